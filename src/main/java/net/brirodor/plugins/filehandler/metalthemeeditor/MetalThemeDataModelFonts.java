package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import net.brirodor.gui.CustomizableMetalTheme;
import net.brirodor.gui.MetalThemeData;

/**
* A table model which shows {@link MetalThemeData} font overrides.
*/
public final class MetalThemeDataModelFonts extends MetalThemeDataModelBase<Font>
{
	/** serial version UID */
	private static final long serialVersionUID = -4139268038164909831L;
	
	// Widths of columns.
	private static final int[] columnWidths = { 110, 210, 210 };
	
	/**
	 * Six rows, indexed 0..5. The length must match the cases in the three switch methods.
	 */
	private static final String[] rowNames = new String[6];
	
	/**
	 * Rows are in alphabetical order. The index assigned here is the case number used for the same
	 * font in each switch below.
	 */
	static 
	{
	    rowNames[0] = "ControlText";
	    rowNames[1] = "MenuText";
	    rowNames[2] = "SubText";
	    rowNames[3] = "SystemText";
	    rowNames[4] = "UserText";
	    rowNames[5] = "WindowTitle";
	}


	/**
	 * Constructs a new font data model.
	 *  
	 * @param aTheme - contains override values.
	 */
	public MetalThemeDataModelFonts(final MetalThemeData aTheme)
	{
		super(aTheme, Font.class, rowNames, columnWidths);
	}

	// overrides MetalThemeDataModelBase.createValueCellRenderer()
	public final TableCellRenderer createValueCellRenderer()
	{
		// A new renderer is created on every call.
		return new ThemeDataCellRenderer();
	}

	// override MetalThemeDataModelBase.getNewOverrideValue()
	// from MetalThemeDataModelBase
	protected final Font getNewOverrideValue(final JTable aTable, final Font aCurrentFont)
	{
		return queryFont(aTable, aCurrentFont);
	}

	// overrides MetalThemeDataModelBase.getRowOverride(), from MetalThemeDataModelBase
	// returns a Font from the tabulated "Overrides" theme,
	//  (not the tabulated "theme" from the CustomizableMetalTheme super-class).
	protected Font getRowOverride(final MetalThemeData themeData, int aRowIndex)
	{
		switch (aRowIndex)
		{
		case 0:
			return themeData.fControlTextFont;
		case 1:
			return themeData.fMenuTextFont;
		case 2:
			return themeData.fSubTextFont;
		case 3:
			return themeData.fSystemTextFont;
		case 4:
			return themeData.fUserTextFont;
		case 5:
			return themeData.fWindowTitleFont;
		}
		throw new IllegalStateException("invalid row index: " + aRowIndex);
	}

	// overrides MetalThemeDataModelBase.setRowOverride(), from MetalThemeDataModelBase
	protected void setRowOverride(final MetalThemeData themeData, int aRowIndex, final Font aNewFont)
	{
		switch (aRowIndex)
		{
		case 0:
			// Stores the result of MetalThemeData.parseFontUI, not aNewFont itself. The other
			// cases do the same.
			themeData.fControlTextFont = MetalThemeData.parseFontUI(aNewFont);
			break;
		case 1:
			themeData.fMenuTextFont = MetalThemeData.parseFontUI(aNewFont);
			break;
		case 2:
			themeData.fSubTextFont = MetalThemeData.parseFontUI(aNewFont);
			break;
		case 3:
			themeData.fSystemTextFont = MetalThemeData.parseFontUI(aNewFont);
			break;
		case 4:
			themeData.fUserTextFont = MetalThemeData.parseFontUI(aNewFont);
			break;
		case 5:
			themeData.fWindowTitleFont = MetalThemeData.parseFontUI(aNewFont);
			break;
		default:
			// An unknown index throws before any field is written.
			throw new IllegalStateException("invalid row index: " + aRowIndex);
		}
	}

	// overrides MetalThemeDataModelBase.getRowValue(), from MetalThemeDataModelBase
	// returns a Font from the tabulated "theme" on the CustomizableMetalTheme super-class,
	//  (not the tabulated "Overrides" theme).
	protected Font getRowValue(final CustomizableMetalTheme theme, int aRowIndex)
	{
		// Mirrors getRowOverride but reads the theme's getters, so keep both mappings in step.
		switch (aRowIndex)
		{
		case 0:
			return theme.getControlTextFont();
		case 1:
			return theme.getMenuTextFont();
		case 2:
			return theme.getSubTextFont();
		case 3:
			return theme.getSystemTextFont();
		case 4:
			return theme.getUserTextFont();
		case 5:
			return theme.getWindowTitleFont();
		}
		throw new IllegalStateException("invalid row index: " + aRowIndex);
	}
}
