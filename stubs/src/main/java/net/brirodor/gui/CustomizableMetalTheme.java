// Stand-in for the framework's net.brirodor.gui.CustomizableMetalTheme.
package net.brirodor.gui;

import java.awt.Font;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.MetalTheme;

/**
 * A Metal theme made from {@link MetalThemeData} on a base theme: each colour and font is the
 * data's override when set, else the base's value.
 */
public abstract class CustomizableMetalTheme
{
    /**
     * The data whose overrides the theme shows.
     */
    final MetalThemeData mData;

    /**
     * @param pData the data whose overrides the theme shows.
     */
    protected CustomizableMetalTheme(final MetalThemeData pData)
    {
        mData = pData;
    }

    /**
     * @return the Metal theme to install; its addCustomEntriesToTable adds the base's entries and
     *     then the data's UI defaults.
     */
    public abstract MetalTheme getImplementation();

    /** @return the Primary1 colour */
    public abstract ColorUIResource getPrimary1();

    /** @return the Primary2 colour */
    public abstract ColorUIResource getPrimary2();

    /** @return the Primary3 colour */
    public abstract ColorUIResource getPrimary3();

    /** @return the Secondary1 colour */
    public abstract ColorUIResource getSecondary1();

    /** @return the Secondary2 colour */
    public abstract ColorUIResource getSecondary2();

    /** @return the Secondary3 colour */
    public abstract ColorUIResource getSecondary3();

    /** @return the Black colour */
    public abstract ColorUIResource getBlack();

    /** @return the White colour */
    public abstract ColorUIResource getWhite();

    /** @return the Desktop colour */
    public ColorUIResource getDesktopColor()
    {
        return getImplementation().getDesktopColor();
    }

    /** @return the WindowBack colour */
    public ColorUIResource getWindowBackground()
    {
        return getImplementation().getWindowBackground();
    }

    /** @return the Control colour */
    public ColorUIResource getControl()
    {
        return getImplementation().getControl();
    }

    /** @return the ControlDarkShadow colour */
    public ColorUIResource getControlDarkShadow()
    {
        return getImplementation().getControlDarkShadow();
    }

    /** @return the ControlDisabled colour */
    public ColorUIResource getControlDisabled()
    {
        return getImplementation().getControlDisabled();
    }

    /** @return the ControlHighlight colour */
    public ColorUIResource getControlHighlight()
    {
        return getImplementation().getControlHighlight();
    }

    /** @return the ControlInfo colour */
    public ColorUIResource getControlInfo()
    {
        return getImplementation().getControlInfo();
    }

    /** @return the ControlShadow colour */
    public ColorUIResource getControlShadow()
    {
        return getImplementation().getControlShadow();
    }

    /** @return the ControlText colour */
    public ColorUIResource getControlTextColor()
    {
        return getImplementation().getControlTextColor();
    }

    /** @return the PrimaryControl colour */
    public ColorUIResource getPrimaryControl()
    {
        return getImplementation().getPrimaryControl();
    }

    /** @return the PrimaryControlDarkShadow colour */
    public ColorUIResource getPrimaryControlDarkShadow()
    {
        return getImplementation().getPrimaryControlDarkShadow();
    }

    /** @return the PrimaryControlHighlight colour */
    public ColorUIResource getPrimaryControlHighlight()
    {
        return getImplementation().getPrimaryControlHighlight();
    }

    /** @return the PrimaryControlInfo colour */
    public ColorUIResource getPrimaryControlInfo()
    {
        return getImplementation().getPrimaryControlInfo();
    }

    /** @return the PrimaryControlShadow colour */
    public ColorUIResource getPrimaryControlShadow()
    {
        return getImplementation().getPrimaryControlShadow();
    }

    /** @return the WindowTitleBack colour */
    public ColorUIResource getWindowTitleBackground()
    {
        return getImplementation().getWindowTitleBackground();
    }

    /** @return the WindowTitleFore colour */
    public ColorUIResource getWindowTitleForeground()
    {
        return getImplementation().getWindowTitleForeground();
    }

    /** @return the WindowTitleInactiveBack colour */
    public ColorUIResource getWindowTitleInactiveBackground()
    {
        return getImplementation().getWindowTitleInactiveBackground();
    }

    /** @return the WindowTitleInactiveFore colour */
    public ColorUIResource getWindowTitleInactiveForeground()
    {
        return getImplementation().getWindowTitleInactiveForeground();
    }

