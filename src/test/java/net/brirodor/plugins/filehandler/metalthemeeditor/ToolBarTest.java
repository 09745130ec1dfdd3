/*
 * Checks the tool bar's Apply, Reset all, Override all and Replace colours buttons against the
 * sample file and written theme files. Apply changes the global look and feel, so the After method
 * closes the windows and then puts back Metal with the Ocean theme for the next test. Buttons that
 * open a modal dialog are clicked through Ui.later. The test thread waits for the dialog with
 * Ui.awaitDialog before pressing its button.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;

import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.OceanTheme;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.brirodor.gui.ThemeData;
import net.brirodor.util.lang.Message;

/**
 * The tool bar's Apply, Reset all, Override all and Replace colours.
 */
public class ToolBarTest
{
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @After
    public void restoreLookAndFeel() throws Exception
    {
        Ui.closeAll();
        Ui.edt(() ->
        {
            // The theme is set before Metal is installed, so the new look and feel picks up Ocean
            // rather than the theme that Apply left behind.
            MetalLookAndFeel.setCurrentTheme(new OceanTheme());
            UIManager.setLookAndFeel(new MetalLookAndFeel());
            return null;
        });
    }

    @Test
    public void applyInstallsThemeUnderMetalOnly() throws Exception
    {
        final MetalThemeEditorHandler handler = Ui.open(Ui.sample(mFolder.getRoot(), "sample.theme"));
        final Container editor = (Container)handler.getComponent();
        Ui.edt(() ->
        {
            Ui.button(editor, "Apply").doClick();
            // The sample's Primary1 of 0x335577 appears as Metal's primary control dark shadow,
            // and its ScrollBar.width of 18 reaches UIManager, so Apply installs both colours and
            // UI defaults.
            assertEquals(new Color(0x335577), MetalLookAndFeel.getPrimaryControlDarkShadow());
            assertEquals(18, UIManager.getInt("ScrollBar.width"));
            // Switching to Nimbus inside the same block sets up the second check, where Apply must
            // refuse because Metal is no longer current.
            UIManager.setLookAndFeel(new NimbusLookAndFeel());
            return null;
        });

        // The refusal shows a modal message, so the click is posted with Ui.later; the message
        // text must equal ApplyAction's not_supported message.
        Ui.later(() -> Ui.button(editor, "Apply").doClick());
        final JDialog message = Ui.awaitDialog(JDialog.class);
        assertEquals(new Message(ApplyAction.class, "not_supported").format(),
            Ui.find(message.getContentPane(), JOptionPane.class).get(0).getMessage());
        Ui.press(message, "OK");
    }

    @Test
    public void resetAllClearsOpenTabOnly() throws Exception
    {
        final MetalThemeEditorHandler handler = Ui.open(Ui.sample(mFolder.getRoot(), "sample.theme"));
        final Container editor = (Container)handler.getComponent();
        Ui.edt(() ->
        {
            // Selects tab 1, the fonts; Reset all clears only the selected tab's overrides, so the
            // colour override on tab 0 stays.
            Ui.find(editor, JTabbedPane.class).get(0).setSelectedIndex(1);
            Ui.button(editor, "Reset all").doClick();
            assertNull(Ui.override(Ui.table(handler, 1), "ControlText"));
            assertNull(Ui.override(Ui.table(handler, 1), "WindowTitle"));
            assertEquals(new Color(0x335577), Ui.override(Ui.table(handler, 0), "Primary1"));
            return null;
        });
    }

    @Test
    public void overrideAllFillsOpenTabOnly() throws Exception
    {
        final MetalThemeEditorHandler handler = Ui.open(Ui.sample(mFolder.getRoot(), "sample.theme"));
        Ui.edt(() ->
        {
            Ui.button((Container)handler.getComponent(), "Override all").doClick();
            final JTable colors = Ui.table(handler, 0);
            // On the colours tab, each row's override cell must equal its value cell after
            // Override all.
            for (int row = 0; row < colors.getRowCount(); row++)
            {
                assertEquals(colors.getValueAt(row, ThemeDataModelBase.COL_VALUE),
                    colors.getValueAt(row, ThemeDataModelBase.COL_OVERRIDE));
            }
            assertEquals(new Color(0x335577), Ui.override(colors, "Primary1"));
            // MenuText on the fonts tab stays without an override, which shows only the open tab
            // was filled, while ControlText still holds its Dialog bold 13 override.
            assertNull(Ui.override(Ui.table(handler, 1), "MenuText"));
            assertEquals(new Font("Dialog", Font.BOLD, 13), Ui.override(Ui.table(handler, 1), "ControlText"));
            return null;
        });
    }

    @Test
    public void replaceColorsChangesThemeColorsAndGradients() throws Exception
    {
        // Primary1, Black and the gradient's first stop share 0x112233, so one replacement must
        // reach all three, while the white second stop must not change.
        final MetalThemeEditorHandler handler = Ui.open(Ui.themeFile(mFolder.getRoot(), "a.theme",
            "color.Primary1", "Color:#112233", "color.Black", "Color:#112233",
            "ui.Button.gradient", "Gradient:0.3,0.0,#112233,#ffffff,#999999"));
        Ui.later(() -> Ui.button((Container)handler.getComponent(), "Replace colours").doClick());
        final JColorReplaceDialog dialog = Ui.awaitDialog(JColorReplaceDialog.class);
        Ui.edt(() ->
        {
            final JTable table = Ui.find(dialog.getContentPane(), JTable.class).get(0);
            int row = 0;
            // Does not rely on the row order, so the loop searches column 0 for 0x112233.
            while (!new Color(0x112233).equals(table.getValueAt(row, 0)))
                row++;
            // With that row selected, the colour set in the chooser becomes the row's replacement.
            table.changeSelection(row, 1, false, false);
            Ui.find(dialog.getContentPane(), JColorChooser.class).get(0).setColor(new Color(0x445566));
            // Going to another row and back to this row's old colour keeps the new one.
            table.changeSelection(row == 0 ? 1 : 0, 0, false, false);
            table.changeSelection(row, 0, false, false);
            return null;
        });
        // Ui.press waits for the event queue after OK, so the replacements are applied before the
        // tables are read.
        Ui.press(dialog, "OK");

        assertEquals(new Color(0x445566), Ui.override(Ui.table(handler, 0), "Primary1"));
        assertEquals(new Color(0x445566), Ui.override(Ui.table(handler, 0), "Black"));
        final ThemeData.Gradient gradient = (ThemeData.Gradient)Ui.override(Ui.table(handler, 2), "Button.gradient");
        assertEquals(new Color(0x445566), gradient.fColor1);
        assertEquals(Color.WHITE, gradient.fColor2);
    }
}
