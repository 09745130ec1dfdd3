package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.event.ActionEvent;

import net.brirodor.gui.DesktopAction;

 public final class OverrideAllAction extends DesktopAction
{
    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = 5348399311285198660L;
    private final MetalThemeEditor mEditor;

    public OverrideAllAction(final MetalThemeEditor editor)
    {
        super(false);
        mEditor = editor;
    }

    /**
     * Overrides all values of the active editor tab.
     * 
     * @param theEvent
     *     the surrounding event.
     */
    protected void performAction(final ActionEvent theEvent)
    {
        // Only the tab selected in the editor is affected; other tabs keep their values.
        mEditor.forceAllOverrides();
    }

}
