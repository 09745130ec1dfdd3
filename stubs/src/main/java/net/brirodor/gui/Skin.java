// Stand-in for the framework's net.brirodor.gui.Skin.
package net.brirodor.gui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import net.brirodor.util.Logger;

/**
 * A skin file: Properties text with the target look and feel under "target" and every other key a
 * UI default in the form of {@link ThemeData#formatWrapped(Object)}.
 */
public class Skin
{
    private static final Logger logger = Logger.getLogger(Skin.class);

    private final Map<String, Object> mValues = new TreeMap<String, Object>();
    private String mTarget;

    /**
     * Reads the skin; a value that cannot be parsed is logged and left out.
     *
     * @param pIn the skin file's content.
     * @throws IOException if it cannot be read.
     */
    public void load(final InputStream pIn) throws IOException
    {
        final Properties properties = new Properties();
        properties.load(pIn);
        mTarget = properties.getProperty("target");
        for (final String key : properties.stringPropertyNames())
        {
            if (!"target".equals(key))
            {
                final Object value = ThemeData.parseWrapped(properties.getProperty(key));
                if (value == null)
                    logger.warn("skin: cannot parse " + key + "=" + properties.getProperty(key));
                else
                    mValues.put(key, value);
            }
        }
    }

    /**
     * @return the look and feel the skin is for.
     */
    public String getTarget()
    {
        return mTarget;
    }

    /**
     * @return the UI default keys.
     */
    public Set<String> getKeySet()
    {
        return mValues.keySet();
    }

    /**
     * @param pKey a UI default key.
     * @return its value.
     */
    public Object get(final String pKey)
    {
        return mValues.get(pKey);
    }
}
