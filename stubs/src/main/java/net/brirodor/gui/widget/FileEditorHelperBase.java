// Stand-in for the framework's net.brirodor.gui.widget.FileEditorHelperBase.
package net.brirodor.gui.widget;

import java.awt.Component;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

import net.brirodor.util.lang.Message;

/**
 * Keeps the edit state of a file editor and saves and reloads its file.
 */
public abstract class FileEditorHelperBase
{
    private final Component mOwner;
    private final WriteableState mState = new WriteableState();
    private boolean mbEditable;
    private boolean mbModified;
    private File mFile;

    /**
     * The edit state, read only.
     */
    public class State
    {
        private State()
        {
        }

        /**
         * @return true if the editor lets the user change the file.
         */
        public boolean isEditable()
        {
            return mbEditable;
        }

        /**
         * @return true if the file was changed since it was loaded or saved.
         */
        public boolean isModified()
        {
            return mbModified;
        }

        /**
         * @return the edited file; null before one is set.
         */
        public File getFile()
        {
            return mFile;
        }
    }

    /**
     * The edit state, writeable.
     */
    public class WriteableState extends State
    {
        private WriteableState()
        {
        }

        /**
         * @param pbEditable true if the editor lets the user change the file.
         */
        public void setEditable(final boolean pbEditable)
        {
            mbEditable = pbEditable;
        }

        /**
         * @param pbModified true if the file was changed since it was loaded or saved.
         */
        public void setModified(final boolean pbModified)
        {
            mbModified = pbModified;
        }

        /**
         * @param pFile the edited file.
         */
        public void setFile(final File pFile)
        {
            mFile = pFile;
        }

        /**
         * @param pnTime the last-modified time of the file as it was loaded or saved; this stand-in
         *     never looks for outside changes, so it keeps nothing.
         */
        public void setTimeOfLoadedVersion(final long pnTime)
        {
        }
    }

    /**
     * @param pOwner the editor; error messages show over it.
     */
    protected FileEditorHelperBase(final Component pOwner)
    {
        mOwner = pOwner;
    }

    /**
     * @return the edit state.
     */
    public State getState()
    {
        return mState;
    }

    /**
     * @return the edit state, writeable.
     */
    public WriteableState getWriteableState()
    {
        return mState;
    }

    /**
     * Writes the editor's content to the file.
     *
     * @param pFile the file.
     * @throws IOException if writing fails.
     */
    protected abstract void doSaveTo(File pFile) throws IOException;

    /**
     * Reads the file into the editor.
     *
     * @param pFile the file.
     * @throws IOException if reading fails.
     */
    protected abstract void doLoadFrom(File pFile) throws IOException;

    /**
     * Saves to the state's file; a failure is shown over the owner.
     */
    void save()
    {
        try
        {
            doSaveTo(mFile);
        }
        catch (final IOException e)
        {
            showError("save.failed", e);
        }
    }

    /**
     * Reloads the state's file; a failure is shown over the owner.
     */
    void reload()
    {
        try
        {
            doLoadFrom(mFile);
        }
        catch (final IOException e)
        {
            showError("reload.failed", e);
        }
    }

    private void showError(final String pKey, final IOException pException)
    {
        JOptionPane.showMessageDialog(mOwner, new Message(FileEditorHelperBase.class, pKey).format() + "\n" + pException,
            new Message(FileEditorHelperBase.class, "error.title").format(), JOptionPane.ERROR_MESSAGE);
    }
}
