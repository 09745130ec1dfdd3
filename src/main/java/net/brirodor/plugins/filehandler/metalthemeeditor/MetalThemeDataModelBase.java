/*
 * Serves as the base for MetalThemeData table models: it passes the data, data class and column
 * widths to ThemeDataModelBase. At construction it also turns each value-name key into a formatted
 * display name, which subclasses read through getValueNames.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import net.brirodor.gui.MetalThemeData;
import net.brirodor.util.ArgumentTool;
import net.brirodor.util.Logger;
import net.brirodor.util.lang.Message;

/**
 * Base-class for all layers of the MetalTheme-editor.
 *
 * @param <T> Data type
 */
public abstract class MetalThemeDataModelBase<T> extends ThemeDataModelBase<T> {
	private static final Logger logger= Logger.getLogger(MetalThemeDataModelBase.class);

	private final String[] mValueNames;

	protected MetalThemeDataModelBase(final MetalThemeData pData,
										final Class pDataClass, final String[] pValueNames, final int[] pColumnWidths)
	{
		super(pData, pDataClass, pColumnWidths);
		// Rejects a null key array and allocates one display name per key.
		mValueNames= new String[ArgumentTool.nonNullArgument(pValueNames, "pValueNames").length];
		// getClass yields the concrete subclass, so each key is looked up in the subclass's
		// messages rather than this base class's.
		Class moduleClass= getClass();

		for (int i= 0; i < mValueNames.length; i++)
			mValueNames[i]= new Message(moduleClass, pValueNames[i]).format();
	}

	/**
	 * Returns the internal array itself, so a caller writing into it changes the names for this
	 * model.
	 */
	protected final String[] getValueNames() {
		return mValueNames;
	}

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 5314192655518592860L;
}