    /** @return the MenuBack colour */
    public ColorUIResource getMenuBackground()
    {
        return getImplementation().getMenuBackground();
    }

    /** @return the MenuFore colour */
    public ColorUIResource getMenuForeground()
    {
        return getImplementation().getMenuForeground();
    }

    /** @return the MenuDisabledFore colour */
    public ColorUIResource getMenuDisabledForeground()
    {
        return getImplementation().getMenuDisabledForeground();
    }

    /** @return the MenuSelectedBack colour */
    public ColorUIResource getMenuSelectedBackground()
    {
        return getImplementation().getMenuSelectedBackground();
    }

    /** @return the MenuSelectedFore colour */
    public ColorUIResource getMenuSelectedForeground()
    {
        return getImplementation().getMenuSelectedForeground();
    }

    /** @return the UserText colour */
    public ColorUIResource getUserTextColor()
    {
        return getImplementation().getUserTextColor();
    }

    /** @return the SystemText colour */
    public ColorUIResource getSystemTextColor()
    {
        return getImplementation().getSystemTextColor();
    }

    /** @return the InactiveSystemText colour */
    public ColorUIResource getInactiveSystemTextColor()
    {
        return getImplementation().getInactiveSystemTextColor();
    }

    /** @return the InactiveControlText colour */
    public ColorUIResource getInactiveControlTextColor()
    {
        return getImplementation().getInactiveControlTextColor();
    }

    /** @return the HighlightedText colour */
    public ColorUIResource getHighlightedTextColor()
    {
        return getImplementation().getHighlightedTextColor();
    }

    /** @return the TextHighlight colour */
    public ColorUIResource getTextHighlightColor()
    {
        return getImplementation().getTextHighlightColor();
    }

    /** @return the Focus colour */
    public ColorUIResource getFocusColor()
    {
        return getImplementation().getFocusColor();
    }

    /** @return the AcceleratorFore colour */
    public ColorUIResource getAcceleratorForeground()
    {
        return getImplementation().getAcceleratorForeground();
    }

    /** @return the AcceleratorSelectedFore colour */
    public ColorUIResource getAcceleratorSelectedForeground()
    {
        return getImplementation().getAcceleratorSelectedForeground();
    }

    /** @return the SeparatorBack colour */
    public ColorUIResource getSeparatorBackground()
    {
        return getImplementation().getSeparatorBackground();
    }

    /** @return the SeparatorFore colour */
    public ColorUIResource getSeparatorForeground()
    {
        return getImplementation().getSeparatorForeground();
    }

    /**
     * @return the ControlText font: the override when set, else the base's; plain when bold fonts are suppressed.
     */
    public FontUIResource getControlTextFont()
    {
        return getImplementation().getControlTextFont();
    }

    /**
     * @return the MenuText font: the override when set, else the base's; plain when bold fonts are suppressed.
     */
    public FontUIResource getMenuTextFont()
    {
        return getImplementation().getMenuTextFont();
    }

    /**
     * @return the SubText font: the override when set, else the base's; plain when bold fonts are suppressed.
     */
    public FontUIResource getSubTextFont()
    {
        return getImplementation().getSubTextFont();
    }

    /**
     * @return the SystemText font: the override when set, else the base's; plain when bold fonts are suppressed.
     */
    public FontUIResource getSystemTextFont()
    {
        return getImplementation().getSystemTextFont();
    }

    /**
     * @return the UserText font: the override when set, else the base's; plain when bold fonts are suppressed.
     */
    public FontUIResource getUserTextFont()
    {
        return getImplementation().getUserTextFont();
    }

    /**
     * @return the WindowTitle font: the override when set, else the base's; plain when bold fonts are suppressed.
     */
    public FontUIResource getWindowTitleFont()
    {
        return getImplementation().getWindowTitleFont();
    }

    /** @return the override when set, else the base value. */
    static <T> T pick(final T pOverride, final T pBase)
    {
        return pOverride != null ? pOverride : pBase;
    }

    /**
     * @return the override when set, else the base font; plain when the data suppresses bold fonts.
     */
    FontUIResource font(final FontUIResource pOverride, final FontUIResource pBase)
    {
        final FontUIResource font = pick(pOverride, pBase);
        return mData.fbSuppressBoldFonts ? new FontUIResource(font.deriveFont(Font.PLAIN)) : font;
    }
}
