// Stand-in for the framework's net.brirodor.util.lang.Message.
package net.brirodor.util.lang;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A text from the resource bundle named after a class.
 */
public class Message
{
    private final Class<?> mClass;
    private final String mKey;

    /**
     * @param pClass names the bundle: ".../ApplyAction.properties" for ApplyAction.
     * @param pKey the text's key.
     */
    public Message(final Class<?> pClass, final String pKey)
    {
        mClass = pClass;
        mKey = pKey;
    }

    /**
     * @return the text of the key; the key itself when the bundle or the key is missing.
     */
    public String format()
    {
        try
        {
            return ResourceBundle.getBundle(mClass.getName()).getString(mKey);
        }
        catch (final MissingResourceException e)
        {
            return mKey;
        }
    }
}
