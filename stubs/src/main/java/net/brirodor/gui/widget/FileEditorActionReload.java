// Stand-in for the framework's net.brirodor.gui.widget.FileEditorActionReload.
package net.brirodor.gui.widget;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

import net.brirodor.gui.DesktopAction;

/**
 * Reloads a file editor's file; its key is Ctrl+R.
 */
public class FileEditorActionReload extends DesktopAction
{
    private static final long serialVersionUID = 1L;

    private final FileEditorHelperBase mHelper;

    /**
     * @param pHelper the editor's helper.
     */
    public FileEditorActionReload(final FileEditorHelperBase pHelper)
    {
        super(false);
        mHelper = pHelper;
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK));
    }

    /**
     * Reloads the file.
     *
     * @param pEvent the event.
     */
    @Override
    protected void performAction(final ActionEvent pEvent)
    {
        mHelper.reload();
    }

    /**
     * Binds this action's key on the component while it has the focus.
     *
     * @param pComponent the component.
     * @param pName the binding's name in the component's input and action maps.
     */
    public void attachToInputMapOf(final JComponent pComponent, final String pName)
    {
        pComponent.getInputMap().put((KeyStroke)getValue(ACCELERATOR_KEY), pName);
        pComponent.getActionMap().put(pName, this);
    }
}
