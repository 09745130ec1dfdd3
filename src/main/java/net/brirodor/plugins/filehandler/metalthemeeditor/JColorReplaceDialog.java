/*
 * Presents a modal dialog in which every key color of a ColorMap appears as one table row with an
 * old and a new column, both starting at that same color. Selecting a cell loads its color into
 * the color chooser, and choosing a color in the chooser writes it into the new column of the
 * selected row. Pressing OK sets the flag that isValid reports, and getReplacements then copies
 * each row whose new color differs from its old one into a destination map.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

import net.brirodor.gui.widget.ModalDialog;
import net.brirodor.util.lang.Message;

/**
 * GUI-component.
 */
@SuppressWarnings("nls")
public class JColorReplaceDialog extends ModalDialog {
	/**
	 * Valid?
	 */
	private boolean		mbValid;

	/**
	 * Is the chooser being set to the selected cell's color?
	 */
	private boolean		mbShowingCell;

	/**
	 * Color-chooser.
	 */
	final JColorChooser	mColorEdit;

	/**
	 * Data-table.
	 */
	final JTable		mTable;

	/**
	 * color-mapping (content of table)
	 */
	final Color[][]		mModel;

	/**
	 * OK button
	 */
	private final JButton	mOKButton;

	private static final long	serialVersionUID= 7625308931271241749L;

	/**
	 * Creates a new object.
	 * 
	 * @param pComponent        component
	 * @param pColorMap         color mapping
	 */
	public JColorReplaceDialog(final Component pComponent, final ColorMap pColorMap) {
		super(getParentFrameOf(pComponent));
		setTitle(new Message(JColorReplaceDialog.class, "title").format());

		String[] cols= new String[] { new Message(JColorReplaceDialog.class, "col_old").format(),
									  new Message(JColorReplaceDialog.class, "col_new").format()};

		// One row per key. Both columns start equal, so a row the user never touches yields no
		// replacement; a map with 3 keys gives a 3x2 model.
		int size= pColorMap.size();
		Color[] keys= pColorMap.keySet().toArray(new Color[size]);
		mModel= new Color[size][2];

		for (int i= 0; i < size; i++) {
			mModel[i][0]= keys[i];
			mModel[i][1]= keys[i];
		}

		mColorEdit= new JColorChooser();
		registerComponent(mColorEdit);

		// A JTable built from arrays reads and writes the given array directly, so setValueAt on
		// its model changes mModel, which getReplacements later reads.
		mTable= new JTable(mModel, cols);
		mTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Allowing both row and column selection under single selection makes the user select one
		// cell at a time.
		mTable.setColumnSelectionAllowed(true);
		mTable.setRowSelectionAllowed(true);
		mTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		mTable.setShowGrid(false);
		// With no editor for Object, cells cannot be typed into; colors change only through the
		// chooser.
		mTable.setDefaultEditor(Object.class, null);
		registerComponent(mTable);

		ThemeDataCellRenderer renderer= new ThemeDataCellRenderer();

		for (int i= 0; i < 2; i++) {
			// Columns are looked up by their header text, so this must use the same strings passed
			// to the table.
			TableColumn col= mTable.getColumn(cols[i]);
			col.setPreferredWidth(80);
			col.setCellRenderer(renderer);
		}

		mTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
																public void valueChanged(final ListSelectionEvent e)
																{
																	// Intermediate events while the selection is still
																	// adjusting are skipped; only the settled selection
																	// updates the chooser.
																	if (!e.getValueIsAdjusting()) {
																		ListSelectionModel lsm= (ListSelectionModel) e.
																			getSource();

																		if (!lsm.isSelectionEmpty()) {
																			final int row= lsm.getMinSelectionIndex();

																			if ((row >= 0) && (row < mModel.length)) {
																				// Column 1 is assumed whenever column 0 is not the
																				// selected cell.
																				final int col= (mTable.isCellSelected(row, 0)) ? 0
																					: 1;
																				final Color color = (Color)
																						mTable.getValueAt(row, col);
																				// The flag makes the chooser's listener ignore this
																				// change. Without it, selecting the old cell of a
																				// row whose new color was already changed would copy
																				// the old color back into the new column.
																				mbShowingCell= true;
																				mColorEdit.setColor(color);
																				mbShowingCell= false;
																			}
																		}
																	}
																}
															});

		mColorEdit.getSelectionModel().addChangeListener(new ChangeListener() {
			public void stateChanged(final ChangeEvent e) {
				Color color= mColorEdit.getColor();

				// Showing a cell's color is no choice, so it writes nothing.
				if ((color != null) && !mbShowingCell) {
					ListSelectionModel lsm= mTable.getSelectionModel();

					if (!lsm.isSelectionEmpty()) {
						final int row= lsm.getMinSelectionIndex();

						if ((row >= 0) && (row < mModel.length)) {
							// Always writes column 1, even when the old cell is selected, so the
							// old colors never change.
							mTable.getModel().setValueAt(color, row, 1);
						}
					}
				}
			}
		});

		JScrollPane scroll= new JScrollPane(mTable);
		scroll.getViewport().setBackground(mTable.getBackground());
		// Sizing the viewport to the table shows the whole table without scrolling when the dialog
		// is packed.
		scroll.getViewport().setPreferredSize(mTable.getPreferredSize());

		mOKButton= createButton("button.ok", ModalDialog.class);

		JButton cb= createButton("button.cancel", ModalDialog.class);

		Box hb= Box.createHorizontalBox();
		hb.add(Box.createHorizontalStrut(10));
		hb.add(scroll);
		hb.add(Box.createHorizontalStrut(10));
		hb.add(mColorEdit);
		hb.add(Box.createHorizontalStrut(10));

		Box hbb= Box.createHorizontalBox();
		hbb.add(Box.createHorizontalGlue());
		hbb.add(mOKButton);
		hbb.add(cb);
		hbb.add(Box.createHorizontalGlue());

		Box b= Box.createVerticalBox();
		b.add(Box.createVerticalStrut(10));
		b.add(hb);
		b.add(Box.createVerticalStrut(10));
		b.add(hbb);
		b.add(Box.createVerticalStrut(10));
		getContentPane().add(b);

		removeMouseListener(this);
		setDisposeOnAction(true);
		getRootPane().setDefaultButton(mOKButton);

		pack();
		setupSizeAndPosition(pComponent);
	}

	/**
	 * Valid?
	 * 
	 * @return pIsValid
	 */
	public final boolean isValid() {
		// Stays false unless the OK button was the action source; cancelling leaves it false.
		return mbValid;
	}

	/**
	 * Returns all replacements (old->new.)
	 * 
	 * @param pDestination   color-mapping destination
	 * 
	 * @return nr of replacements
	 */
	public final int getReplacements(final ColorMap pDestination) {
		int nr= 0;

		for (int i= 0; i < mModel.length; i++) {
			Color key= mModel[i][0];
			Color value= mModel[i][1];

			// Only changed rows are written. For example, with 3 rows of which one was changed,
			// one entry is put and 1 is returned; keys already in the destination for unchanged
			// rows stay as they are.
			if (!key.equals(value)) {
				pDestination.put(key, value);
				nr++;
			}
		}

		return nr;
	}

	/**
	 * ActionListener
	 * 
	 * @param e       ActionEvent
	 */
	public void actionPerformed(final ActionEvent e) {
		// Only OK sets the flag, and nothing clears it again; the base class then handles the
		// action itself.
		if (e.getSource() == mOKButton)
			mbValid= true;

		super.actionPerformed(e);
	}
}
