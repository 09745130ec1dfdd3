/*
 * Edits a gradient made of three colors and two weights, laid out as color previews separated by
 * spinners above a live preview. Each spinner change and each preview modification is forwarded to
 * one shared modification helper. The helper's own listener rebuilds the gradient from the current
 * values and repaints the preview, and outside code can subscribe through getModifiable.
 * Double-clicking the preview switches it between horizontal and vertical drawing.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.brirodor.gui.ThemeData;
import net.brirodor.gui.widget.JColorPreview;
import net.brirodor.gui.widget.MouseDoubleClickedHandlerAdapter;
import net.brirodor.util.Modifiable;
import net.brirodor.util.ModificationEvent;
import net.brirodor.util.ModificationListener;
import net.brirodor.util.ModificationListenerHelper;

/**
 * Custom component for editing the Gradients.
 */
public class JGradientEdit extends JPanel {
	/**
	 * Weight1 as a number [0.0,1.0]
	 */
	private final SpinnerNumberModel mWeight1;

	/**
	 * Weight2 as a number [0.0,1.0]
	 */
	private final SpinnerNumberModel mWeight2;

	/**
	 * color1
	 */
	private final JColorPreview mColor1;

	/**
	 * color2
	 */
	private final JColorPreview mColor2;

	/**
	 * color3
	 */
	private final JColorPreview mColor3;

	/**
	 * Initialized before the constructor body runs, so the listeners wired up in the constructor
	 * can already reach it. After deserialization readObject sets it to null, and getModifiable
	 * then returns null.
	 */
	private transient ModificationListenerHelper modificationHelper= new ModificationListenerHelper(this);

	/**
	 * Creates a new object.
	 */
	public JGradientEdit() {
		super();

		// First weight starts at 0.3 within [0.0,1.0] in steps of 0.1. Together with the 0.7
		// default of the second weight, this matches JGradientView's default gradient.
		mWeight1= new SpinnerNumberModel(0.3, 0.0, 1.0, 0.1);

		final JSpinner s1= new JSpinner(mWeight1);
		// The pattern shows one decimal place, for example 0.3.
		s1.setEditor(new JSpinner.NumberEditor(s1, "0.0"));
		s1.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				JGradientEdit.this.modificationHelper.setModified();
			}
		});

		mWeight2= new SpinnerNumberModel(0.7, 0.0, 1.0, 0.1);

		final JSpinner s2= new JSpinner(mWeight2);
		s2.setEditor(new JSpinner.NumberEditor(s2, "0.0"));
		s2.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				JGradientEdit.this.modificationHelper.setModified();
			}
		});
		
		mColor1= new JColorPreview();
		mColor2= new JColorPreview();
		mColor3= new JColorPreview();

		// Caps the spinners' height at 22 pixels so the horizontal box does not stretch them
		// vertically.
		Dimension d= new Dimension(0, 22);
		s1.setMaximumSize(d);
		s2.setMaximumSize(d);

		// One listener serves all three color previews and forwards their changes to the shared
		// helper.
		ModificationListener listener= new ModificationListener() {
			public void modified(final ModificationEvent pModificationEvent) {
				JGradientEdit.this.modificationHelper.setModified();
			}
		};

		mColor1.getModifiable().addModificationListener(listener);
		mColor2.getModifiable().addModificationListener(listener);
		mColor3.getModifiable().addModificationListener(listener);

		// The preview starts horizontal and shows its built-in default gradient until the first
		// modification replaces it.
		final JGradientView gradientView= new JGradientView(true);

		gradientView.addMouseListener(new MouseDoubleClickedHandlerAdapter()	{							
				/**
				 * Double click handler.
				 */
				@Override
	            public void mouseDoubleClicked() {
					// Setting horizontal to the current vertical state flips the orientation on
					// each double click.
					gradientView.setHorizontal(gradientView.isVertical());
	                gradientView.repaint();
	            }
			});

		ModificationListener modificationListener= new ModificationListener() {
			public void modified(final ModificationEvent pModificationEvent) {
				// Reads every spinner and color again on each modification, so the preview always
				// reflects the current values.
				gradientView.setGradient(JGradientEdit.this.getGradient());
				gradientView.repaint();
			}
		};

		modificationHelper.addModificationListener(modificationListener);

		gradientView.setPreferredSize(new Dimension(120, 120));

		Box grid= Box.createHorizontalBox();
		grid.add(mColor1);
		grid.add(Box.createHorizontalGlue());
		grid.add(Box.createHorizontalStrut(10));
		grid.add(s1);
		grid.add(Box.createHorizontalStrut(10));
		grid.add(Box.createHorizontalGlue());
		grid.add(mColor2);
		grid.add(Box.createHorizontalGlue());
		grid.add(Box.createHorizontalStrut(10));
		grid.add(s2);
		grid.add(Box.createHorizontalStrut(10));
		grid.add(Box.createHorizontalGlue());
		grid.add(mColor3);
		grid.setBorder(new EmptyBorder(0, 0, 10, 0));

		setLayout(new BorderLayout());
		add(grid, BorderLayout.NORTH);
		add(gradientView);
	}

	/**
	 * Returns a modifiable with helper for listening for modification events
	 * @return Modifiable
	 */
	public final Modifiable getModifiable()	{
		return modificationHelper;
	}
	
	/**
	 * Returns gradient.
	 * 
	 * @return gradient
	 */
	public final ThemeData.Gradient getGradient() {
		// Returns a new object on each call. The spinners hold Doubles, which are narrowed to
		// float here, in the order weight1, weight2, color1, color2, color3.
		return new ThemeData.Gradient(mWeight1.getNumber().floatValue(), mWeight2.getNumber().floatValue(), mColor1.getColor(),
							mColor2.getColor(), mColor3.getColor());
	}

	/**
	 * Sets gradient.
	 * 
	 * @param pGradient         &lt;Gradient&gt;Container
	 */
	public final void setGradient(final ThemeData.Gradient pGradient) {
		// A null gradient is ignored and the current values are kept.
		if (pGradient != null) {
			// Values are set as Double to match the spinner models' type. A spinner whose value
			// actually changes fires its listener, so loading a gradient also goes through the
			// modification path.
			mWeight1.setValue(Double.valueOf(pGradient.fnValue1));
			mWeight2.setValue(Double.valueOf(pGradient.fnValue2));
			mColor1.setColor(pGradient.fColor1);
			mColor2.setColor(pGradient.fColor2);
			mColor3.setColor(pGradient.fColor3);
		}
	}

	/**
	* readObject. Leaves the modification helper unset.
	*/
	private void readObject(ObjectInputStream o) throws IOException, ClassNotFoundException {
	    o.defaultReadObject();
	    modificationHelper= null;
	}	
	
	private static final long serialVersionUID= 3291721689490348819L;
}
