// Stand-in for the framework's net.brirodor.util.ModificationListenerHelper.
package net.brirodor.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the modification listeners of a source and tells them of its modifications.
 */
public class ModificationListenerHelper implements Modifiable
{
    private final Object mSource;
    private final List<ModificationListener> mListeners = new CopyOnWriteArrayList<ModificationListener>();

    /**
     * @param pSource the source of the events.
     */
    public ModificationListenerHelper(final Object pSource)
    {
        mSource = pSource;
    }

    /**
     * @param pListener told of every modification.
     */
    public void addModificationListener(final ModificationListener pListener)
    {
        mListeners.add(pListener);
    }

    /**
     * Tells every listener that the source was modified.
     */
    public void setModified()
    {
        final ModificationEvent event = new ModificationEvent(mSource);
        for (final ModificationListener listener : mListeners)
            listener.modified(event);
    }
}
