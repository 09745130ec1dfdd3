// Stand-in for the framework's net.brirodor.gui.util.FontTool.
package net.brirodor.gui.util;

import java.awt.Font;

/**
 * Font helpers.
 */
public final class FontTool
{
    private FontTool()
    {
    }

    /**
     * @param pFont the font.
     * @param pbWithStyle true to name the style too.
     * @return family, style and size in one readable string, such as "Dialog, bold, 12".
     */
    public static String formatFont(final Font pFont, final boolean pbWithStyle)
    {
        String style = "";
        if (pbWithStyle)
        {
            style = pFont.isBold() ? (pFont.isItalic() ? "bold italic, " : "bold, ")
                : (pFont.isItalic() ? "italic, " : "plain, ");
        }
        return pFont.getFamily() + ", " + style + pFont.getSize();
    }
}
