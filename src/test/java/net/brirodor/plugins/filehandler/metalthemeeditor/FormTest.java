/*
 * Checks that each form control marks the handler modified and turns Save on, that Save turns both
 * off again, and that read-only mode keeps Save off even while an edit is unsaved.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Editing the form: name, note, base and bold fonts.
 */
public class FormTest
{
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @After
    public void closeWindows() throws Exception
    {
        Ui.closeAll();
    }

    @Test
    public void everyFormEditModifiesAndReadOnlyTurnsSaveOff() throws Exception
    {
        final MetalThemeEditorHandler handler = Ui.open(Ui.sample(mFolder.getRoot(), "sample.theme"));
        final Container editor = (Container)handler.getComponent();
        Ui.edt(() ->
        {
            final List<JTextField> fields = Ui.find(editor, JTextField.class);
            // Covers the four controls: name field, note field, base combo and bold-fonts check
            // box.
            final List<Runnable> edits = Arrays.asList(
                () -> fields.get(0).setText("Renamed"),
                () -> fields.get(1).setText("Other note"),
                () -> Ui.find(editor, JComboBox.class).get(0).setSelectedItem("Ocean"),
                () -> Ui.find(editor, JCheckBox.class).get(0).doClick());
            // Each pass starts from a saved state because the pass before it ends with Save; the
            // trailing asterisk on Reload marks unsaved edits.
            for (final Runnable edit : edits)
            {
                assertFalse(Ui.button(editor, "Save").isEnabled());
                edit.run();
                assertTrue(handler.isModified());
                assertEquals("Reload *", Ui.button(editor, "Reload").getText());
                assertTrue(Ui.button(editor, "Save").isEnabled());
                Ui.button(editor, "Save").doClick();
                assertEquals("Reload", Ui.button(editor, "Reload").getText());
            }
            // The rename leaves an unsaved edit, which in the loop above turned Save on, so
            // read-only mode must turn Save off regardless.
            fields.get(0).setText("Again");
            handler.setReadOnly(true);
            assertFalse(Ui.button(editor, "Save").isEnabled());
            return null;
        });
    }
}
