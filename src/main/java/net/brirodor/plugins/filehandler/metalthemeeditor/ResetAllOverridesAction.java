package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.event.ActionEvent;

import net.brirodor.gui.DesktopAction;

public final class ResetAllOverridesAction extends DesktopAction
{
    /**
     * Serial Version UID.
     */
    private static final long serialVersionUID = 84479407636195007L;
    private final MetalThemeEditor mEditor;

    public ResetAllOverridesAction(final MetalThemeEditor editor)
    {
        super(false);
        mEditor = editor;
    }

    /**
     * Resets all overrides of the active editor tab.
     * 
     * @param theEvent
     *     the surrounding event.
     */
    protected void performAction(final ActionEvent theEvent)
    {
        // Only the tab selected in the editor is reset; other tabs keep their overrides.
        mEditor.resetAllOverrides();
    }

}
