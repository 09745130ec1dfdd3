package net.brirodor.plugins.filehandler.metalthemeeditor;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.io.File;

import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.brirodor.gui.MetalThemeData;

public class OpenSaveTest
{
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void openedThemeIsShownAndSavedWithNewName() throws Exception
    {
        final File file = Ui.themeFile(mFolder.getRoot(), "my.theme", "name", "Old",
            "color.Primary1", "Color:#112233", "font.ControlTextFont", "Font:Serif-BOLD-15");
        final MetalThemeEditorHandler handler = Ui.open(file);
        final Container editor = (Container)handler.getComponent();

        Ui.edt(() ->
        {
            assertEquals(new Color(0x112233), Ui.table(handler, 0).getValueAt(0, ThemeDataModelBase.COL_OVERRIDE));
            assertEquals(new Font("Serif", Font.BOLD, 15),
                Ui.table(handler, 1).getValueAt(0, ThemeDataModelBase.COL_OVERRIDE));
            Ui.find(editor, JTextField.class).get(0).setText("New");
            Ui.button(editor, "Save").doClick();
            return null;
        });

        final MetalThemeData saved = new MetalThemeData();
        saved.loadFrom(file);
        assertEquals("New", saved.fName);
        assertEquals(new Color(0x112233), saved.fPrimary1);
        assertEquals(new Font("Serif", Font.BOLD, 15), saved.fControlTextFont);
    }
}
