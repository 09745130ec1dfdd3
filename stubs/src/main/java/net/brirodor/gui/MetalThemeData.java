// Stand-in for the framework's net.brirodor.gui.MetalThemeData.
package net.brirodor.gui;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

/**
 * The data of a Metal theme: its name, note and base, and its overrides; null means no override.
 * In the theme file (Properties text) every set value stands under its key: "name", "note",
 * "base", "suppressBoldFonts", "color." or "font." and the field name without its "f", "target",
 * and "ui." and the UI default's key, each value but the first four in the form of
 * {@link ThemeData#formatWrapped(Object)}.
 */
public class MetalThemeData extends ThemeData
{
    private static final String COLOR_PREFIX = "color.";
    private static final String FONT_PREFIX = "font.";
    static final String UI_PREFIX = "ui.";

    /** The theme's name. */
    public String fName;
    /** A note on the theme. */
    public String fNote;
    /** The base theme: "Steel" or "Ocean". */
    public String fBaseName = "Steel";
    /** True to make every font plain. */
    public boolean fbSuppressBoldFonts;

    /** The Primary1 colour override, null for none. */
    public ColorUIResource fPrimary1;
    /** The Primary2 colour override, null for none. */
    public ColorUIResource fPrimary2;
    /** The Primary3 colour override, null for none. */
    public ColorUIResource fPrimary3;
    /** The Secondary1 colour override, null for none. */
    public ColorUIResource fSecondary1;
    /** The Secondary2 colour override, null for none. */
    public ColorUIResource fSecondary2;
    /** The Secondary3 colour override, null for none. */
    public ColorUIResource fSecondary3;
    /** The Black colour override, null for none. */
    public ColorUIResource fBlack;
    /** The White colour override, null for none. */
    public ColorUIResource fWhite;
    /** The Desktop colour override, null for none. */
    public ColorUIResource fDesktop;
    /** The WindowBack colour override, null for none. */
    public ColorUIResource fWindowBack;
    /** The Control colour override, null for none. */
    public ColorUIResource fControl;
    /** The ControlDarkShadow colour override, null for none. */
    public ColorUIResource fControlDarkShadow;
    /** The ControlDisabled colour override, null for none. */
    public ColorUIResource fControlDisabled;
    /** The ControlHighlight colour override, null for none. */
    public ColorUIResource fControlHighlight;
    /** The ControlInfo colour override, null for none. */
    public ColorUIResource fControlInfo;
    /** The ControlShadow colour override, null for none. */
    public ColorUIResource fControlShadow;
    /** The ControlText colour override, null for none. */
    public ColorUIResource fControlText;
    /** The PrimaryControl colour override, null for none. */
    public ColorUIResource fPrimaryControl;
    /** The PrimaryControlDarkShadow colour override, null for none. */
    public ColorUIResource fPrimaryControlDarkShadow;
    /** The PrimaryControlHighlight colour override, null for none. */
    public ColorUIResource fPrimaryControlHighlight;
    /** The PrimaryControlInfo colour override, null for none. */
    public ColorUIResource fPrimaryControlInfo;
    /** The PrimaryControlShadow colour override, null for none. */
    public ColorUIResource fPrimaryControlShadow;
    /** The WindowTitleBack colour override, null for none. */
    public ColorUIResource fWindowTitleBack;
    /** The WindowTitleFore colour override, null for none. */
    public ColorUIResource fWindowTitleFore;
    /** The WindowTitleInactiveBack colour override, null for none. */
    public ColorUIResource fWindowTitleInactiveBack;
    /** The WindowTitleInactiveFore colour override, null for none. */
    public ColorUIResource fWindowTitleInactiveFore;
    /** The MenuBack colour override, null for none. */
    public ColorUIResource fMenuBack;
    /** The MenuFore colour override, null for none. */
    public ColorUIResource fMenuFore;
    /** The MenuDisabledFore colour override, null for none. */
    public ColorUIResource fMenuDisabledFore;
    /** The MenuSelectedBack colour override, null for none. */
    public ColorUIResource fMenuSelectedBack;
    /** The MenuSelectedFore colour override, null for none. */
    public ColorUIResource fMenuSelectedFore;
    /** The UserText colour override, null for none. */
    public ColorUIResource fUserText;
    /** The SystemText colour override, null for none. */
    public ColorUIResource fSystemText;
    /** The InactiveSystemText colour override, null for none. */
    public ColorUIResource fInactiveSystemText;
    /** The InactiveControlText colour override, null for none. */
    public ColorUIResource fInactiveControlText;
    /** The HighlightedText colour override, null for none. */
    public ColorUIResource fHighlightedText;
    /** The TextHighlight colour override, null for none. */
    public ColorUIResource fTextHighlight;
    /** The Focus colour override, null for none. */
    public ColorUIResource fFocus;
    /** The AcceleratorFore colour override, null for none. */
    public ColorUIResource fAcceleratorFore;
    /** The AcceleratorSelectedFore colour override, null for none. */
    public ColorUIResource fAcceleratorSelectedFore;
    /** The SeparatorBack colour override, null for none. */
    public ColorUIResource fSeparatorBack;
    /** The SeparatorFore colour override, null for none. */
    public ColorUIResource fSeparatorFore;

