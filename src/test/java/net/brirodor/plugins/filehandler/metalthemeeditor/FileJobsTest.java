/*
 * Checks that opening a theme or skin file fills the form and the three override tables, that Save
 * writes edits to disk and that Reload brings back the file's state. Each test copies or writes a
 * file into a temporary folder and opens it through Ui.open, which builds the handler's component
 * in a frame before the file is set. It then reads or drives the controls inside Ui.edt on the
 * event thread. Ui.key runs on the event thread by itself, so the key calls sit between the edt
 * blocks rather than inside them.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.brirodor.gui.MetalThemeData;
import net.brirodor.gui.ThemeData;

/**
 * Opening, saving and reloading files.
 */
public class FileJobsTest
{
    /**
     * Gives each test a fresh folder, so Ui.sample copies the resource there and Save never writes
     * into the test resources.
     */
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @After
    public void closeWindows() throws Exception
    {
        // Disposes this test's frames and dialogs, so Ui.awaitDialog in a later test cannot pick
        // up a window left showing from this one.
        Ui.closeAll();
    }

    @Test
    public void themeFileFillsFormAndTables() throws Exception
    {
        final MetalThemeEditorHandler handler = Ui.open(Ui.sample(mFolder.getRoot(), "sample.theme"));
        final Container editor = (Container)handler.getComponent();
        Ui.edt(() ->
        {
            // Fields, combo boxes and check boxes are taken in the order Ui.find meets them in the
            // component tree, so index 0 is the name field and index 1 the note field.
            final List<JTextField> fields = Ui.find(editor, JTextField.class);
            assertEquals("Sample", fields.get(0).getText());
            assertEquals("A few overrides on Steel", fields.get(1).getText());
            assertEquals("Steel", Ui.find(editor, JComboBox.class).get(0).getSelectedItem());
            assertFalse(Ui.find(editor, JCheckBox.class).get(0).isSelected());
            // Table 0 holds colours, 1 fonts and 2 UI defaults; Primary2 has no override in the
            // sample, so its cell reads null.
            assertEquals(new Color(0x335577), Ui.override(Ui.table(handler, 0), "Primary1"));
            assertNull(Ui.override(Ui.table(handler, 0), "Primary2"));
            assertEquals(new Font("Serif", Font.ITALIC, 14), Ui.override(Ui.table(handler, 1), "WindowTitle"));
            assertEquals(18, Ui.override(Ui.table(handler, 2), "ScrollBar.width"));
            // Filling the controls from the file must leave the handler unmodified.
            assertFalse(handler.isModified());
            return null;
        });
    }

    @Test
    public void skinEntriesAreUIDefaultOverridesOnOceanAndReadBackOnceSaved() throws Exception
    {
        final MetalThemeEditorHandler handler = Ui.open(Ui.sample(mFolder.getRoot(), "sample.skin"));
        final Container editor = (Container)handler.getComponent();
        // The same table reference is read both before and after Reload.
        final JTable table = Ui.table(handler, 2);
        Ui.edt(() ->
        {
            // A skin file opens with Ocean as its base, and its entries appear in the UI defaults
            // table.
            assertEquals("Ocean", Ui.find(editor, JComboBox.class).get(0).getSelectedItem());
            assertEquals(new Color(0xe0e8f0), Ui.override(table, "Button.background"));
            return null;
        });
        // A typed space on the Button.rollover row sets its override; calling Ui.key inside an edt
        // block would nest invokeAndWait on the event thread, which Swing refuses.
        Ui.key(table, Ui.row(table, "Button.rollover"), KeyEvent.VK_UNDEFINED, (char)KeyEvent.VK_SPACE, 0);

        Ui.edt(() ->
        {
            // Save followed by Reload reads the skin back from disk, so the checks below cover a
            // boolean, colour, font, insets, integer and gradient surviving the round trip.
            Ui.button(editor, "Save").doClick();
            Ui.button(editor, "Reload").doClick();
            assertEquals(Boolean.FALSE, Ui.override(table, "Button.rollover"));
            assertEquals(new Color(0xe0e8f0), Ui.override(table, "Button.background"));
            assertEquals(new Font("SansSerif", Font.PLAIN, 13), Ui.override(table, "Label.font"));
            assertEquals(new Insets(3, 12, 3, 12), Ui.override(table, "Button.margin"));
            assertEquals(16, Ui.override(table, "ScrollBar.width"));
            // Only the gradient's first weight is compared, with zero tolerance.
            assertEquals(0.4f, ((ThemeData.Gradient)Ui.override(table, "Button.gradient")).fnValue1, 0f);
            assertFalse(handler.isModified());
            return null;
        });
    }

    @Test
    public void saveWritesRenamedTheme() throws Exception
    {
        // Properties.store writes one colour and one font override, and the key
        // font.ControlTextFont appears in the fonts table as the row ControlText.
        final File file = Ui.themeFile(mFolder.getRoot(), "my.theme", "name", "Old",
            "color.Primary1", "Color:#112233", "font.ControlTextFont", "Font:Serif-BOLD-15");
        final MetalThemeEditorHandler handler = Ui.open(file);
        final Container editor = (Container)handler.getComponent();

        Ui.edt(() ->
        {
            assertEquals(new Color(0x112233), Ui.override(Ui.table(handler, 0), "Primary1"));
            assertEquals(new Font("Serif", Font.BOLD, 15), Ui.override(Ui.table(handler, 1), "ControlText"));
            // Renaming marks the handler modified, and Save must clear that state again.
            Ui.find(editor, JTextField.class).get(0).setText("New");
            Ui.button(editor, "Save").doClick();
            assertFalse(handler.isModified());
            return null;
        });

        // A fresh MetalThemeData reads the file directly, so the check does not go through the
        // editor's loading: the new name is on disk and both overrides are kept.
        final MetalThemeData saved = new MetalThemeData();
        saved.loadFrom(file);
        assertEquals("New", saved.fName);
        assertEquals(new Color(0x112233), saved.fPrimary1);
        assertEquals(new Font("Serif", Font.BOLD, 15), saved.fControlTextFont);
    }

    @Test
    public void reloadDropsUnsavedEdits() throws Exception
    {
        final MetalThemeEditorHandler handler = Ui.open(Ui.sample(mFolder.getRoot(), "sample.theme"));
        final Container editor = (Container)handler.getComponent();
        final JTable colors = Ui.table(handler, 0);
        Ui.edt(() ->
        {
            // The rename and the Delete below are unsaved edits of two different kinds, and Reload
            // must undo both.
            Ui.find(editor, JTextField.class).get(0).setText("Changed");
            return null;
        });
        // A typed Delete character clears the selected row's override, as the null check confirms
        // before Reload.
        Ui.key(colors, Ui.row(colors, "Primary1"), KeyEvent.VK_UNDEFINED, (char)KeyEvent.VK_DELETE, 0);

        Ui.edt(() ->
        {
            assertNull(Ui.override(colors, "Primary1"));
            Ui.button(editor, "Reload").doClick();
            assertEquals("Sample", Ui.find(editor, JTextField.class).get(0).getText());
            assertEquals(new Color(0x335577), Ui.override(colors, "Primary1"));
            // After Reload the handler reports no edits, even though two were made.
            assertFalse(handler.isModified());
            return null;
        });
    }
}
