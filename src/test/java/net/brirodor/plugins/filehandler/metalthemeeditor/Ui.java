package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import net.brirodor.gui.widget.FileType;

/**
 * Test helper: opens files through the handler and drives its controls on the event thread.
 */
final class Ui
{
    private Ui()
    {
    }

    /**
     * Runs the code on the event thread and returns its result.
     */
    static <T> T edt(final Callable<T> pCode) throws Exception
    {
        final AtomicReference<T> result = new AtomicReference<T>();
        try
        {
            SwingUtilities.invokeAndWait(() ->
            {
                try
                {
                    result.set(pCode.call());
                }
                catch (final Exception e)
                {
                    throw new IllegalStateException(e);
                }
            });
        }
        catch (final InvocationTargetException e)
        {
            throw new AssertionError(e.getCause());
        }
        return result.get();
    }

    /**
     * Writes a theme file holding the properties.
     */
    static File themeFile(final File pFolder, final String pName, final String... pKeysAndValues)
        throws IOException
    {
        final Properties properties = new Properties();
        for (int i = 0; i < pKeysAndValues.length; i += 2)
            properties.setProperty(pKeysAndValues[i], pKeysAndValues[i + 1]);
        final File file = new File(pFolder, pName);
        try (OutputStream out = new FileOutputStream(file))
        {
            properties.store(out, null);
        }
        return file;
    }

    /**
     * Copies a sample file of the test resources into the folder.
     */
    static File sample(final File pFolder, final String pName) throws IOException
    {
        final File file = new File(pFolder, pName);
        try (InputStream in = Ui.class.getResourceAsStream("/" + pName))
        {
            Files.copy(in, file.toPath());
        }
        return file;
    }

    /**
     * Disposes every window, so that no test sees another's.
     */
    static void closeAll() throws Exception
    {
        edt(() ->
        {
            for (final Window window : Window.getWindows())
                window.dispose();
            return null;
        });
    }

    /**
     * Runs the code later on the event thread, for code that opens a modal dialog.
     */
    static void later(final Runnable pCode)
    {
        SwingUtilities.invokeLater(pCode);
    }

    /**
     * Opens the file as the host does: the handler builds its component in a window, the file is
     * set into it.
     */
    static MetalThemeEditorHandler open(final File pFile) throws Exception
    {
        return edt(() ->
        {
            final MetalThemeEditorHandler handler = new MetalThemeEditorHandler();
            final JFrame frame = new JFrame(pFile.getName());
            frame.add(handler.getComponent());
            frame.pack();
            frame.setVisible(true);
            handler.setFile(pFile, new FileType("theme"));
            return handler;
        });
    }

    /**
     * @return the components of the type below the root, in the order they were added.
     */
    static <T extends Component> List<T> find(final Container pRoot, final Class<T> pType)
    {
        final List<T> result = new ArrayList<T>();
        for (final Component child : pRoot.getComponents())
        {
            if (pType.isInstance(child))
                result.add(pType.cast(child));
            if (child instanceof Container)
                result.addAll(find((Container)child, pType));
        }
        return result;
    }

    /**
     * @return the table of the tab: 0 colours, 1 fonts, 2 UI defaults.
     */
    static JTable table(final MetalThemeEditorHandler pHandler, final int pnTab)
    {
        return find((Container)pHandler.getComponent(), JTable.class).get(pnTab);
    }

    /**
     * @return the row of the table whose name column holds the name.
     */
    static int row(final JTable pTable, final String pName)
    {
        for (int row = 0; row < pTable.getRowCount(); row++)
        {
            if (pName.equals(pTable.getValueAt(row, ThemeDataModelBase.COL_NAME)))
                return row;
        }
        throw new AssertionError("no row " + pName);
    }

    /**
     * @return the override of the row with the name.
     */
    static Object override(final JTable pTable, final String pName)
    {
        return pTable.getValueAt(row(pTable, pName), ThemeDataModelBase.COL_OVERRIDE);
    }

    /**
     * @return the button whose text starts with the text.
     */
    static AbstractButton button(final Container pRoot, final String pText)
    {
        for (final AbstractButton button : find(pRoot, AbstractButton.class))
        {
            if (button.getText() != null && button.getText().startsWith(pText))
                return button;
        }
        throw new AssertionError("no button " + pText);
    }

    /**
     * Selects the cell and hands the key to the plug-in's key handler of the table.
     */
    static void key(final JTable pTable, final int pnRow, final int pnCode, final char pChar,
        final int pnModifiers) throws Exception
    {
        edt(() ->
        {
            pTable.changeSelection(pnRow, ThemeDataModelBase.COL_OVERRIDE, false, false);
            for (final KeyListener listener : pTable.getKeyListeners())
            {
                if (listener.getClass().getName().startsWith(Ui.class.getPackage().getName()))
                {
                    final int id = pnCode == KeyEvent.VK_UNDEFINED ? KeyEvent.KEY_TYPED : KeyEvent.KEY_PRESSED;
                    final KeyEvent event = new KeyEvent(pTable, id, 0L, pnModifiers, pnCode, pChar);
                    if (id == KeyEvent.KEY_TYPED)
                        listener.keyTyped(event);
                    else
                        listener.keyPressed(event);
                }
            }
            return null;
        });
    }

    /**
     * Double-clicks the override cell of the row later on the event thread, since a dialog it opens
     * is modal.
     */
    static void doubleClickLater(final JTable pTable, final int pnRow)
    {
        SwingUtilities.invokeLater(() ->
        {
            pTable.changeSelection(pnRow, ThemeDataModelBase.COL_OVERRIDE, false, false);
            pTable.dispatchEvent(new MouseEvent(pTable, MouseEvent.MOUSE_CLICKED, 0L, 0, 5, 5, 2, false,
                MouseEvent.BUTTON1));
        });
    }

    /**
     * @return the showing dialog of the type, once it shows.
     */
    static <T extends JDialog> T awaitDialog(final Class<T> pType) throws Exception
    {
        for (int i = 0; i < 200; i++)
        {
            final T dialog = edt(() ->
            {
                for (final Window window : Window.getWindows())
                {
                    if (pType.isInstance(window) && window.isShowing())
                        return pType.cast(window);
                }
                return null;
            });
            if (dialog != null)
                return dialog;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog " + pType.getSimpleName());
    }

    /**
     * Presses the dialog's button and waits until what opened the dialog is done.
     */
    static void press(final JDialog pDialog, final String pText) throws Exception
    {
        edt(() ->
        {
            button(pDialog.getContentPane(), pText).doClick();
            return null;
        });
        edt(() -> null);
    }
}
