// Stand-in for the framework's net.brirodor.gui.widget.ComponentFactory.
package net.brirodor.gui.widget;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import net.brirodor.util.lang.Message;

/**
 * Makes components whose texts come from a class's messages, and registers components with an
 * owning {@link ModalDialog}.
 */
public class ComponentFactory
{
    private final Class<?> mMessages;
    private final ActionListener mActionListener;
    private final ItemListener mItemListener;
    private final Component mOwner;

    /**
     * @param pMessages the class whose messages hold the texts.
     * @param pOwner the component the made components go into.
     */
    public ComponentFactory(final Class<?> pMessages, final Component pOwner)
    {
        this(pMessages, null, null, pOwner);
    }

    /**
     * @param pMessages the class whose messages hold the texts.
     * @param pActionListener added to every check box made, when not null.
     * @param pItemListener added to every check box made, when not null.
     * @param pOwner the component the made components go into.
     */
    public ComponentFactory(final Class<?> pMessages, final ActionListener pActionListener,
        final ItemListener pItemListener, final Component pOwner)
    {
        mMessages = pMessages;
        mActionListener = pActionListener;
        mItemListener = pItemListener;
        mOwner = pOwner;
    }

    /**
     * @param pKey the key of the label's text.
     * @param pIcon the label's icon, or null.
     * @return the label.
     */
    public JLabel createLabel(final String pKey, final Icon pIcon)
    {
        return new JLabel(new Message(mMessages, pKey).format(), pIcon, JLabel.LEADING);
    }

    /**
     * @param pKey the key of the check box's text.
     * @param pIcon the icon drawn instead of the check box's box, or null.
     * @return the check box, registered with {@link #registerComponent(Component)}.
     */
    public JCheckBox createCheckBox(final String pKey, final Icon pIcon)
    {
        final JCheckBox checkBox = new JCheckBox(new Message(mMessages, pKey).format(), pIcon);
        // Swing ignores null listeners.
        checkBox.addActionListener(mActionListener);
        checkBox.addItemListener(mItemListener);
        registerComponent(checkBox);
        return checkBox;
    }

    /**
     * Hands the component to the owner's {@link ModalDialog#registerComponent(Component)} when the
     * owner is a ModalDialog.
     *
     * @param pComponent the component.
     */
    public void registerComponent(final Component pComponent)
    {
        if (mOwner instanceof ModalDialog)
            ((ModalDialog)mOwner).registerComponent(pComponent);
    }

    /**
     * Registers the component and all its descendants.
     *
     * @param pComponent the component.
     */
    public void registerComponentRecursively(final Component pComponent)
    {
        registerComponent(pComponent);
        if (pComponent instanceof Container)
            for (final Component child : ((Container)pComponent).getComponents())
                registerComponentRecursively(child);
    }

    /**
     * Adds a tab.
     *
     * @param pTabs the tabbed pane.
     * @param pComponent the tab's content.
     * @param pKey the key of the tab's title.
     * @param pbSelect true to select the new tab.
     */
    public void addNamedTab(final JTabbedPane pTabs, final Component pComponent, final String pKey,
        final boolean pbSelect)
    {
        pTabs.addTab(new Message(mMessages, pKey).format(), pComponent);
        if (pbSelect)
            pTabs.setSelectedComponent(pComponent);
    }
}
