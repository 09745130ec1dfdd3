/*
 * Checks the rules the editor's jobs rest on, mostly without opening a window. It covers the round
 * trip of ThemeData's wrapped Type:value text form and what a theme file keeps through save and
 * load. It also covers which skin entries are read and which are dropped with a warning, that
 * paste refuses a value of another type, and how ColorMap replaces gradient stops. The last test
 * expects FileHandlerNotSupportedException from setFile on a missing file.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.brirodor.gui.MetalThemeData;
import net.brirodor.gui.Skin;
import net.brirodor.gui.ThemeData;
import net.brirodor.gui.widget.FileHandlerNotSupportedException;
import net.brirodor.gui.widget.FileType;

/**
 * The rules the jobs rest on: the value text form, the theme and skin files, paste and colour
 * replacement.
 */
public class RulesTest
{
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @After
    public void closeWindows() throws Exception
    {
        Ui.closeAll();
    }

    @Test
    public void wrappedFormParsesBackWhatItFormats()
    {
        // Each value is formatted and then parsed, and equality needs the same type back, so 7
        // must return as Integer, 8L as Long, and the separators inside a:b,c must survive.
        for (final Object value : Arrays.asList(new Color(1, 2, 3), new Color(1, 2, 3, 4),
            new Font("Serif", Font.BOLD | Font.ITALIC, 11), Boolean.TRUE, 7, 8L, 0.25f, "a:b,c",
            new Insets(1, 2, 3, 4), new Dimension(5, 6)))
            assertEquals(value, ThemeData.parseWrapped(ThemeData.formatWrapped(value)));
        // Gradient is checked from text to value to text, which fixes its exact text form: two
        // floats and three #rrggbb colours.
        final String gradient = "Gradient:0.3,0.1,#010203,#ffffff,#0a0b0c";
        assertEquals(gradient, ThemeData.formatWrapped(ThemeData.parseWrapped(gradient)));
        // Each of these must give null rather than throw: a bad number, a colour without #, too
        // few insets, an unknown font style, a non-boolean word, a gradient short of two colours,
        // an unknown type and text with no type prefix.
        for (final String text : Arrays.asList("Integer:x", "Color:123456", "Insets:1,2,3", "Font:Serif-HEAVY-12",
            "Boolean:yes", "Gradient:0.3,0.1,#010203", "Unknown:1", "no type"))
            assertNull(text, ThemeData.parseWrapped(text));
    }

    @Test
    public void themeFileKeepsWhatItSavesAndNothingElse() throws Exception
    {
        final MetalThemeData data = new MetalThemeData();
        data.fName = "N";
        data.fBaseName = "Ocean";
        data.fbSuppressBoldFonts = true;
        // parseColorUI and parseFontUI turn the AWT values into what the fields hold, and the
        // checks below compare those fields with plain Color and Font values.
        data.fDesktop = MetalThemeData.parseColorUI(new Color(0x102030));
        data.fSubTextFont = MetalThemeData.parseFontUI(new Font("Monospaced", Font.PLAIN, 9));
        data.fUIDefaults.setTarget("javax.swing.plaf.metal.MetalLookAndFeel");
        data.fUIDefaults.set("Button.gradient", ThemeData.parseWrapped("Gradient:0.3,0.1,#010203,#ffffff,#0a0b0c"));
        final File file = mFolder.newFile("t.theme");
        data.saveInto(file);

        // Fills the loader with a note, a colour and a UI default that the file lacks; loadFrom
        // must clear them all, so loading replaces the state instead of merging into it.
        final MetalThemeData loaded = new MetalThemeData();
        loaded.fNote = "old";
        loaded.fPrimary1 = MetalThemeData.parseColorUI(Color.RED);
        loaded.fUIDefaults.set("Other.key", 1);
        loaded.loadFrom(file);
        assertEquals("N", loaded.fName);
        assertNull(loaded.fNote);
        assertEquals("Ocean", loaded.fBaseName);
        assertEquals(true, loaded.fbSuppressBoldFonts);
        assertEquals(new Color(0x102030), loaded.fDesktop);
        assertNull(loaded.fPrimary1);
        assertEquals(new Font("Monospaced", Font.PLAIN, 9), loaded.fSubTextFont);
        // Only the saved key is left, so Other.key has been dropped.
        assertEquals(Arrays.asList("Button.gradient"), Arrays.asList(loaded.fUIDefaults.getKeySet().toArray()));

        final File again = mFolder.newFile("again.theme");
        loaded.saveInto(again);
        // Text from each # to its line end is removed in both files before comparing, so the
        // timestamp comment that Properties.store writes cannot make them differ.
        assertEquals(new String(Files.readAllBytes(file.toPath())).replaceAll("#.*\n", ""),
            new String(Files.readAllBytes(again.toPath())).replaceAll("#.*\n", ""));
    }

