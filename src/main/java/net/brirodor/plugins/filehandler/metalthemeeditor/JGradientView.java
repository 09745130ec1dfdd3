package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.swing.JPanel;

import net.brirodor.gui.ThemeData;

/**
 * Component for gradient drawing.
 */
public class JGradientView extends JPanel {
	/**
	 * Transient; after deserialization it is null and nothing is drawn until setGradient is
	 * called.
	 */
	private transient  ThemeData.Gradient	gradient;
	private boolean	mbHorizontal;

	/**
	 * Creates a new object.
	 */
	public JGradientView() {
		// mbHorizontal stays false, so this view draws vertically.
		super();
		// Default gradient: weights 0.3 and 0.7 with red, green and blue.
		this.gradient = new ThemeData.Gradient(0.3f, 0.7f, Color.RED, Color.GREEN, Color.BLUE);
	}

	/**
	 * Creates a new object.
	 * 
	 * @param pHorizontal      true if horizontal, else vertical
	 */
	public JGradientView(final boolean pHorizontal) {
		super();
		this.gradient = new ThemeData.Gradient(0.3f, 0.7f, Color.RED, Color.GREEN, Color.BLUE);
		mbHorizontal= pHorizontal;
	}

	/**
	 * Creates a new object.
	 * 
	 * @param pGradient         &lt;Gradient&gt;Container
	 */
	public JGradientView(final ThemeData.Gradient pGradient) {
		super();
		// The gradient may be null; paintComponent then paints only the background.
		gradient= pGradient;
	}

	/**
	 * Creates a new object.
	 * 
	 * @param pGradient         &lt;Gradient&gt;Container
	 * @param pHorizontal       true if horizontal, false if vertical
	 */
	public JGradientView(final ThemeData.Gradient pGradient, final boolean pHorizontal) {
		super();
		gradient= pGradient;
		mbHorizontal= pHorizontal;
	}

	/**
	 * Horizontal?
	 * 
	 * @return true if horizontal
	 */
	public final boolean isHorizontal() {
		return mbHorizontal;
	}

	/**
	 * Sets horizontal-attribute.
	 * 
	 * @param pHorizontal     is horizontal
	 */
	public final void setHorizontal(final boolean pHorizontal) {
		mbHorizontal= pHorizontal;
	}

	/**
	 * Vertical?
	 * 
	 * @return true if vertical
	 */
	public final boolean isVertical() {
		return !mbHorizontal;
	}

	/**
	 * Sets vertical-attribute.
	 * 
	 * @param pVertical     is vertical
	 */
	public final void setVertical(final boolean pVertical) {
		mbHorizontal= !pVertical;
	}

	/**
	 * Returns current gradient
	 * 
	 * @return current gradient
	 */
	public final ThemeData.Gradient getGradient() {
		return gradient;
	}

	/**
	 * Sets current gradient.
	 * 
	 * @param pGradient        &lt;Gradient&gt;Container
	 */
	public final void setGradient(final ThemeData.Gradient pGradient) {
		gradient= pGradient;
	}

	/**
	 * JComponent-override. Draws gradient.
	 * 
	 * @param pGraphics     graphics
	 */
	public void paintComponent(final Graphics pGraphics) {
		super.paintComponent(pGraphics);

		// A gradient is drawn only when one is set and the graphics is a Graphics2D; otherwise
		// only the background shows.
		if ((gradient != null) && (pGraphics instanceof Graphics2D)) {
			if (mbHorizontal) {
				// The current width and height are passed on every paint, so the gradient fills
				// the component after resizing.
				gradient.drawHorizontally((Graphics2D) pGraphics, getWidth(), getHeight());
			} else {
				gradient.drawVertically((Graphics2D) pGraphics, getWidth(), getHeight());
			}
		}
	}

	/**
	* readObject. Leaves the gradient unset.
	*/
	private void readObject(ObjectInputStream o) throws IOException, ClassNotFoundException {
	    o.defaultReadObject();
	    gradient= null;
	}
	
	private static final long	serialVersionUID= 434640992678802018L;
}
