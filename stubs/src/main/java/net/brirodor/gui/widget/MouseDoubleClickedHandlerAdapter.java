// Stand-in for the framework's net.brirodor.gui.widget.MouseDoubleClickedHandlerAdapter.
package net.brirodor.gui.widget;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * A mouse listener calling {@link #mouseDoubleClicked()} on a double click of the left button.
 */
public abstract class MouseDoubleClickedHandlerAdapter extends MouseAdapter
{
    /**
     * Called on a double click of the left button.
     */
    public abstract void mouseDoubleClicked();

    /**
     * @param pEvent the click.
     */
    @Override
    public void mouseClicked(final MouseEvent pEvent)
    {
        if (pEvent.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(pEvent))
            mouseDoubleClicked();
    }
}
