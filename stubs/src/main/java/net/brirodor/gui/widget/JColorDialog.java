// Stand-in for the framework's net.brirodor.gui.widget.JColorDialog.
package net.brirodor.gui.widget;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPanel;

/**
 * A modal dialog choosing a colour.
 */
public class JColorDialog extends ModalDialog
{
    private static final long serialVersionUID = 1L;

    private final JColorChooser mChooser = new JColorChooser();
    private final JButton mOKButton;
    private boolean mbValid;

    /**
     * @param pComponent the component the dialog shows over.
     */
    public JColorDialog(final Component pComponent)
    {
        super(getParentFrameOf(pComponent));
        setTitle(getResourceString("title", null));
        registerComponent(mChooser);
        mOKButton = createButton("button.ok", ModalDialog.class);
        final JPanel buttons = new JPanel();
        buttons.add(mOKButton);
        buttons.add(createButton("button.cancel", ModalDialog.class));
        getContentPane().add(mChooser, BorderLayout.CENTER);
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
     * @param pColor the colour shown first.
     */
    public void setColor(final Color pColor)
    {
        mChooser.setColor(pColor);
    }

    /**
     * @return the chosen colour.
     */
    public Color getColor()
    {
        return mChooser.getColor();
    }
}
