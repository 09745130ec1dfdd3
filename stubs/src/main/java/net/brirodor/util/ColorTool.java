// Stand-in for the framework's net.brirodor.util.ColorTool.
package net.brirodor.util;

import java.awt.Color;

/**
 * Colour helpers.
 */
public final class ColorTool
{
    private ColorTool()
    {
    }

    /**
     * @param pColor the colour.
     * @return the colour as "#rrggbb".
     */
    public static String encodeColor(final Color pColor)
    {
        return String.format("#%06x", pColor.getRGB() & 0xffffff);
    }
}
