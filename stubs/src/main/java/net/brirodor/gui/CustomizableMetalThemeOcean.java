// Stand-in for the framework's net.brirodor.gui.CustomizableMetalThemeOcean.
package net.brirodor.gui;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.MetalTheme;
import javax.swing.plaf.metal.OceanTheme;

/**
 * The theme made from the data on the Ocean theme. The implementation stays an
 * {@link OceanTheme}, since Metal paints Ocean's gradients only for one.
 */
public class CustomizableMetalThemeOcean extends CustomizableMetalTheme
{
    private final Implementation mImplementation;

    /**
     * @param pData the data whose overrides the theme shows.
     */
    public CustomizableMetalThemeOcean(final MetalThemeData pData)
    {
        super(pData);
        mImplementation = new Implementation();
    }

    /** {@inheritDoc} */
    public MetalTheme getImplementation()
    {
        return mImplementation;
    }

    /** {@inheritDoc} */
    public ColorUIResource getPrimary1()
    {
        return mImplementation.getPrimary1();
    }

    /** {@inheritDoc} */
    public ColorUIResource getPrimary2()
    {
        return mImplementation.getPrimary2();
    }

    /** {@inheritDoc} */
    public ColorUIResource getPrimary3()
    {
        return mImplementation.getPrimary3();
    }

    /** {@inheritDoc} */
    public ColorUIResource getSecondary1()
    {
        return mImplementation.getSecondary1();
    }

    /** {@inheritDoc} */
    public ColorUIResource getSecondary2()
    {
        return mImplementation.getSecondary2();
    }

    /** {@inheritDoc} */
    public ColorUIResource getSecondary3()
    {
        return mImplementation.getSecondary3();
    }

    /** {@inheritDoc} */
    public ColorUIResource getBlack()
    {
        return mImplementation.getBlack();
    }

    /** {@inheritDoc} */
    public ColorUIResource getWhite()
    {
        return mImplementation.getWhite();
    }

    /**
     * The base theme with the data's overrides.
     */
    private final class Implementation extends OceanTheme
    {
        /**
         * Adds the base's entries, then the data's UI defaults.
         */
        public void addCustomEntriesToTable(final UIDefaults pTable)
        {
            super.addCustomEntriesToTable(pTable);
            mData.fUIDefaults.saveInto(pTable, true);
        }

        public ColorUIResource getPrimary1()
        {
            return pick(mData.fPrimary1, super.getPrimary1());
        }

        public ColorUIResource getPrimary2()
        {
            return pick(mData.fPrimary2, super.getPrimary2());
        }

        public ColorUIResource getPrimary3()
        {
            return pick(mData.fPrimary3, super.getPrimary3());
        }

        public ColorUIResource getSecondary1()
        {
            return pick(mData.fSecondary1, super.getSecondary1());
        }

        public ColorUIResource getSecondary2()
        {
            return pick(mData.fSecondary2, super.getSecondary2());
        }

        public ColorUIResource getSecondary3()
        {
            return pick(mData.fSecondary3, super.getSecondary3());
        }

        public ColorUIResource getBlack()
        {
            return pick(mData.fBlack, super.getBlack());
        }

        public ColorUIResource getWhite()
        {
            return pick(mData.fWhite, super.getWhite());
        }

        public ColorUIResource getDesktopColor()
        {
            return pick(mData.fDesktop, super.getDesktopColor());
        }

        public ColorUIResource getWindowBackground()
        {
            return pick(mData.fWindowBack, super.getWindowBackground());
        }

        public ColorUIResource getControl()
        {
            return pick(mData.fControl, super.getControl());
        }

        public ColorUIResource getControlDarkShadow()
        {
            return pick(mData.fControlDarkShadow, super.getControlDarkShadow());
        }

        public ColorUIResource getControlDisabled()
        {
            return pick(mData.fControlDisabled, super.getControlDisabled());
        }

        public ColorUIResource getControlHighlight()
        {
            return pick(mData.fControlHighlight, super.getControlHighlight());
        }

        public ColorUIResource getControlInfo()
        {
            return pick(mData.fControlInfo, super.getControlInfo());
        }

        public ColorUIResource getControlShadow()
        {
            return pick(mData.fControlShadow, super.getControlShadow());
        }

        public ColorUIResource getControlTextColor()
        {
            return pick(mData.fControlText, super.getControlTextColor());
        }

        public ColorUIResource getPrimaryControl()
        {
            return pick(mData.fPrimaryControl, super.getPrimaryControl());
        }

