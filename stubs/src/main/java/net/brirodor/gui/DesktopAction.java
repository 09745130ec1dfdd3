// Stand-in for the framework's net.brirodor.gui.DesktopAction.
package net.brirodor.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import net.brirodor.util.Logger;
import net.brirodor.util.lang.Message;

/**
 * An action whose name ("name") and help text ("help") come from its class's messages; what its
 * work throws is shown as an error message.
 */
public abstract class DesktopAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;
    private static final Logger LOGGER = Logger.getLogger(DesktopAction.class);

    /**
     * @param pbOpensDialog true if the action opens a dialog: its name then ends in "...".
     */
    protected DesktopAction(final boolean pbOpensDialog)
    {
        final String help = getResourceString("help");
        putValue(NAME, getResourceString("name") + (pbOpensDialog ? "..." : ""));
        putValue(SHORT_DESCRIPTION, help);
        putValue(LONG_DESCRIPTION, help);
    }

    /**
     * Runs {@link #performAction(ActionEvent)} and shows what it throws.
     *
     * @param pEvent the event.
     */
    public void actionPerformed(final ActionEvent pEvent)
    {
        try
        {
            performAction(pEvent);
        }
        catch (final Exception e)
        {
            LOGGER.warn(getValue(NAME) + " failed", e);
            showErrorMessage(new Message(DesktopAction.class, "failed").format(), e);
        }
    }

    /**
     * Does the action's work.
     *
     * @param pEvent the event.
     * @throws Exception shown as an error message.
     */
    protected abstract void performAction(ActionEvent pEvent) throws Exception;

    /**
     * Shows an error dialog titled with the action's name over the host window, if there is one.
     *
     * @param pMessage the message.
     * @param pThrown appended to the message when not null.
     */
    public void showErrorMessage(final String pMessage, final Throwable pThrown)
    {
        // A null parent stands for JOptionPane's root frame, which DesktopApplication.main sets to
        // the host window.
        JOptionPane.showMessageDialog(null, pThrown == null ? pMessage : pMessage + "\n" + pThrown,
            (String)getValue(NAME), JOptionPane.ERROR_MESSAGE);
    }

    /**
     * @param pKey the text's key.
     * @return the text of the key in the messages of this action's class.
     */
    public String getResourceString(final String pKey)
    {
        return new Message(getClass(), pKey).format();
    }
}
