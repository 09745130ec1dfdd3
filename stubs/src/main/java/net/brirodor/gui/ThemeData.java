// Stand-in for the framework's net.brirodor.gui.ThemeData.
package net.brirodor.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.util.Arrays;

/**
 * Base of theme data: the gradient type and the one-line text form of UI default values.
 */
public abstract class ThemeData
{
    /**
     * The style names of the wrapped font form, indexed by the font style.
     */
    private static final String[] FONT_STYLES = {"PLAIN", "BOLD", "ITALIC", "BOLDITALIC"};

    /**
     * A gradient as Metal paints it: fColor1 to fColor2 over fnValue1 of the length, fColor2 over
     * fnValue2, fColor2 back to fColor1 over fnValue1, and fColor1 to fColor3 over the rest.
     */
    public static class Gradient
    {
        /** The share of the length of each of the two fColor1-fColor2 blends. */
        public final float fnValue1;
        /** The share of the length painted plain in fColor2. */
        public final float fnValue2;
        /** The first colour. */
        public final Color fColor1;
        /** The middle colour. */
        public final Color fColor2;
        /** The end colour. */
        public final Color fColor3;

        /**
         * @param pnValue1 the share of each fColor1-fColor2 blend.
         * @param pnValue2 the share of plain fColor2.
         * @param pColor1 the first colour.
         * @param pColor2 the middle colour.
         * @param pColor3 the end colour.
         */
        public Gradient(final float pnValue1, final float pnValue2, final Color pColor1,
            final Color pColor2, final Color pColor3)
        {
            fnValue1 = pnValue1;
            fnValue2 = pnValue2;
            fColor1 = pColor1;
            fColor2 = pColor2;
            fColor3 = pColor3;
        }

        /**
         * Paints the gradient from left to right over the area from the origin.
         *
         * @param pGraphics the graphics to paint on.
         * @param pnWidth the width of the area.
         * @param pnHeight the height of the area.
         */
        public void drawHorizontally(final Graphics2D pGraphics, final int pnWidth, final int pnHeight)
        {
            draw(pGraphics, pnWidth, pnHeight, true);
        }

        /**
         * Paints the gradient from top to bottom over the area from the origin.
         *
         * @param pGraphics the graphics to paint on.
         * @param pnWidth the width of the area.
         * @param pnHeight the height of the area.
         */
        public void drawVertically(final Graphics2D pGraphics, final int pnWidth, final int pnHeight)
        {
            draw(pGraphics, pnHeight, pnWidth, false);
        }

        private void draw(final Graphics2D pGraphics, final int pnLength, final int pnBreadth,
            final boolean pbHorizontal)
        {
            final int blend = (int)(fnValue1 * pnLength);
            final int plain = (int)(fnValue2 * pnLength);
            fill(pGraphics, 0, blend, fColor1, fColor2, pnBreadth, pbHorizontal);
            fill(pGraphics, blend, blend + plain, fColor2, fColor2, pnBreadth, pbHorizontal);
            fill(pGraphics, blend + plain, 2 * blend + plain, fColor2, fColor1, pnBreadth, pbHorizontal);
            fill(pGraphics, 2 * blend + plain, pnLength, fColor1, fColor3, pnBreadth, pbHorizontal);
        }

        private static void fill(final Graphics2D pGraphics, final int pnFrom, final int pnTo,
            final Color pFrom, final Color pTo, final int pnBreadth, final boolean pbHorizontal)
        {
            if (pnTo > pnFrom)
            {
                if (pbHorizontal)
                {
                    pGraphics.setPaint(new GradientPaint(pnFrom, 0, pFrom, pnTo, 0, pTo));
                    pGraphics.fillRect(pnFrom, 0, pnTo - pnFrom, pnBreadth);
                }
                else
                {
                    pGraphics.setPaint(new GradientPaint(0, pnFrom, pFrom, 0, pnTo, pTo));
                    pGraphics.fillRect(0, pnFrom, pnBreadth, pnTo - pnFrom);
                }
            }
        }
    }

