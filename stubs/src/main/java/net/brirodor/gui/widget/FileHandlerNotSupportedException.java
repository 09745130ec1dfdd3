// Stand-in for the framework's net.brirodor.gui.widget.FileHandlerNotSupportedException.
package net.brirodor.gui.widget;

/**
 * Thrown when a file handler cannot show a file.
 */
public class FileHandlerNotSupportedException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * @param pCause why the file cannot be shown.
     */
    public FileHandlerNotSupportedException(final Throwable pCause)
    {
        super(pCause);
    }
}
