/*
 * Drives the three override tables through the plug-in's own key listeners and through the dialogs
 * that a double-click opens. Ui.doubleClickLater posts the double-click to the event queue,
 * because the dialog is modal and would block a call made through Ui.edt. The test thread then
 * polls with Ui.awaitDialog, sets the dialog's controls on the event thread and presses OK through
 * Ui.press. Ui.press waits for the event queue before the override is read.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.brirodor.gui.ThemeData;
import net.brirodor.gui.widget.JColorDialog;
import net.brirodor.gui.widget.JFontDialog;
import net.brirodor.gui.widget.QueryStringDialog;

/**
 * Setting and removing overrides in the three tables, through their key and mouse handlers and
 * the dialogs they open.
 */
public class OverridesTest
{
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /**
     * Set again by openSample before each test on a fresh copy of the sample.
     */
    private MetalThemeEditorHandler mHandler;

    @Before
    public void openSample() throws Exception
    {
        mHandler = Ui.open(Ui.sample(mFolder.getRoot(), "sample.theme"));
    }

    @After
    public void closeWindows() throws Exception
    {
        Ui.closeAll();
    }

    @Test
    public void colorSetByDialogCopiedPastedAndDeleted() throws Exception
    {
        final JTable table = Ui.table(mHandler, 0);
        // Primary2 has no override in the sample, so the value read after OK comes only from the
        // dialog.
        Ui.doubleClickLater(table, Ui.row(table, "Primary2"));
        final JColorDialog dialog = Ui.awaitDialog(JColorDialog.class);
        Ui.edt(() ->
        {
            Ui.find(dialog.getContentPane(), JColorChooser.class).get(0).setColor(new Color(0xabcdef));
            return null;
        });
        Ui.press(dialog, "OK");
        assertEquals(new Color(0xabcdef), Ui.override(table, "Primary2"));

        // Ctrl+C on one row and Ctrl+V on another copy the override between colour rows, and a
        // later Delete on the target must leave the source untouched.
        Ui.key(table, Ui.row(table, "Primary2"), KeyEvent.VK_C, 'c', KeyEvent.CTRL_DOWN_MASK);
        Ui.key(table, Ui.row(table, "Primary3"), KeyEvent.VK_V, 'v', KeyEvent.CTRL_DOWN_MASK);
        assertEquals(new Color(0xabcdef), Ui.override(table, "Primary3"));

        Ui.key(table, Ui.row(table, "Primary3"), KeyEvent.VK_UNDEFINED, (char)KeyEvent.VK_DELETE, 0);
        assertNull(Ui.override(table, "Primary3"));
        assertEquals(new Color(0xabcdef), Ui.override(table, "Primary2"));
    }

    @Test
    public void fontSetByDialog() throws Exception
    {
        final JTable table = Ui.table(mHandler, 1);
        Ui.doubleClickLater(table, Ui.row(table, "MenuText"));
        final JFontDialog dialog = Ui.awaitDialog(JFontDialog.class);
        Ui.edt(() ->
        {
            Ui.find(dialog.getContentPane(), JComboBox.class).get(0).setSelectedItem("Serif");
            // The test relies on the style combo listing styles in Font constant order, so index
            // Font.BOLD selects bold.
            Ui.find(dialog.getContentPane(), JComboBox.class).get(1).setSelectedIndex(Font.BOLD);
            Ui.find(dialog.getContentPane(), JSpinner.class).get(0).setValue(17);
            return null;
        });
        Ui.press(dialog, "OK");
        assertEquals(new Font("Serif", Font.BOLD, 17), Ui.override(table, "MenuText"));
    }

    @Test
    public void uiDefaultsToggledEditedAsTextAndAsGradient() throws Exception
    {
        final JTable table = Ui.table(mHandler, 2);
        Ui.doubleClickLater(table, Ui.row(table, "Button.rollover"));
        // A boolean row opens no dialog; the empty edt call only waits until the posted
        // double-click has run and set the override to FALSE.
        Ui.edt(() -> null);
        assertEquals(Boolean.FALSE, Ui.override(table, "Button.rollover"));

        editAsText(table, "Integer:21");
        assertEquals(21, Ui.override(table, "ScrollBar.width"));
        // Text that does not parse as an integer keeps the earlier override of 21 instead of
        // clearing it.
        editAsText(table, "Integer:wide");
        assertEquals(21, Ui.override(table, "ScrollBar.width"));

        Ui.doubleClickLater(table, Ui.row(table, "Button.gradient"));
        final JGradientDialog dialog = Ui.awaitDialog(JGradientDialog.class);
        Ui.edt(() ->
        {
            final JSpinner weight = Ui.find(dialog.getContentPane(), JSpinner.class).get(0);
            // Steps the first spinner by one increment; the checks below expect a first weight of
            // 0.4 afterwards, with the third colour at 0xb8cfe5.
            weight.setValue(weight.getNextValue());
            return null;
        });
        Ui.press(dialog, "OK");
        final ThemeData.Gradient gradient = (ThemeData.Gradient)Ui.override(table, "Button.gradient");
        assertEquals(0.4f, gradient.fnValue1, 1e-6f);
        assertEquals(new Color(0xb8cfe5), gradient.fColor3);
    }

    /**
     * Edits the ScrollBar.width row through the text dialog, which takes the wrapped Type:value
     * form such as Integer:21.
     */
    private static void editAsText(final JTable pTable, final String pText) throws Exception
    {
        Ui.doubleClickLater(pTable, Ui.row(pTable, "ScrollBar.width"));
        final QueryStringDialog dialog = Ui.awaitDialog(QueryStringDialog.class);
        Ui.edt(() ->
        {
            Ui.find(dialog.getContentPane(), JTextField.class).get(0).setText(pText);
            return null;
        });
        Ui.press(dialog, "OK");
    }
}
