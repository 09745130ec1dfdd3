// Stand-in for the framework's net.brirodor.gui.Theme.
package net.brirodor.gui;

/**
 * A theme the running program can take on.
 */
public interface Theme
{
    /**
     * @return true if the theme can be activated under the current look and feel.
     */
    boolean isCurrentLookAndFeelSupported();

    /**
     * Makes the theme the current one.
     *
     * @return true when done.
     */
    boolean activate();
}
