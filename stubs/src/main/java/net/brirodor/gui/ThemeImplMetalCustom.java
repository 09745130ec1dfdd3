// Stand-in for the framework's net.brirodor.gui.ThemeImplMetalCustom.
package net.brirodor.gui;

import java.awt.Window;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalTheme;

import net.brirodor.util.Logger;

/**
 * A Metal theme as a {@link Theme}.
 */
public class ThemeImplMetalCustom implements Theme
{
    private static final Logger logger = Logger.getLogger(ThemeImplMetalCustom.class);

    private final MetalTheme mTheme;

    /**
     * @param pTheme the Metal theme to install.
     */
    public ThemeImplMetalCustom(final MetalTheme pTheme)
    {
        mTheme = pTheme;
    }

    /**
     * @return true while the look and feel is Metal.
     */
    public boolean isCurrentLookAndFeelSupported()
    {
        return UIManager.getLookAndFeel() instanceof MetalLookAndFeel;
    }

    /**
     * Sets the theme, sets Metal again and updates every open window.
     *
     * @return true when done.
     */
    public boolean activate()
    {
        try
        {
            MetalLookAndFeel.setCurrentTheme(mTheme);
            UIManager.setLookAndFeel(new MetalLookAndFeel());
        }
        catch (final UnsupportedLookAndFeelException e)
        {
            logger.warn("cannot set the look and feel: " + e, e);
            return false;
        }
        for (final Window window : Window.getWindows())
            SwingUtilities.updateComponentTreeUI(window);
        return true;
    }
}