    /** The ControlText font override, null for none. */
    public FontUIResource fControlTextFont;
    /** The MenuText font override, null for none. */
    public FontUIResource fMenuTextFont;
    /** The SubText font override, null for none. */
    public FontUIResource fSubTextFont;
    /** The SystemText font override, null for none. */
    public FontUIResource fSystemTextFont;
    /** The UserText font override, null for none. */
    public FontUIResource fUserTextFont;
    /** The WindowTitle font override, null for none. */
    public FontUIResource fWindowTitleFont;

    /** The UI default overrides; never null. */
    public UIDefaultsData fUIDefaults = new UIDefaultsData(false);

    /**
     * @param pColor a colour or null.
     * @return the colour as a UIResource; null for null.
     */
    public static ColorUIResource parseColorUI(final Color pColor)
    {
        return pColor == null || pColor instanceof ColorUIResource ? (ColorUIResource)pColor
            : new ColorUIResource(pColor);
    }

    /**
     * @param pFont a font or null.
     * @return the font as a UIResource; null for null.
     */
    public static FontUIResource parseFontUI(final Font pFont)
    {
        return pFont == null || pFont instanceof FontUIResource ? (FontUIResource)pFont
            : new FontUIResource(pFont);
    }

    /**
     * Clears every colour override.
     */
    public void resetAllColors()
    {
        for (final Field field : getFields(ColorUIResource.class))
            setField(field, null);
    }

    /**
     * Clears every font override.
     */
    public void resetAllFonts()
    {
        for (final Field field : getFields(FontUIResource.class))
            setField(field, null);
    }

    /**
     * Sets every colour override to the theme's effective colour.
     *
     * @param pTheme the theme.
     */
    public void copyAllColors(final CustomizableMetalTheme pTheme)
    {
        fPrimary1 = parseColorUI(pTheme.getPrimary1());
        fPrimary2 = parseColorUI(pTheme.getPrimary2());
        fPrimary3 = parseColorUI(pTheme.getPrimary3());
        fSecondary1 = parseColorUI(pTheme.getSecondary1());
        fSecondary2 = parseColorUI(pTheme.getSecondary2());
        fSecondary3 = parseColorUI(pTheme.getSecondary3());
        fBlack = parseColorUI(pTheme.getBlack());
        fWhite = parseColorUI(pTheme.getWhite());
        fDesktop = parseColorUI(pTheme.getDesktopColor());
        fWindowBack = parseColorUI(pTheme.getWindowBackground());
        fControl = parseColorUI(pTheme.getControl());
        fControlDarkShadow = parseColorUI(pTheme.getControlDarkShadow());
        fControlDisabled = parseColorUI(pTheme.getControlDisabled());
        fControlHighlight = parseColorUI(pTheme.getControlHighlight());
        fControlInfo = parseColorUI(pTheme.getControlInfo());
        fControlShadow = parseColorUI(pTheme.getControlShadow());
        fControlText = parseColorUI(pTheme.getControlTextColor());
        fPrimaryControl = parseColorUI(pTheme.getPrimaryControl());
        fPrimaryControlDarkShadow = parseColorUI(pTheme.getPrimaryControlDarkShadow());
        fPrimaryControlHighlight = parseColorUI(pTheme.getPrimaryControlHighlight());
        fPrimaryControlInfo = parseColorUI(pTheme.getPrimaryControlInfo());
        fPrimaryControlShadow = parseColorUI(pTheme.getPrimaryControlShadow());
        fWindowTitleBack = parseColorUI(pTheme.getWindowTitleBackground());
        fWindowTitleFore = parseColorUI(pTheme.getWindowTitleForeground());
        fWindowTitleInactiveBack = parseColorUI(pTheme.getWindowTitleInactiveBackground());
        fWindowTitleInactiveFore = parseColorUI(pTheme.getWindowTitleInactiveForeground());
        fMenuBack = parseColorUI(pTheme.getMenuBackground());
        fMenuFore = parseColorUI(pTheme.getMenuForeground());
        fMenuDisabledFore = parseColorUI(pTheme.getMenuDisabledForeground());
        fMenuSelectedBack = parseColorUI(pTheme.getMenuSelectedBackground());
        fMenuSelectedFore = parseColorUI(pTheme.getMenuSelectedForeground());
        fUserText = parseColorUI(pTheme.getUserTextColor());
        fSystemText = parseColorUI(pTheme.getSystemTextColor());
        fInactiveSystemText = parseColorUI(pTheme.getInactiveSystemTextColor());
        fInactiveControlText = parseColorUI(pTheme.getInactiveControlTextColor());
        fHighlightedText = parseColorUI(pTheme.getHighlightedTextColor());
        fTextHighlight = parseColorUI(pTheme.getTextHighlightColor());
        fFocus = parseColorUI(pTheme.getFocusColor());
        fAcceleratorFore = parseColorUI(pTheme.getAcceleratorForeground());
        fAcceleratorSelectedFore = parseColorUI(pTheme.getAcceleratorSelectedForeground());
        fSeparatorBack = parseColorUI(pTheme.getSeparatorBackground());
        fSeparatorFore = parseColorUI(pTheme.getSeparatorForeground());
    }

