// Stand-in for the framework's net.brirodor.gui.widget.DocumentModifiedAdapter.
package net.brirodor.gui.widget;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A document listener calling {@link #modifiedUpdate()} on every change.
 */
public abstract class DocumentModifiedAdapter implements DocumentListener
{
    /**
     * Called on every change of the document.
     */
    public abstract void modifiedUpdate();

    /**
     * @param pEvent the change.
     */
    public void insertUpdate(final DocumentEvent pEvent)
    {
        modifiedUpdate();
    }

    /**
     * @param pEvent the change.
     */
    public void removeUpdate(final DocumentEvent pEvent)
    {
        modifiedUpdate();
    }

    /**
     * @param pEvent the change.
     */
    public void changedUpdate(final DocumentEvent pEvent)
    {
        modifiedUpdate();
    }
}