    /**
     * @param pValue a UI default value.
     * @return its one-line text form, "Type:value", such as "Color:#336699", "Font:Dialog-BOLD-12",
     *     "Insets:1,2,3,4" or "Gradient:0.3,0.0,#ffffff,#cccccc,#999999"; null for a type that has
     *     none.
     */
    public static String formatWrapped(final Object pValue)
    {
        final String result;
        if (pValue instanceof Color)
            result = "Color:" + formatColor((Color)pValue);
        else if (pValue instanceof Font)
        {
            final Font font = (Font)pValue;
            result = "Font:" + font.getName() + "-" + FONT_STYLES[font.getStyle()] + "-" + font.getSize();
        }
        else if (pValue instanceof Boolean || pValue instanceof Integer || pValue instanceof Long
            || pValue instanceof Float || pValue instanceof String)
            result = pValue.getClass().getSimpleName() + ":" + pValue;
        else if (pValue instanceof Insets)
        {
            final Insets insets = (Insets)pValue;
            result = "Insets:" + insets.top + "," + insets.left + "," + insets.bottom + "," + insets.right;
        }
        else if (pValue instanceof Dimension)
        {
            final Dimension size = (Dimension)pValue;
            result = "Dimension:" + size.width + "," + size.height;
        }
        else if (pValue instanceof Gradient)
        {
            final Gradient gradient = (Gradient)pValue;
            result = "Gradient:" + gradient.fnValue1 + "," + gradient.fnValue2 + ","
                + formatColor(gradient.fColor1) + "," + formatColor(gradient.fColor2) + ","
                + formatColor(gradient.fColor3);
        }
        else
            result = null;
        return result;
    }

    /**
     * @param pText a value in the form {@link #formatWrapped(Object)} writes.
     * @return the value; null when the text cannot be parsed.
     */
    public static Object parseWrapped(final String pText)
    {
        final int colon = pText.indexOf(':');
        final String type = colon < 0 ? "" : pText.substring(0, colon);
        final String text = pText.substring(colon + 1);
        final String[] parts = text.split(",", -1);
        try
        {
            switch (type)
            {
                case "Color":
                    return parseColor(text);
                case "Font":
                    final int sizeDash = text.lastIndexOf('-');
                    final int styleDash = text.lastIndexOf('-', sizeDash - 1);
                    final int style = Arrays.asList(FONT_STYLES).indexOf(text.substring(styleDash + 1, sizeDash));
                    return style < 0 ? null : new Font(text.substring(0, styleDash), style,
                        Integer.parseInt(text.substring(sizeDash + 1)));
                case "Boolean":
                    return "true".equals(text) || "false".equals(text) ? Boolean.valueOf(text) : null;
                case "Integer":
                    return Integer.valueOf(text);
                case "Long":
                    return Long.valueOf(text);
                case "Float":
                    return Float.valueOf(text);
                case "String":
                    return text;
                case "Insets":
                    return parts.length != 4 ? null : new Insets(Integer.parseInt(parts[0]),
                        Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
                case "Dimension":
                    return parts.length != 2 ? null
                        : new Dimension(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
                case "Gradient":
                    return parts.length != 5 ? null : new Gradient(Float.parseFloat(parts[0]),
                        Float.parseFloat(parts[1]), parseColor(parts[2]), parseColor(parts[3]),
                        parseColor(parts[4]));
                default:
                    return null;
            }
        }
        catch (final IllegalArgumentException | IndexOutOfBoundsException e)
        {
            return null;
        }
    }

    /**
     * @return "#rrggbb", or "#aarrggbb" when the colour is not opaque.
     */
    private static String formatColor(final Color pColor)
    {
        return pColor.getAlpha() == 255 ? String.format("#%06x", pColor.getRGB() & 0xffffff)
            : String.format("#%08x", pColor.getRGB());
    }

    /**
     * @throws IllegalArgumentException if the text is not "#rrggbb" or "#aarrggbb".
     */
    private static Color parseColor(final String pText)
    {
        if (!pText.startsWith("#") || (pText.length() != 7 && pText.length() != 9))
            throw new IllegalArgumentException("not a colour: " + pText);
        return new Color((int)Long.parseLong(pText.substring(1), 16), pText.length() == 9);
    }
}
