/*
 * Backs a theme editor table whose rows are 42 named Metal color slots, each pairing an override
 * color held in a MetalThemeData with the effective color reported by a CustomizableMetalTheme.
 * The constructor passes Color.class, the row labels and the column widths to
 * MetalThemeDataModelBase. The overridden methods are keyed by row index alone. getRowOverride
 * reads an override field, setRowOverride writes one after converting it with
 * MetalThemeData.parseColorUI, and getRowValue reads the theme's getter. Position i in rowNames
 * and case i in all three switches must name the same slot, or a row would show one label next to
 * another slot's colors.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.Color;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import net.brirodor.gui.CustomizableMetalTheme;
import net.brirodor.gui.MetalThemeData;

/**
* A table model which shows {@link MetalThemeData} colors overrides.
*/
public final class MetalThemeDataModelColors extends MetalThemeDataModelBase<Color>
{
	/** serial version UID */
	private static final long serialVersionUID = 6890801534758607451L;
	
	// Widths of columns.
	private static final int[] columnWidths = { 220, 80, 80 };
	
	/**
	 * The length 42 equals the highest case number (41) plus one in each switch below. Adding a
	 * slot means growing this array and adding the same index to getRowOverride, setRowOverride
	 * and getRowValue. Otherwise the new row either has no label or throws IllegalStateException
	 * when read.
	 */
	private static final String[] rowNames = new String[42];
	
	/**
	 * Runs once when the class loads, before any constructor can hand rowNames to the base class.
	 * The array is filled by explicit index so each label can be checked against the case with the
	 * same number.
	 */
	static 
	{
	    // Rows 0 to 7 are the palette entries; the remaining rows are derived UI colors in the
	    // same order as the switch cases.
	    rowNames[ 0] = "Primary1";
	    rowNames[ 1] = "Primary2";
	    rowNames[ 2] = "Primary3";
	    rowNames[ 3] = "Secondary1";
	    rowNames[ 4] = "Secondary2";
	    rowNames[ 5] = "Secondary3";
	    rowNames[ 6] = "Black";
	    rowNames[ 7] = "White";
	    // Labels do not always match field or getter names. For example, row 8 "DesktopColor"
	    // reads fDesktop in getRowOverride and getDesktopColor() in getRowValue.
	    rowNames[ 8] = "DesktopColor";
	    rowNames[ 9] = "WindowBack";
	    rowNames[10] = "Control";
	    rowNames[11] = "ControlDarkShadow";
	    rowNames[12] = "ControlDisabled";
	    rowNames[13] = "ControlHighlight";
	    rowNames[14] = "ControlInfo";
	    rowNames[15] = "ControlShadow";
	    rowNames[16] = "ControlTextColor";
	    rowNames[17] = "PrimaryControl";
	    rowNames[18] = "PrimaryControlDarkShadow";
	    rowNames[19] = "PrimaryControlHighlight";
	    rowNames[20] = "PrimaryControlInfo";
	    rowNames[21] = "PrimaryControlShadow";
	    rowNames[22] = "WindowTitleBack";
	    rowNames[23] = "WindowTitleFore";
	    rowNames[24] = "WindowTitleInactiveBack";
	    rowNames[25] = "WindowTitleInactiveFore";
	    rowNames[26] = "MenuBack";
	    rowNames[27] = "MenuFore";
	    rowNames[28] = "MenuDisabledFore";
	    rowNames[29] = "MenuSelectedBack";
	    rowNames[30] = "MenuSelectedFore";
	    rowNames[31] = "UserTextColor";
	    rowNames[32] = "SystemTextColor";
	    rowNames[33] = "InactiveSystemTextColor";
	    rowNames[34] = "InactiveControlTextColor";
	    rowNames[35] = "HighlightedTextColor";
	    rowNames[36] = "TextHighlightColor";
	    rowNames[37] = "FocusColor";
	    rowNames[38] = "AcceleratorFore";
	    rowNames[39] = "AcceleratorSelectedFore";
	    rowNames[40] = "SeparatorBack";
	    rowNames[41] = "SeparatorFore";
	}

	/**
	 * Constructs a new color data model.
	 *  
	 * @param aTheme - contains override values.
	 */
	public MetalThemeDataModelColors(final MetalThemeData aTheme)
	{
		// Color.class together with 42 labels and widths 220, 80 and 80 configure the base model
		// for color values. The same static arrays are passed by every instance.
		super(aTheme, Color.class, rowNames, columnWidths);
	}

	// overrides MetalThemeDataModelBase.createValueCellRenderer()
	public final TableCellRenderer createValueCellRenderer()
	{
		// Returns a fresh ThemeDataCellRenderer on every call rather than a shared one.
		return new ThemeDataCellRenderer();
	}

