// Stand-in for the framework's net.brirodor.gui.widget.ModalDialog.
package net.brirodor.gui.widget;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import net.brirodor.util.lang.Message;

/**
 * A modal dialog; Escape in a registered component cancels it. Subclasses override
 * {@link #isValid()} to tell whether OK was pressed, so this class does not call it.
 */
public class ModalDialog extends JDialog implements ActionListener, MouseListener
{
    private static final long serialVersionUID = 1L;

    private boolean mbDisposeOnAction;
    private final KeyListener mEscapeListener = new KeyAdapter()
    {
        @Override
        public void keyPressed(final KeyEvent pEvent)
        {
            if (pEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
                dispose();
        }
    };

    /**
     * @param pOwner the owning frame, or null.
     */
    public ModalDialog(final Frame pOwner)
    {
        super(pOwner, true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addMouseListener(this);
    }

    /**
     * @param pComponent the component.
     * @return the component if it is a frame, else its nearest frame ancestor; null if none.
     */
    public static Frame getParentFrameOf(final Component pComponent)
    {
        if (pComponent instanceof Frame)
            return (Frame)pComponent;
        return (Frame)SwingUtilities.getAncestorOfClass(Frame.class, pComponent);
    }

    /**
     * @param pKey the key of the button's text.
     * @param pMessages the class whose messages hold the text.
     * @return a registered button reporting to {@link #actionPerformed(ActionEvent)}.
     */
    protected JButton createButton(final String pKey, final Class<?> pMessages)
    {
        final JButton button = new JButton(new Message(pMessages, pKey).format());
        button.addActionListener(this);
        registerComponent(button);
        return button;
    }

    /**
     * Lets Escape pressed in the component cancel the dialog.
     *
     * @param pComponent the component.
     */
    protected void registerComponent(final Component pComponent)
    {
        pComponent.addKeyListener(mEscapeListener);
    }

    /**
     * @param pbDisposeOnAction true to dispose the dialog on every action.
     */
    protected void setDisposeOnAction(final boolean pbDisposeOnAction)
    {
        mbDisposeOnAction = pbDisposeOnAction;
    }

    /**
     * Disposes the dialog if {@link #setDisposeOnAction(boolean)} asked for it.
     *
     * @param pEvent the action.
     */
    public void actionPerformed(final ActionEvent pEvent)
    {
        if (mbDisposeOnAction)
            dispose();
    }

    /**
     * Centers the dialog over the component.
     *
     * @param pComponent the component, or null for the screen.
     */
    protected void setupSizeAndPosition(final Component pComponent)
    {
        setLocationRelativeTo(pComponent);
    }

    /**
     * @param pKey the text's key.
     * @param pArguments put into the text with {@link MessageFormat} when not null.
     * @return the text of the key in the messages of this dialog's class.
     */
    protected String getResourceString(final String pKey, final Object[] pArguments)
    {
        final String text = new Message(getClass(), pKey).format();
        return pArguments == null ? text : MessageFormat.format(text, pArguments);
    }

    /**
     * Does nothing.
     *
     * @param pEvent the event.
     */
    public void mouseClicked(final MouseEvent pEvent)
    {
    }

    /**
     * Does nothing.
     *
     * @param pEvent the event.
     */
    public void mousePressed(final MouseEvent pEvent)
    {
    }

    /**
     * Does nothing.
     *
     * @param pEvent the event.
     */
    public void mouseReleased(final MouseEvent pEvent)
    {
    }

    /**
     * Does nothing.
     *
     * @param pEvent the event.
     */
    public void mouseEntered(final MouseEvent pEvent)
    {
    }

    /**
     * Does nothing.
     *
     * @param pEvent the event.
     */
    public void mouseExited(final MouseEvent pEvent)
    {
    }
}
