// Stand-in for the framework's net.brirodor.gui.widget.JColorPreview.
package net.brirodor.gui.widget;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import net.brirodor.util.Modifiable;
import net.brirodor.util.ModificationListenerHelper;

/**
 * A colour swatch; a double click chooses its colour with a {@link JColorDialog}.
 */
public class JColorPreview extends JComponent
{
    private static final long serialVersionUID = 1L;

    private final ModificationListenerHelper mModificationHelper = new ModificationListenerHelper(this);
    private Color mColor = Color.BLACK;

    /**
     * Makes a black swatch.
     */
    public JColorPreview()
    {
        final Dimension size = new Dimension(24, 24);
        setPreferredSize(size);
        setMaximumSize(size);
        setBorder(BorderFactory.createLineBorder(Color.GRAY));
        addMouseListener(new MouseDoubleClickedHandlerAdapter()
        {
            @Override
            public void mouseDoubleClicked()
            {
                final JColorDialog dialog = new JColorDialog(JColorPreview.this);
                dialog.setColor(mColor);
                dialog.setVisible(true);
                if (dialog.isValid())
                    setColor(dialog.getColor());
            }
        });
    }

    /**
     * Sets the colour and tells the listeners of {@link #getModifiable()}.
     *
     * @param pColor the colour.
     */
    public void setColor(final Color pColor)
    {
        mColor = pColor;
        repaint();
        mModificationHelper.setModified();
    }

    /**
     * @return the colour.
     */
    public Color getColor()
    {
        return mColor;
    }

    /**
     * @return told of every change of the colour.
     */
    public Modifiable getModifiable()
    {
        return mModificationHelper;
    }

    /**
     * Fills the area inside the border with the colour.
     *
     * @param pGraphics the graphics.
     */
    @Override
    protected void paintComponent(final Graphics pGraphics)
    {
        final Insets insets = getInsets();
        pGraphics.setColor(mColor);
        pGraphics.fillRect(insets.left, insets.top, getWidth() - insets.left - insets.right,
            getHeight() - insets.top - insets.bottom);
    }
}
