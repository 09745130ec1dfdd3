package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.Component;
import java.io.File;
import java.io.IOException;

import net.brirodor.gui.widget.FileHandlerBase;
import net.brirodor.gui.widget.FileHandlerNotSupportedException;
import net.brirodor.gui.widget.FileType;
import net.brirodor.util.Logger;

/**
 * FileHandler for metal themes.
 */
public final class MetalThemeEditorHandler extends FileHandlerBase
{
    /**
     * The logger.
     */
    private static final Logger logger = Logger.getLogger(MetalThemeEditorHandler.class);

    /**
     * theme editor
     */
    private MetalThemeEditor editor;
    
    public MetalThemeEditorHandler()
    {
        super(false);
    }

    /**
     * @return true if modified since last load or save; false otherwise.
     */
    public final boolean isModified()
    {
        // False until the user interface has been built.
        return this.editor != null && this.editor.isModified();
    }

    protected void notifyReadOnlyChanged()
    {
        // The editor does not exist before buildUserInterface runs. Its read-only state is applied
        // there.
        if (this.editor != null)
            this.editor.setEditable(!isReadOnly());
    }
    
    /**
     * The callback method for building the handlers user
     * interface.<p>
     * 
     *            The handler will register the
     *            returned component as the central handler component.
     *            <p>
     * 
     * @return the central handler component.
     */
    protected Component buildUserInterface()
    {
        this.editor = new MetalThemeEditor();
        // Applies the read-only state that was in effect before the editor existed.
        this.editor.setEditable(!isReadOnly());
        return this.editor;
    }
    
    /**
     * The callback for setting the a file into your controls.<p>
     * <p>
     * WARNING: do not register listeners at your components in this method
     * because this will cause trouble in undo situations.
     * Be sure to register all your listeners in {@link #buildUserInterface()}
     * to avoid duplicate calls in history based systems.
     * @param theFile
     *     the file to set to your controls
     * @param theFileType
     *     the file type of the passed theFile parameter
     * @throws net.brirodor.gui.widget.FileHandlerNotSupportedException
     *     if the file cannot be loaded into the editor.
     */
    protected void setFileIntoControls(final File theFile, final FileType theFileType)
        throws FileHandlerNotSupportedException
    {
        try
        {
            // Relies on buildUserInterface having run. An IOException is logged and reported as an
            // unsupported file.
            this.editor.setFile(theFile);
        }
        catch (IOException e)
        {
            logger.warn("error loading file into controls: " + e, e);
            throw new FileHandlerNotSupportedException(e);
        }
    }
}