	// override MetalThemeDataModelBase.getNewOverrideValue()
	// from MetalThemeDataModelBase
	protected final Color getNewOverrideValue(final JTable aTable, final Color aCurrentColor)
	{
		// Hands the table and the row's current color to queryColor and returns whatever it
		// yields, without further checks.
		return queryColor(aTable, aCurrentColor);
	}

	// override MetalThemeDataModelBase.getRowOverride(), from MetalThemeDataModelBase
	// returns a Color from the tabulated "Overrides" theme,
	//  (not the tabulated "theme" from the CustomizableMetalTheme super-class).
	protected Color getRowOverride(final MetalThemeData themeData, int aRowIndex)
	{
		// Reads from the themeData argument, not from any instance field, so the caller chooses
		// which MetalThemeData is inspected. Each case returns directly, so falling out of the
		// switch means the index matched no case.
		switch (aRowIndex)
		{
		// Worked trace: index 16 skips cases 0 to 15 and returns fControlText for the row labelled
		// "ControlTextColor".
		case 0:
			return themeData.fPrimary1;
		case 1:
			return themeData.fPrimary2;
		case 2:
			return themeData.fPrimary3;
		case 3:
			return themeData.fSecondary1;
		case 4:
			return themeData.fSecondary2;
		case 5:
			return themeData.fSecondary3;
		case 6:
			return themeData.fBlack;
		case 7:
			return themeData.fWhite;
		case 8:
			return themeData.fDesktop;
		case 9:
			return themeData.fWindowBack;
		case 10:
			return themeData.fControl;
		case 11:
			return themeData.fControlDarkShadow;
		case 12:
			return themeData.fControlDisabled;
		case 13:
			return themeData.fControlHighlight;
		case 14:
			return themeData.fControlInfo;
		case 15:
			return themeData.fControlShadow;
		case 16:
			return themeData.fControlText;
		case 17:
			return themeData.fPrimaryControl;
		case 18:
			return themeData.fPrimaryControlDarkShadow;
		case 19:
			return themeData.fPrimaryControlHighlight;
		case 20:
			return themeData.fPrimaryControlInfo;
		case 21:
			return themeData.fPrimaryControlShadow;
		case 22:
			return themeData.fWindowTitleBack;
		case 23:
			return themeData.fWindowTitleFore;
		case 24:
			return themeData.fWindowTitleInactiveBack;
		case 25:
			return themeData.fWindowTitleInactiveFore;
		case 26:
			return themeData.fMenuBack;
		case 27:
			return themeData.fMenuFore;
		case 28:
			return themeData.fMenuDisabledFore;
		case 29:
			return themeData.fMenuSelectedBack;
		case 30:
			return themeData.fMenuSelectedFore;
		case 31:
			return themeData.fUserText;
		case 32:
			return themeData.fSystemText;
		case 33:
			return themeData.fInactiveSystemText;
		case 34:
			return themeData.fInactiveControlText;
		case 35:
			return themeData.fHighlightedText;
		case 36:
			return themeData.fTextHighlight;
		case 37:
			return themeData.fFocus;
		case 38:
			return themeData.fAcceleratorFore;
		case 39:
			return themeData.fAcceleratorSelectedFore;
		case 40:
			return themeData.fSeparatorBack;
		// Row 41 is the last valid index, matching rowNames[41] = "SeparatorFore".
		case 41:
			return themeData.fSeparatorFore;
		}
		// Reached only for an index outside 0 to 41, such as -1 or 42. These are reported as
		// IllegalStateException with the bad index in the message.
		throw new IllegalStateException("invalid row index: " + aRowIndex);
	}

	// overrides MetalThemeDataModelBase.setRowOverride(), from MetalThemeDataModelBase
	protected void setRowOverride(final MetalThemeData themeData, int aRowIndex, final Color aNewColor)
	{
		// Every case stores the result of MetalThemeData.parseColorUI(aNewColor) rather than
		// aNewColor itself. The field therefore holds whatever that conversion produces. Each case
		// ends in break, so exactly one field of themeData is assigned per call.
		switch (aRowIndex)
		{
		case 0:
			// Row 0 writes fPrimary1, the field getRowOverride returns for the same index, so a
			// set followed by a get on one row reads back the converted value.
			themeData.fPrimary1 = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 1:
			themeData.fPrimary2 = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 2:
			themeData.fPrimary3 = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 3:
			themeData.fSecondary1 = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 4:
			themeData.fSecondary2 = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 5:
			themeData.fSecondary3 = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 6:
			themeData.fBlack = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 7:
			themeData.fWhite = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 8:
			themeData.fDesktop = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 9:
			themeData.fWindowBack = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 10:
			themeData.fControl = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 11:
			themeData.fControlDarkShadow = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 12:
			themeData.fControlDisabled = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 13:
			themeData.fControlHighlight = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 14:
			themeData.fControlInfo = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 15:
			themeData.fControlShadow = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 16:
			themeData.fControlText = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 17:
			themeData.fPrimaryControl = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 18:
			themeData.fPrimaryControlDarkShadow = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 19:
			themeData.fPrimaryControlHighlight = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 20:
			themeData.fPrimaryControlInfo = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 21:
			themeData.fPrimaryControlShadow = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 22:
			themeData.fWindowTitleBack = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 23:
			themeData.fWindowTitleFore = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 24:
			themeData.fWindowTitleInactiveBack = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 25:
			themeData.fWindowTitleInactiveFore = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 26:
			themeData.fMenuBack = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 27:
			themeData.fMenuFore = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 28:
			themeData.fMenuDisabledFore = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 29:
			themeData.fMenuSelectedBack = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 30:
			themeData.fMenuSelectedFore = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 31:
			themeData.fUserText = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 32:
			themeData.fSystemText = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 33:
			themeData.fInactiveSystemText = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 34:
			themeData.fInactiveControlText = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 35:
			themeData.fHighlightedText = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 36:
			themeData.fTextHighlight = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 37:
			themeData.fFocus = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 38:
			themeData.fAcceleratorFore = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 39:
			themeData.fAcceleratorSelectedFore = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 40:
			themeData.fSeparatorBack = MetalThemeData.parseColorUI(aNewColor);
			break;
		case 41:
			themeData.fSeparatorFore = MetalThemeData.parseColorUI(aNewColor);
			break;
		// Unlike the getters, this switch uses a default branch. An out-of-range index throws
		// before any field is touched, leaving themeData unchanged.
		default:
			throw new IllegalStateException("invalid row index: " + aRowIndex);
		}
	}

