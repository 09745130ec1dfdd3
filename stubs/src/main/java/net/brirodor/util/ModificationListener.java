// Stand-in for the framework's net.brirodor.util.ModificationListener.
package net.brirodor.util;

import java.util.EventListener;

/**
 * Listens for modifications of a {@link Modifiable}.
 */
public interface ModificationListener extends EventListener
{
    /**
     * @param pEvent the modification.
     */
    void modified(ModificationEvent pEvent);
}
