package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.io.File;
import java.io.IOException;

import net.brirodor.gui.widget.FileEditorHelperBase;

/**
 * Routes the base class save and load hooks to the editor, which owns the theme data and the
 * modified state.
 */
public final class MetalThemeEditorHelper extends FileEditorHelperBase
{
    private final MetalThemeEditor editor;
    
    /**
     * Constructs the helper with reference to the metal theme editor ui.
     *
     * @param theEditor
     *     the metal theme editor ui.
     */
    public MetalThemeEditorHelper(final MetalThemeEditor theEditor)
    {
        super(theEditor);
        this.editor = theEditor;
    }

    /**
     * Also clears the editor's modified flag once writing succeeds.
     */
    protected final void doSaveTo(final File theFile) throws IOException
    {
        this.editor.saveTo(theFile);
    }

    protected final void doLoadFrom(final File theFile) throws IOException
    {
        this.editor.setFile(theFile);
    }
}