	// overrides MetalThemeDataModelBase.getRowValue(), from MetalThemeDataModelBase
	// returns a Color from the tabulated "theme" on the CustomizableMetalTheme super-class,
	//  (not the tabulated "Overrides" theme).
	protected Color getRowValue(final CustomizableMetalTheme theme, int aRowIndex)
	{
		// Reads the effective color through CustomizableMetalTheme getters instead of
		// MetalThemeData fields. This is the column that reflects the theme as it stands, whether
		// or not a slot has an override. Getter names differ from labels: row 9 "WindowBack" calls
		// getWindowBackground().
		switch (aRowIndex)
		{
		case 0:
			return theme.getPrimary1();
		case 1:
			return theme.getPrimary2();
		case 2:
			return theme.getPrimary3();
		case 3:
			return theme.getSecondary1();
		case 4:
			return theme.getSecondary2();
		case 5:
			return theme.getSecondary3();
		case 6:
			return theme.getBlack();
		case 7:
			return theme.getWhite();
		case 8:
			return theme.getDesktopColor();
		case 9:
			return theme.getWindowBackground();
		case 10:
			return theme.getControl();
		case 11:
			return theme.getControlDarkShadow();
		case 12:
			return theme.getControlDisabled();
		case 13:
			return theme.getControlHighlight();
		case 14:
			return theme.getControlInfo();
		case 15:
			return theme.getControlShadow();
		case 16:
			// Row 16 pairs with fControlText in the override switches, so both columns of the
			// "ControlTextColor" row describe the same slot.
			return theme.getControlTextColor();
		case 17:
			return theme.getPrimaryControl();
		case 18:
			return theme.getPrimaryControlDarkShadow();
		case 19:
			return theme.getPrimaryControlHighlight();
		case 20:
			return theme.getPrimaryControlInfo();
		case 21:
			return theme.getPrimaryControlShadow();
		case 22:
			return theme.getWindowTitleBackground();
		case 23:
			return theme.getWindowTitleForeground();
		case 24:
			return theme.getWindowTitleInactiveBackground();
		case 25:
			return theme.getWindowTitleInactiveForeground();
		case 26:
			return theme.getMenuBackground();
		case 27:
			return theme.getMenuForeground();
		case 28:
			return theme.getMenuDisabledForeground();
		case 29:
			return theme.getMenuSelectedBackground();
		case 30:
			// Rows 26 to 30 cover the menu colors in the same order as their labels: background,
			// foreground, disabled foreground, selected background and selected foreground.
			return theme.getMenuSelectedForeground();
		case 31:
			return theme.getUserTextColor();
		case 32:
			return theme.getSystemTextColor();
		case 33:
			return theme.getInactiveSystemTextColor();
		case 34:
			return theme.getInactiveControlTextColor();
		case 35:
			return theme.getHighlightedTextColor();
		case 36:
			return theme.getTextHighlightColor();
		case 37:
			return theme.getFocusColor();
		case 38:
			return theme.getAcceleratorForeground();
		case 39:
			return theme.getAcceleratorSelectedForeground();
		case 40:
			return theme.getSeparatorBackground();
		case 41:
			return theme.getSeparatorForeground();
		}
		// Same range rule as getRowOverride: any index the 42 cases do not cover throws
		// IllegalStateException, so a table with more rows than rowNames fails loudly rather than
		// showing a wrong color.
		throw new IllegalStateException("invalid row index: " + aRowIndex);
	}
}