    @Test
    public void skinLeavesOutWhatItCannotParseAndPassesOverOtherKeys() throws Exception
    {
        final List<String> warnings = new ArrayList<String>();
        final Logger logger = Logger.getLogger(Skin.class.getName());
        // Records each message sent to the Skin logger and returns false so nothing is printed;
        // the finally block removes the filter so later tests log normally.
        logger.setFilter(pRecord ->
        {
            warnings.add(pRecord.getMessage());
            return false;
        });
        try
        {
            // The file holds a key without the ui. prefix, a ui. key whose insets text cannot be
            // parsed and a valid ui. font. Only the font becomes an override, and only the bad
            // insets log a warning, so the unprefixed key is passed over silently.
            final JTable table = Ui.table(Ui.open(Ui.themeFile(mFolder.getRoot(), "bad.skin", "name", "N",
                "ScrollBar.width", "Integer:30", "ui.Button.margin", "Insets:1,2",
                "ui.Label.font", "Font:Serif-PLAIN-9")), 2);
            assertNull(Ui.override(table, "ScrollBar.width"));
            assertNull(Ui.override(table, "Button.margin"));
            assertEquals(new Font("Serif", Font.PLAIN, 9), Ui.override(table, "Label.font"));
            assertEquals(Arrays.asList("skin: cannot parse ui.Button.margin=Insets:1,2"), warnings);
        }
        finally
        {
            logger.setFilter(null);
        }
    }

    @Test
    public void pasteRefusesValueOfAnotherType() throws Exception
    {
        final MetalThemeEditorHandler handler = Ui.open(Ui.sample(mFolder.getRoot(), "sample.theme"));
        final JTable fonts = Ui.table(handler, 1);
        final JTable colors = Ui.table(handler, 0);
        // Copies a font from ControlText and pastes it onto a colour row, which must leave
        // Primary2 without an override and the handler unmodified.
        Ui.key(fonts, Ui.row(fonts, "ControlText"), KeyEvent.VK_C, 'c', KeyEvent.CTRL_DOWN_MASK);
        Ui.key(colors, Ui.row(colors, "Primary2"), KeyEvent.VK_V, 'v', KeyEvent.CTRL_DOWN_MASK);
        assertNull(Ui.override(colors, "Primary2"));
        assertFalse(handler.isModified());
    }

    @Test
    public void replaceGradientKeepsUnmappedStops()
    {
        final ColorMap map = new ColorMap(new MetalThemeData());
        final ThemeData.Gradient gradient = new ThemeData.Gradient(0.3f, 0.1f, Color.RED, Color.GREEN, Color.BLUE);
        // With an empty map no stop changes, and the very same gradient object comes back.
        assertSame(gradient, map.replaceGradient(gradient));
        map.put(Color.GREEN, Color.BLACK);
        // Mapping green to black replaces only the middle stop, and the weights carry over, as the
        // check on the second weight of 0.1 shows.
        final ThemeData.Gradient replaced = map.replaceGradient(gradient);
        assertEquals(Color.RED, replaced.fColor1);
        assertEquals(Color.BLACK, replaced.fColor2);
        assertEquals(Color.BLUE, replaced.fColor3);
        assertEquals(0.1f, replaced.fnValue2, 0f);
    }

    @Test(expected = FileHandlerNotSupportedException.class)
    public void missingFileIsNotSupported() throws Exception
    {
        final MetalThemeEditorHandler handler = new MetalThemeEditorHandler();
        // Builds the component on the event thread first, as Ui.open does, so the expected
        // exception can only come from setFile on the missing file.
        Ui.edt(() -> handler.getComponent());
        handler.setFile(new File(mFolder.getRoot(), "missing.theme"), new FileType("theme"));
    }
}
