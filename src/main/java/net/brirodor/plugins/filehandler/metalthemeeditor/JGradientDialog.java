/*
 * Hosts a JGradientEdit in a modal dialog with OK and Cancel buttons, so a caller can load a
 * gradient with setGradient, show the dialog and read the result back. Pressing OK sets the valid
 * flag before the base class handles the action, while any other source leaves it false.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.border.EmptyBorder;

import net.brirodor.gui.ThemeData;
import net.brirodor.gui.widget.ComponentFactory;
import net.brirodor.gui.widget.ModalDialog;

/**
 * Dialog for editing Gradient-objects.
 */
@SuppressWarnings("nls")
public class JGradientDialog extends ModalDialog {
	/**
	 * OK-button
	 */
	private final JButton		mOKButton;

	private final JGradientEdit	mEditor;
	private boolean				mbValid;

	private static final long	serialVersionUID= 7604385160827507726L;

	/**
	 * Creates a new object.
	 * 
	 * @param pComponent          component related to this component.
	 */
	public JGradientDialog(Component pComponent) {
		super(getParentFrameOf(pComponent));
		setTitle(getResourceString("title", null));

		mOKButton= createButton("button.ok", ModalDialog.class);

		JButton closeButton= createButton("button.cancel", ModalDialog.class);

		mEditor= new JGradientEdit();
		mEditor.setBorder(new EmptyBorder(10, 10, 10, 10));

		ComponentFactory factory= new ComponentFactory(getClass(), null, null, this);
		factory.registerComponentRecursively(mEditor);

		Box horizontal= Box.createHorizontalBox();
		horizontal.add(Box.createHorizontalGlue());
		horizontal.add(mOKButton);
		horizontal.add(closeButton);
		horizontal.add(Box.createHorizontalGlue());

		Box v= Box.createVerticalBox();
		v.add(mEditor);
		v.add(horizontal);
		v.add(Box.createVerticalStrut(10));

		getContentPane().add(v);

		setDisposeOnAction(true);
		// Making OK the default button lets the Enter key confirm the dialog.
		getRootPane().setDefaultButton(mOKButton);

		pack();
		setupSizeAndPosition(pComponent);
	}

	/**
	 * Validating dialog?
	 * 
	 * @return true if ok, else false.
	 */
	public final boolean isValid() {
		return mbValid;
	}

	/**
	 * Returns gradient.
	 * 
	 * @return gradient
	 */
	public final ThemeData.Gradient getGradient() {
		// Builds a fresh gradient from the editor's current values whether or not OK was pressed,
		// so check isValid first.
		return mEditor.getGradient();
	}

	/**
	 * Sets gradient.
	 * 
	 * @param pGradient           gradient
	 */
	public final void setGradient(final ThemeData.Gradient pGradient) {
		// A null gradient leaves the editor's current values unchanged.
		mEditor.setGradient(pGradient);
	}

	/**
	 * Perform action
	 * @param pActionEvent ActionEvent
	 */
	@Override
	public void actionPerformed(final ActionEvent pActionEvent) {
		if (pActionEvent.getSource() == mOKButton) mbValid= true;
		super.actionPerformed(pActionEvent);
	}
}
