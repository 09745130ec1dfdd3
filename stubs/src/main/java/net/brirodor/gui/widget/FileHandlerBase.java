// Stand-in for the framework's net.brirodor.gui.widget.FileHandlerBase.
package net.brirodor.gui.widget;

import java.awt.Component;
import java.io.File;

/**
 * The base of a file handler: the component a host shows a file in.
 */
public abstract class FileHandlerBase
{
    private boolean mbReadOnly;
    private Component mComponent;

    /**
     * @param pbReadOnly true if the handler starts read-only.
     */
    protected FileHandlerBase(final boolean pbReadOnly)
    {
        mbReadOnly = pbReadOnly;
    }

    /**
     * @return true if the handler is read-only.
     */
    public boolean isReadOnly()
    {
        return mbReadOnly;
    }

    /**
     * Sets the read-only state; a change calls {@link #notifyReadOnlyChanged()}.
     *
     * @param pbReadOnly the new read-only state.
     */
    public void setReadOnly(final boolean pbReadOnly)
    {
        if (mbReadOnly != pbReadOnly)
        {
            mbReadOnly = pbReadOnly;
            notifyReadOnlyChanged();
        }
    }

    /**
     * @return the handler's component, built by {@link #buildUserInterface()} on the first call.
     */
    public Component getComponent()
    {
        if (mComponent == null)
            mComponent = buildUserInterface();
        return mComponent;
    }

    /**
     * Builds the component if needed and sets the file into it.
     *
     * @param pFile the file.
     * @param pFileType the file's type.
     * @throws FileHandlerNotSupportedException if the file cannot be shown.
     */
    public void setFile(final File pFile, final FileType pFileType) throws FileHandlerNotSupportedException
    {
        getComponent();
        setFileIntoControls(pFile, pFileType);
    }

    /**
     * @return true if the file was changed since it was loaded or saved.
     */
    public abstract boolean isModified();

    /**
     * Called when the read-only state changed.
     */
    protected abstract void notifyReadOnlyChanged();

    /**
     * @return the handler's component.
     */
    protected abstract Component buildUserInterface();

    /**
     * Sets the file into the component built by {@link #buildUserInterface()}.
     *
     * @param pFile the file.
     * @param pFileType the file's type.
     * @throws FileHandlerNotSupportedException if the file cannot be shown.
     */
    protected abstract void setFileIntoControls(File pFile, FileType pFileType)
        throws FileHandlerNotSupportedException;
}