        public ColorUIResource getPrimaryControlDarkShadow()
        {
            return pick(mData.fPrimaryControlDarkShadow, super.getPrimaryControlDarkShadow());
        }

        public ColorUIResource getPrimaryControlHighlight()
        {
            return pick(mData.fPrimaryControlHighlight, super.getPrimaryControlHighlight());
        }

        public ColorUIResource getPrimaryControlInfo()
        {
            return pick(mData.fPrimaryControlInfo, super.getPrimaryControlInfo());
        }

        public ColorUIResource getPrimaryControlShadow()
        {
            return pick(mData.fPrimaryControlShadow, super.getPrimaryControlShadow());
        }

        public ColorUIResource getWindowTitleBackground()
        {
            return pick(mData.fWindowTitleBack, super.getWindowTitleBackground());
        }

        public ColorUIResource getWindowTitleForeground()
        {
            return pick(mData.fWindowTitleFore, super.getWindowTitleForeground());
        }

        public ColorUIResource getWindowTitleInactiveBackground()
        {
            return pick(mData.fWindowTitleInactiveBack, super.getWindowTitleInactiveBackground());
        }

        public ColorUIResource getWindowTitleInactiveForeground()
        {
            return pick(mData.fWindowTitleInactiveFore, super.getWindowTitleInactiveForeground());
        }

        public ColorUIResource getMenuBackground()
        {
            return pick(mData.fMenuBack, super.getMenuBackground());
        }

        public ColorUIResource getMenuForeground()
        {
            return pick(mData.fMenuFore, super.getMenuForeground());
        }

        public ColorUIResource getMenuDisabledForeground()
        {
            return pick(mData.fMenuDisabledFore, super.getMenuDisabledForeground());
        }

        public ColorUIResource getMenuSelectedBackground()
        {
            return pick(mData.fMenuSelectedBack, super.getMenuSelectedBackground());
        }

        public ColorUIResource getMenuSelectedForeground()
        {
            return pick(mData.fMenuSelectedFore, super.getMenuSelectedForeground());
        }

        public ColorUIResource getUserTextColor()
        {
            return pick(mData.fUserText, super.getUserTextColor());
        }

        public ColorUIResource getSystemTextColor()
        {
            return pick(mData.fSystemText, super.getSystemTextColor());
        }

        public ColorUIResource getInactiveSystemTextColor()
        {
            return pick(mData.fInactiveSystemText, super.getInactiveSystemTextColor());
        }

        public ColorUIResource getInactiveControlTextColor()
        {
            return pick(mData.fInactiveControlText, super.getInactiveControlTextColor());
        }

        public ColorUIResource getHighlightedTextColor()
        {
            return pick(mData.fHighlightedText, super.getHighlightedTextColor());
        }

        public ColorUIResource getTextHighlightColor()
        {
            return pick(mData.fTextHighlight, super.getTextHighlightColor());
        }

        public ColorUIResource getFocusColor()
        {
            return pick(mData.fFocus, super.getFocusColor());
        }

        public ColorUIResource getAcceleratorForeground()
        {
            return pick(mData.fAcceleratorFore, super.getAcceleratorForeground());
        }

        public ColorUIResource getAcceleratorSelectedForeground()
        {
            return pick(mData.fAcceleratorSelectedFore, super.getAcceleratorSelectedForeground());
        }

        public ColorUIResource getSeparatorBackground()
        {
            return pick(mData.fSeparatorBack, super.getSeparatorBackground());
        }

        public ColorUIResource getSeparatorForeground()
        {
            return pick(mData.fSeparatorFore, super.getSeparatorForeground());
        }

        public FontUIResource getControlTextFont()
        {
            return font(mData.fControlTextFont, super.getControlTextFont());
        }

        public FontUIResource getMenuTextFont()
        {
            return font(mData.fMenuTextFont, super.getMenuTextFont());
        }

        public FontUIResource getSubTextFont()
        {
            return font(mData.fSubTextFont, super.getSubTextFont());
        }

        public FontUIResource getSystemTextFont()
        {
            return font(mData.fSystemTextFont, super.getSystemTextFont());
        }

        public FontUIResource getUserTextFont()
        {
            return font(mData.fUserTextFont, super.getUserTextFont());
        }

        public FontUIResource getWindowTitleFont()
        {
            return font(mData.fWindowTitleFont, super.getWindowTitleFont());
        }
    }
}
