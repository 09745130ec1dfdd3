// Stand-in for the framework's net.brirodor.util.ModificationEvent.
package net.brirodor.util;

import java.util.EventObject;

/**
 * Tells that its source was modified.
 */
public class ModificationEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    /**
     * @param pSource the modified object.
     */
    public ModificationEvent(final Object pSource)
    {
        super(pSource);
    }
}
