// Stand-in for the framework's net.brirodor.gui.widget.FileType.
package net.brirodor.gui.widget;

/**
 * The type of a file, given by its extension.
 */
public final class FileType
{
    private final String mExtension;

    /**
     * @param pExtension the file name's extension, without the dot.
     */
    public FileType(final String pExtension)
    {
        mExtension = pExtension;
    }
}
