/*
 * Renders table cells holding theme values according to their type. Strings appear as text, colors
 * as the cell background with an RGB and hex tooltip, and fonts as their description drawn in that
 * font. Numbers, booleans, insets and dimensions appear as formatted text, and gradients are
 * painted across the cell. getTableCellRendererComponent resets all per-cell state on every call,
 * because one renderer instance is reused for every cell. It also stores any gradient in a field
 * that paintComponent reads when the cell is painted.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import net.brirodor.gui.ThemeData;
import net.brirodor.gui.util.FontTool;
import net.brirodor.util.ColorTool;

/**
 *
 * Renderer for tables with cells of theme data values.
 *
 */
public class ThemeDataCellRenderer extends DefaultTableCellRenderer
{
    /**
     * Serial-Version-UID.
     */
    private static final long serialVersionUID = -3315649433161669759L;

    /** the gradient to be drawn */
    private transient ThemeData.Gradient gradient;
        
    /**
     * Creates a new ThemeDataCellRenderer.
     */
    public ThemeDataCellRenderer()
    {
        super();
    }

    /**
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent
     */
    public Component getTableCellRendererComponent(
        final JTable table, final Object value, final boolean isSelected,
        final boolean hasFocus, final int row, final int column)
    {
        // The super call sets selection colors and focus border; since setValue is overridden to
        // do nothing, the text, font, alignment and background are all set below.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        Color background = null;
        String tooltip = null;
        Font font = table.getFont();
        int alignment = SwingConstants.CENTER;
        // Defaults used for a null value: a centered "-" in the table font with no tooltip.
        String text = "-";
        // Cleared on every call so a gradient from a previously rendered cell is not painted into
        // this one.
        this.gradient = null;
        
        if (value != null)
        {
            alignment = SwingConstants.LEFT;
            
            if (value instanceof String)
            {
                text = (String)value;
                tooltip = text;
            }
            else if (value instanceof Color)
            {
                background = (Color)value;
                tooltip = "Color: " + background.getRed() + ", " + background.getGreen()
                    + ", " + background.getBlue()
                    + " - " + ColorTool.encodeColor(background).toUpperCase();
                // A color cell shows no text, only its background; for example, pure red gets the
                // tooltip "Color: 255, 0, 0 - " followed by the upper-cased encoding from
                // ColorTool.
                text = null;
            }
            else if (value instanceof Font)
            {
                // The cell text is drawn in the font it describes.
                font = (Font)value;
                text = FontTool.formatFont(font, true);
                tooltip = "Font: " + text;
            }
            else if (value instanceof Integer)
            {
                text = value.toString();
                tooltip = "Integer: " + text;
            }
            else if (value instanceof Long)
            {
                text = value.toString();
                tooltip = "Long: " + text;
            }
            else if (value instanceof Float)
            {
                text = value.toString();
                tooltip = "Float: " + text;
            }
            else if (value instanceof Boolean)
            {
                text = value.toString();
                tooltip = "Boolean: " + text;
            }
            else if (value instanceof Insets)
            {
                final Insets i = (Insets)value;
                text =
                    "T: " + i.top
                    + ", L:" + i.left
                    + ", B: " + i.bottom
                    + ", R: " + i.right;
                tooltip = "Insets: top: " + i.top
                    + ", left = " + i.left
                    + ", bottom: " + i.bottom
                    + ", right: " + i.right;
            }
            else if (value instanceof Dimension)
            {
                final Dimension d = (Dimension)value;
                text = d.width + " x " + d.height;
                tooltip = "Dimension: width = " + d.width
                    + ", height = " + d.height;
            }
            else if (value instanceof ThemeData.Gradient)
            {
                this.gradient = (ThemeData.Gradient)value;
                tooltip = "Gradient";
                // The gradient itself is painted in paintComponent, so the cell shows no text.
                text = null;
            }
            else
            {
                text = value.toString();
                // Unknown types fall back to toString, with the class name in the tooltip, e.g.
                // "java.lang.Double: 1.5".
                tooltip = value.getClass().getName() + ": " + text;
            }
        }

        // Replaces the background chosen by the super call, so only color cells keep a background
        // of their own; all other cells get null.
        setBackground(background);
        setToolTipText(tooltip);
        setFont(font);
        setHorizontalAlignment(alignment);
        setText(text);
        
        return this;
    }

    /**
     * Paints the cell and, if present, the gradient across its bounds.
     *
     * @param g_p  The graphics context used to paint the value.
     */
    public void paintComponent(final Graphics g_p)
    {
        super.paintComponent(g_p);
        
        // Drawn after the standard painting so the gradient spans the full cell width and height.
        if (null != this.gradient)
            this.gradient.drawHorizontally((Graphics2D)g_p, getWidth(), getHeight());
    }
    
    /**
     * The text is set in getTableCellRendererComponent(),
     * so we override this with an empty method.
     */
    public void setValue(final Object val_p)
    {
		// handled in getTableCellRendererComponent()
    }

    /** Reads the object from a stream; sets the transient gradient to null */
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        // The gradient is transient and not restored by defaultReadObject, so it is set explicitly
        // after reading.
        this.gradient = null;
    }
}
