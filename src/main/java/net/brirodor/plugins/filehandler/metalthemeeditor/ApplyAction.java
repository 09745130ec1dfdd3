package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.event.ActionEvent;

import net.brirodor.gui.DesktopAction;
import net.brirodor.gui.Theme;

/**
 * Action-class corresponding to the button 'Apply'.
 */
@SuppressWarnings("nls")
public final class ApplyAction extends DesktopAction {
	/**
	 * &lt;MetalThemeEditor&gt;Container
	 */
	private final MetalThemeEditor	mEditor;

	/**
	 * Creates a new object.
	 * 
	 * @param pEditor     &lt;MetalThemeEditor&gt;Container
	 */
	public ApplyAction(final MetalThemeEditor pEditor) {
		super(false);
		mEditor= pEditor;
	}

	/**
	 * Builds the theme from the editor and activates it.
	 *
	 * @param pEvent ActionEvent
	 */
	@Override
	protected void performAction(final ActionEvent pEvent) {
		// A null theme is reported as not valid; activation is tried only on a non-null theme.
		Theme theme= mEditor.buildTheme();

		if (theme != null) {
			// The theme is activated only if it supports the current look and feel; otherwise the
			// user sees the not-supported message instead.
			if (theme.isCurrentLookAndFeelSupported()) {
				if ( !theme.activate())
					showErrorMessage(getResourceString("not_activated"), null);
			} else {
				showErrorMessage(getResourceString("not_supported"), null);
			}
		} else {
			showErrorMessage(getResourceString("not_valid"), null);
		}
	}

	private static final long	serialVersionUID= -6013871173176387488L;
}
