// Stand-in for the framework's net.brirodor.gui.Skin.
package net.brirodor.gui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Set;

import net.brirodor.util.Logger;

/**
 * A skin file, in the theme file's form (see {@link MetalThemeData}), so that a skin the editor saved
 * reads back: the target look and feel under "target", the UI defaults under "ui." and their key;
 * other keys are passed over.
 */
public class Skin
{
    private static final Logger logger = Logger.getLogger(Skin.class);

    private final MetalThemeData mData = new MetalThemeData();

    /**
     * Reads the skin; a UI default that cannot be parsed is logged and left out.
     *
     * @param pIn the skin file's content.
     * @throws IOException if it cannot be read.
     */
    public void load(final InputStream pIn) throws IOException
    {
        final Properties properties = new Properties();
        properties.load(pIn);
        mData.loadFrom(properties);
        for (final String key : properties.stringPropertyNames())
        {
            if (key.startsWith(MetalThemeData.UI_PREFIX)
                && get(key.substring(MetalThemeData.UI_PREFIX.length())) == null)
                logger.warn("skin: cannot parse " + key + "=" + properties.getProperty(key));
        }
    }

    /**
     * @return the look and feel the skin is for.
     */
    public String getTarget()
    {
        return mData.fUIDefaults.mTarget;
    }

    /**
     * @return the UI default keys.
     */
    public Set<String> getKeySet()
    {
        return mData.fUIDefaults.getKeySet();
    }

    /**
     * @param pKey a UI default key.
     * @return its value.
     */
    public Object get(final String pKey)
    {
        return mData.fUIDefaults.get(pKey);
    }
}
