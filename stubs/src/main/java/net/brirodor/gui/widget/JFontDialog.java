// Stand-in for the framework's net.brirodor.gui.widget.JFontDialog.
package net.brirodor.gui.widget;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import net.brirodor.util.lang.Message;

/**
 * A modal dialog choosing a font's family, style and size.
 */
public class JFontDialog extends ModalDialog
{
    private static final long serialVersionUID = 1L;

    private final JComboBox<String> mFamily =
        new JComboBox<String>(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    // The index of a style is its Font style constant: PLAIN, BOLD, ITALIC, BOLD | ITALIC.
    private final JComboBox<String> mStyle = new JComboBox<String>(new String[]
    {
        text("style.plain"), text("style.bold"), text("style.italic"), text("style.bolditalic")
    });
    private final SpinnerNumberModel mSize = new SpinnerNumberModel(12, 1, 999, 1);
    private final JButton mOKButton;
    private boolean mbValid;

    /**
     * @param pComponent the component the dialog shows over.
     */
    public JFontDialog(final Component pComponent)
    {
        super(getParentFrameOf(pComponent));
        setTitle(getResourceString("title", null));
        final ComponentFactory factory = new ComponentFactory(JFontDialog.class, this);
        final JPanel form = GridLayoutTool.createGridPanel(new Component[]
        {
            factory.createLabel("family", null), factory.createLabel("style", null), factory.createLabel("size", null)
        }, new Component[] {mFamily, mStyle, new JSpinner(mSize)}, false);
        form.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        factory.registerComponentRecursively(form);
        mOKButton = createButton("button.ok", ModalDialog.class);
        final JPanel buttons = new JPanel();
        buttons.add(mOKButton);
        buttons.add(createButton("button.cancel", ModalDialog.class));
        getContentPane().add(form, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setDisposeOnAction(true);
        getRootPane().setDefaultButton(mOKButton);
        pack();
        setupSizeAndPosition(pComponent);
    }

    /**
     * @return true if the dialog was closed with OK.
     */
    @Override
    public boolean isValid()
    {
        return mbValid;
    }

    /**
     * Notes whether OK was pressed, then disposes the dialog.
     *
     * @param pEvent the action.
     */
    @Override
    public void actionPerformed(final ActionEvent pEvent)
    {
        mbValid = pEvent.getSource() == mOKButton;
        super.actionPerformed(pEvent);
    }

    /**
     * @param pFont the font shown first.
     */
    public void setSelectedFont(final Font pFont)
    {
        mFamily.setSelectedItem(pFont.getFamily());
        mStyle.setSelectedIndex(pFont.getStyle());
        mSize.setValue(pFont.getSize());
    }

    /**
     * @return the chosen font.
     */
    public Font getSelectedFont()
    {
        return new Font((String)mFamily.getSelectedItem(), mStyle.getSelectedIndex(), mSize.getNumber().intValue());
    }

    private static String text(final String pKey)
    {
        return new Message(JFontDialog.class, pKey).format();
    }
}
