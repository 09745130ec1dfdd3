// Stand-in for the framework's net.brirodor.gui.widget.FileType.
package net.brirodor.gui.widget;

/**
 * The type of a file, given by its extension.
 */
public final class FileType
{
    /**
     * @param pExtension the file name's extension, without the dot; the plug-in reads nothing back,
     *     so this stand-in keeps nothing.
     */
    public FileType(final String pExtension)
    {
    }
}
