package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.event.ActionEvent;

import net.brirodor.gui.DesktopAction;

public class ReplaceColorsAction extends DesktopAction
{
    /**
     * Serial-Version-UID.
     */
    private static final long serialVersionUID = -9028194247125584417L;

    private MetalThemeEditor mEditor;

    /**
     * Replace Colors Action.
     *
     * @param editor
     *              the metal theme editor
     */
    public ReplaceColorsAction(final MetalThemeEditor editor)
    {
        super(true);
        mEditor = editor;
    }

    /**
     * Shows the color replace dialog and applies the chosen replacements.
     * 
     * @param theEvent
     *     the surrounding event.
     * 
     * @throws Exception
     *             either a runtime exception that will be 
     *             shown in the default error message or some
     *             checked exception...
     */
    protected void performAction(final ActionEvent theEvent) throws Exception
    {
        // The palette is built from the current theme data, so replacements refer to the colors
        // shown right now.
        final ColorMap palette = mEditor.getUniqueColorPalette();
        final JColorReplaceDialog dialog =
                new JColorReplaceDialog(mEditor, palette);
        dialog.setVisible(true);
        // getReplacements returns how many replacements were chosen. With zero, the data is left
        // as it is and the tables are not refreshed.
        if (dialog.isValid() && 0 < dialog.getReplacements(palette))
            mEditor.replaceColors(palette);
    }

}