    /**
     * Sets every font override to the theme's effective font.
     *
     * @param pTheme the theme.
     */
    public void copyAllFonts(final CustomizableMetalTheme pTheme)
    {
        fControlTextFont = parseFontUI(pTheme.getControlTextFont());
        fMenuTextFont = parseFontUI(pTheme.getMenuTextFont());
        fSubTextFont = parseFontUI(pTheme.getSubTextFont());
        fSystemTextFont = parseFontUI(pTheme.getSystemTextFont());
        fUserTextFont = parseFontUI(pTheme.getUserTextFont());
        fWindowTitleFont = parseFontUI(pTheme.getWindowTitleFont());
    }

    /**
     * Writes every set value into the properties.
     *
     * @param pProperties the theme file's properties.
     */
    public void saveInto(final Properties pProperties)
    {
        if (fName != null)
            pProperties.setProperty("name", fName);
        if (fNote != null)
            pProperties.setProperty("note", fNote);
        if (fBaseName != null)
            pProperties.setProperty("base", fBaseName);
        pProperties.setProperty("suppressBoldFonts", String.valueOf(fbSuppressBoldFonts));
        for (final Field field : getFields(ColorUIResource.class))
            saveField(pProperties, COLOR_PREFIX, field);
        for (final Field field : getFields(FontUIResource.class))
            saveField(pProperties, FONT_PREFIX, field);
        if (fUIDefaults.mTarget != null)
            pProperties.setProperty("target", fUIDefaults.mTarget);
        for (final String key : fUIDefaults.getKeySet())
            pProperties.setProperty(UI_PREFIX + key, formatWrapped(fUIDefaults.get(key)));
    }

    /**
     * Clears every value, then reads those the properties hold.
     *
     * @param pProperties the theme file's properties.
     */
    public void loadFrom(final Properties pProperties)
    {
        fName = pProperties.getProperty("name");
        fNote = pProperties.getProperty("note");
        fBaseName = pProperties.getProperty("base", "Steel");
        fbSuppressBoldFonts = Boolean.parseBoolean(pProperties.getProperty("suppressBoldFonts"));
        for (final Field field : getFields(ColorUIResource.class))
            setField(field, parseColorUI((Color)loadValue(pProperties, COLOR_PREFIX, field, Color.class)));
        for (final Field field : getFields(FontUIResource.class))
            setField(field, parseFontUI((Font)loadValue(pProperties, FONT_PREFIX, field, Font.class)));
        fUIDefaults.clear();
        fUIDefaults.setTarget(pProperties.getProperty("target"));
        for (final String key : pProperties.stringPropertyNames())
        {
            if (key.startsWith(UI_PREFIX))
                fUIDefaults.set(key.substring(UI_PREFIX.length()), parseWrapped(pProperties.getProperty(key)));
        }
    }

    /**
     * Writes the theme file.
     *
     * @param pFile the file.
     * @throws IOException if the file cannot be written.
     */
    public void saveInto(final File pFile) throws IOException
    {
        final Properties properties = new Properties();
        saveInto(properties);
        try (OutputStream out = new FileOutputStream(pFile))
        {
            properties.store(out, "Metal theme");
        }
    }

    /**
     * Reads the theme file.
     *
     * @param pFile the file.
     * @throws IOException if the file cannot be read.
     */
    public void loadFrom(final File pFile) throws IOException
    {
        final Properties properties = new Properties();
        try (InputStream in = new FileInputStream(pFile))
        {
            properties.load(in);
        }
        loadFrom(properties);
    }

    private static List<Field> getFields(final Class<?> pType)
    {
        final List<Field> result = new ArrayList<Field>();
        for (final Field field : MetalThemeData.class.getFields())
        {
            if (field.getType() == pType)
                result.add(field);
        }
        return result;
    }

    private void setField(final Field pField, final Object pValue)
    {
        try
        {
            pField.set(this, pValue);
        }
        catch (final IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private void saveField(final Properties pProperties, final String pPrefix, final Field pField)
    {
        try
        {
            final Object value = pField.get(this);
            if (value != null)
                pProperties.setProperty(pPrefix + pField.getName().substring(1), formatWrapped(value));
        }
        catch (final IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the value of the field's key when it is of the type; else null.
     */
    private static Object loadValue(final Properties pProperties, final String pPrefix, final Field pField,
        final Class<?> pType)
    {
        final String text = pProperties.getProperty(pPrefix + pField.getName().substring(1));
        final Object value = text == null ? null : parseWrapped(text);
        return pType.isInstance(value) ? value : null;
    }
}
