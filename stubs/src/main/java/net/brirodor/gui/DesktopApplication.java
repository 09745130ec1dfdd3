// Stand-in for the framework's net.brirodor.gui.DesktopApplication.
package net.brirodor.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import net.brirodor.gui.widget.FileHandlerBase;
import net.brirodor.gui.widget.FileType;
import net.brirodor.util.lang.Message;

/**
 * The host program: a window showing one file handler's component over a status bar.
 */
public final class DesktopApplication
{
    private static final DesktopApplication INSTANCE = new DesktopApplication();

    private final JLabel mStatusBar = new JLabel(" ");
    private final MouseListener mHelpTextShower = new MouseAdapter()
    {
        @Override
        public void mouseEntered(final MouseEvent pEvent)
        {
            final Action action = ((AbstractButton)pEvent.getSource()).getAction();
            mStatusBar.setText((String)action.getValue(Action.LONG_DESCRIPTION));
        }

        @Override
        public void mouseExited(final MouseEvent pEvent)
        {
            mStatusBar.setText(" ");
        }
    };

    private DesktopApplication()
    {
        mStatusBar.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 5));
    }

    /**
     * @return the one instance; the status bar it writes to shows only once {@link #main} runs.
     */
    public static DesktopApplication getDesktopInstance()
    {
        return INSTANCE;
    }

    /**
     * While the mouse is over a button of the container or its descendants whose action is a
     * {@link DesktopAction}, shows the action's help text in the status bar.
     *
     * @param pContainer the container.
     */
    public void displayHelpTextInStatusbarForActionItemsOf(final Container pContainer)
    {
        for (final Component child : pContainer.getComponents())
        {
            if (child instanceof AbstractButton && ((AbstractButton)child).getAction() instanceof DesktopAction)
                child.addMouseListener(mHelpTextShower);
            if (child instanceof Container)
                displayHelpTextInStatusbarForActionItemsOf((Container)child);
        }
    }

    /**
     * Opens a file with a file handler in a window.
     *
     * @param pArgs the file handler's class name (a {@link FileHandlerBase} with a no-argument
     *     constructor) and the file's path.
     */
    public static void main(final String[] pArgs)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                try
                {
                    INSTANCE.open((FileHandlerBase)Class.forName(pArgs[0]).getDeclaredConstructor().newInstance(),
                        new File(pArgs[1]));
                }
                catch (final Exception e)
                {
                    JOptionPane.showMessageDialog(null, getResourceString("open.failed") + "\n" + e,
                        pArgs[1], JOptionPane.ERROR_MESSAGE);
                }
            }
        });
    }

    private void open(final FileHandlerBase pHandler, final File pFile) throws Exception
    {
        if (!pFile.canWrite())
            pHandler.setReadOnly(true);
        final JFrame frame = new JFrame(pFile.getName());
        JOptionPane.setRootFrame(frame);
        frame.add(pHandler.getComponent(), BorderLayout.CENTER);
        frame.add(mStatusBar, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(final WindowEvent pEvent)
            {
                if (!pHandler.isModified()
                    || JOptionPane.showConfirmDialog(frame, getResourceString("close.question"), frame.getTitle(),
                        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
                {
                    frame.dispose();
                    System.exit(0);
                }
            }
        });
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        final String name = pFile.getName();
        final int dot = name.lastIndexOf('.');
        pHandler.setFile(pFile, new FileType(dot < 0 ? "" : name.substring(dot + 1)));
    }

    private static String getResourceString(final String pKey)
    {
        return new Message(DesktopApplication.class, pKey).format();
    }
}
