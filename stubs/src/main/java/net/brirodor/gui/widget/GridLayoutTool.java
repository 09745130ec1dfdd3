// Stand-in for the framework's net.brirodor.gui.widget.GridLayoutTool.
package net.brirodor.gui.widget;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * Lays out labels and fields in rows.
 */
public final class GridLayoutTool
{
    private GridLayoutTool()
    {
    }

    /**
     * @param pLabels the labels, one a row, in the first column.
     * @param pFields the fields, one a row, in the second column, stretched horizontally.
     * @param pbStretchRows true to share extra height among the rows and stretch the fields
     *     vertically too; false to keep each row at its preferred height.
     * @return a panel with the rows, laid out by a GridBagLayout.
     */
    public static JPanel createGridPanel(final Component[] pLabels, final Component[] pFields,
        final boolean pbStretchRows)
    {
        final JPanel panel = new JPanel(new GridBagLayout());
        final GridBagConstraints label = new GridBagConstraints();
        label.anchor = GridBagConstraints.LINE_START;
        label.insets = new Insets(2, 0, 2, 5);
        final GridBagConstraints field = new GridBagConstraints();
        field.gridx = 1;
        field.fill = pbStretchRows ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
        field.weightx = 1;
        field.weighty = pbStretchRows ? 1 : 0;
        field.insets = new Insets(2, 0, 2, 0);
        for (int i = 0; i < pLabels.length; i++)
        {
            label.gridy = i;
            field.gridy = i;
            panel.add(pLabels[i], label);
            panel.add(pFields[i], field);
        }
        return panel;
    }
}
