// Stand-in for the framework's net.brirodor.gui.widget.QueryStringDialog.
package net.brirodor.gui.widget;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A modal dialog asking for a text.
 */
public class QueryStringDialog extends ModalDialog
{
    private static final long serialVersionUID = 1L;

    private final JTextField mField = new JTextField(30);
    private final JButton mOKButton;
    private String mOldName;
    private boolean mbValid;

    /**
     * @param pOwner the owning frame, or null.
     * @param pQuery the question shown over the text field.
     * @param pTitle the dialog's title.
     */
    public QueryStringDialog(final Frame pOwner, final String pQuery, final String pTitle)
    {
        super(pOwner);
        setTitle(pTitle);
        registerComponent(mField);
        final JPanel form = new JPanel(new BorderLayout(0, 5));
        form.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        form.add(new JLabel(pQuery), BorderLayout.NORTH);
        form.add(mField, BorderLayout.CENTER);
        mOKButton = createButton("button.ok", ModalDialog.class);
        final JPanel buttons = new JPanel();
        buttons.add(mOKButton);
        buttons.add(createButton("button.cancel", ModalDialog.class));
        getContentPane().add(form, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setDisposeOnAction(true);
        getRootPane().setDefaultButton(mOKButton);
        pack();
        setupSizeAndPosition(pOwner);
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
     * @param pOldName the text shown first.
     */
    public void setOldName(final String pOldName)
    {
        mOldName = pOldName;
        mField.setText(pOldName);
    }

    /**
     * @return the text in the field.
     */
    public String getNewName()
    {
        return mField.getText();
    }

    /**
     * @return true if the dialog was closed with OK and the text differs from the old one.
     */
    public boolean isChanged()
    {
        return mbValid && !getNewName().equals(mOldName);
    }
}
