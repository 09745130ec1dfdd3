/*
 * Provides a Swing panel that edits a Metal look-and-feel theme held in one shared MetalThemeData
 * instance. The panel has name and note fields, a base selector (Steel or Ocean), a bold-font
 * toggle, and three tables (colors, fonts, UI defaults) whose models all wrap that same data
 * object. Edits flow through listeners into setModified, which records state on the helper and
 * refreshes the save and reload buttons, while toolbar actions call back into resetAllOverrides,
 * forceAllOverrides and replaceColors. Loading goes through setFile, which fills mData and then
 * pushes it into the controls. Saving and theme building first pull the text fields, base and
 * toggle back into mData with copyControlsToData, since those controls are not bound live.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import net.brirodor.gui.CustomizableMetalTheme;
import net.brirodor.gui.CustomizableMetalThemeOcean;
import net.brirodor.gui.CustomizableMetalThemeSteel;
import net.brirodor.gui.DesktopApplication;
import net.brirodor.gui.MetalThemeData;
import net.brirodor.gui.Skin;
import net.brirodor.gui.Theme;
import net.brirodor.gui.ThemeImplMetalCustom;
import net.brirodor.gui.widget.ComponentFactory;
import net.brirodor.gui.widget.DocumentModifiedAdapter;
import net.brirodor.gui.widget.FileEditorActionReload;
import net.brirodor.gui.widget.FileEditorActionSave;
import net.brirodor.gui.widget.GridLayoutTool;
import net.brirodor.util.Logger;

/**
 * Metal theme edit panel
 */
public class MetalThemeEditor extends JPanel
{
    // =====================================================
    //  Serial Version UID
    // =====================================================
 
    private static final long serialVersionUID = -5990371421112173446L;

    // =====================================================
    //  Private Class Fields
    // =====================================================

    /**
     * The logger.
     */
    private static final Logger logger = Logger.getLogger(MetalThemeEditor.class);

    // =====================================================
    //  Private Fields
    // =====================================================

    private final MetalThemeEditorHelper mHelper;
    /**
     * The single data object read by all three table models; any change to it must be followed by
     * fireTableDataChanged on the affected models so their tables repaint.
     */
    private final MetalThemeData mData = new MetalThemeData();
    private final MetalThemeDataModelColors mColorModel;
    private final MetalThemeDataModelFonts mFontModel;
    private final UIDefaultsDataModel mUIDefaultsModel;
    /**
     * Index of the selected tab, kept current by the tab change listener: 0 colors, 1 fonts, 2 UI
     * defaults, in the order the tabs are added below. It starts at 0, matching the first tab that
     * a tabbed pane selects by default.
     */
    private int mnActiveTabIndex;
    
    private final JTextField mNameEdit;
    private final JTextField mNoteEdit;
    private final JComboBox<String> mBaseList;
    private final JCheckBox mSuppressBoldFontsToggle;
    private final JButton mSaveBtn;
    private final JButton mReloadBtn;
    /**
     * Captured once so updateButtonState can append the " *" marker to the original text each time
     * instead of stacking markers onto an already marked label.
     */
    private final String mReloadBtnText;
    private final JButton mApplyBtn;
    private final JButton mResetBtn;
    private final JButton mOverrideBtn;
    private final JButton mColorsBtn;
    
    // =====================================================
    //  Constructors
    // =====================================================

    public MetalThemeEditor()
    {
        setLayout(new BorderLayout());
        // The helper must exist before any listener can fire, because setModified reads and writes
        // the helper's state; the editor starts editable and unmodified.
        mHelper = new MetalThemeEditorHelper(this);
        mHelper.getWriteableState().setEditable(true);
        mHelper.getWriteableState().setModified(false);
        final ComponentFactory factory = new ComponentFactory(getClass(), this);

        final DocumentListener modLstnr = createModifiedListener();
        final JLabel nameLabel = factory.createLabel("name_label", null);
        mNameEdit = new JTextField("");
        nameLabel.setLabelFor(mNameEdit);
        factory.registerComponent(mNameEdit);
        mNameEdit.getDocument().addDocumentListener(modLstnr);
        final JLabel noteLabel = factory.createLabel("note_label", null);
        mNoteEdit = new JTextField("");
        noteLabel.setLabelFor(mNoteEdit);
        factory.registerComponent(mNoteEdit);
        mNoteEdit.getDocument().addDocumentListener(modLstnr);
        final JLabel baseLabel = factory.createLabel("base_label", null);
        // Only these two names are recognised by createCustomTheme and copyDataToControls, both
        // comparing them without regard to case.
        mBaseList = new JComboBox<String>(new String[]{"Steel", "Ocean"});
        factory.registerComponent(mBaseList);
        mSuppressBoldFontsToggle = factory.createCheckBox("bold_fonts", null);
        mColorModel = new MetalThemeDataModelColors(mData);
        final JTable colorTable = new JTable(mColorModel);
      factory.registerComponent(colorTable);
        mColorModel.setupTable(colorTable);
        mFontModel = new MetalThemeDataModelFonts(mData);
        final JTable fontTable = new JTable(mFontModel);
      factory.registerComponent(fontTable);
        mFontModel.setupTable(fontTable);
        mUIDefaultsModel = new UIDefaultsDataModel(mData);
        final JTable uiDefaultsTable = new JTable(mUIDefaultsModel);
      factory.registerComponent(uiDefaultsTable);
        mUIDefaultsModel.setupTable(uiDefaultsTable);
        mBaseList.addItemListener(new ItemListener()
        {
            public void itemStateChanged(final ItemEvent event)
            {
                // A selection change also delivers a DESELECTED event for the old item; reacting
                // only to SELECTED handles each switch once.
                if (event.getStateChange() == ItemEvent.SELECTED)
                {
                    // The models read from mData, so each table is told to refresh once the base
                    // name changes, and the change counts as an edit.
                    mData.fBaseName = (String)event.getItem();
                    mColorModel.fireTableDataChanged();
                    mFontModel.fireTableDataChanged();
                    mUIDefaultsModel.fireTableDataChanged();
                    setModified(true);
                }
            }
        });
        mSuppressBoldFontsToggle.addItemListener(new ItemListener()
        {
            public void itemStateChanged(final ItemEvent event)
            {
                // The toggle only influences fonts and UI defaults, so the color table is not
                // refreshed here.
                mData.fbSuppressBoldFonts = mSuppressBoldFontsToggle.isSelected();
                mFontModel.fireTableDataChanged();
                mUIDefaultsModel.fireTableDataChanged();
                setModified(true);
            }
        });
        TableModelListener tableModListener
            = new TableModelListener()
            {
                public void tableChanged(final TableModelEvent event)
                {
                    // Only UPDATE events mark the theme modified; row inserts and deletes reported
                    // by a model do not.
                    if (event.getType() == TableModelEvent.UPDATE)
                        setModified(true);
                }
            };
        // One listener instance is shared by all three models, so an edit in any table sets the
        // same modified flag.
        mColorModel.addTableModelListener(tableModListener);
        mFontModel.addTableModelListener(tableModListener);
        mUIDefaultsModel.addTableModelListener(tableModListener);

        // tool bar
        final JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        toolBar.setRollover(true);
        final FileEditorActionSave saveAction = new FileEditorActionSave(mHelper);
        final FileEditorActionReload reloadAction = new FileEditorActionReload(mHelper);
        final ApplyAction applyAction = new ApplyAction(this);
        final ResetAllOverridesAction resetAllOverridesAction = new ResetAllOverridesAction(this);
        final OverrideAllAction forceAllOverridesAction = new OverrideAllAction(this);
        final ReplaceColorsAction replaceColorsAction = new ReplaceColorsAction(this);
        saveAction.attachToInputMapOf(mNameEdit, "SaveToFile");
        reloadAction.attachToInputMapOf(mNameEdit, "Reload");
        mSaveBtn = new JButton(saveAction);
        mReloadBtn = new JButton(reloadAction);
        mReloadBtnText = mReloadBtn.getText();
        mApplyBtn = new JButton(applyAction);
        mResetBtn = new JButton(resetAllOverridesAction);
        mOverrideBtn = new JButton(forceAllOverridesAction);
        mColorsBtn = new JButton(replaceColorsAction);
        toolBar.add(mSaveBtn);
        toolBar.add(mReloadBtn);
        toolBar.addSeparator();
        toolBar.add(mApplyBtn);
        toolBar.addSeparator();
        toolBar.add(mResetBtn);
        toolBar.add(mOverrideBtn);
        toolBar.addSeparator();
        toolBar.add(mColorsBtn);
        final DesktopApplication app = DesktopApplication.getDesktopInstance();
        app.displayHelpTextInStatusbarForActionItemsOf(toolBar);

        // form
        final Box baseAndGrad = Box.createHorizontalBox();
        baseAndGrad.add(mBaseList);
        baseAndGrad.add(Box.createHorizontalStrut(5));
        baseAndGrad.add(mSuppressBoldFontsToggle);
        final JPanel form = GridLayoutTool.createGridPanel
            (new Component[]{nameLabel, noteLabel, baseLabel}
           , new Component[]{mNameEdit, mNoteEdit, baseAndGrad}, false);
        form.setBorder(new EmptyBorder(10, 10, 10, 10));

        // tab pane for colors, fonts and ui defaults
        final JTabbedPane tabs = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
        factory.registerComponent(tabs);
        tabs.setBorder(new EmptyBorder(0, 10, 10, 10));
        factory.addNamedTab(tabs, new JScrollPane(colorTable), "colors", false);
        factory.addNamedTab(tabs, new JScrollPane(fontTable), "fonts", false);
        factory.addNamedTab(tabs, new JScrollPane(uiDefaultsTable), "ui", false);
        tabs.addChangeListener(new ChangeListener()
        {
            public void stateChanged(final ChangeEvent event)
            {
                // Stored so the reset and override actions, which run outside this listener, know
                // which table to act on.
                mnActiveTabIndex = tabs.getSelectedIndex();
            }
        });

        final JPanel center = new JPanel();
        center.setLayout(new BorderLayout());
        center.add(form, BorderLayout.NORTH);
        center.add(tabs, BorderLayout.CENTER);

        this.add(toolBar, BorderLayout.NORTH);
        this.add(center, BorderLayout.CENTER);

        // ensure initial visual state
        updateButtonState();
    }

    // =====================================================
    //  Public Methods
    // =====================================================

    /**
     * Indicates if the editor is <i>editable</i>; that is the
     * editor should allow the user to <i>change</i> the edited object.
     * This allows to support read only modes.
     * @return true if editable; false otherwise.
     */
    public final boolean isEditable()
    {
        // Editable and modified flags live in the helper's state, not in fields of this panel.
        return mHelper.getState().isEditable();
    }
    /**
     * @param onOff the editable state.
     */
    public final void setEditable(final boolean onOff)
    {
        // The guard skips the button refresh when the value does not change.
        if (isEditable() != onOff)
        {
            mHelper.getWriteableState().setEditable(onOff);
            updateButtonState();
        }
    }

    /**
     * @return true if modified since last load or save; false otherwise.
     */
    public final boolean isModified()
    {
        return mHelper.getState().isModified();
    }
    /**
     * @param onOff the new modified state.
     */
    /* package */ void setModified(final boolean onOff)
    {
        // The guard means a run of keystrokes refreshes the buttons only on the first change from
        // unmodified to modified.
        if (isModified() != onOff)
        {
            mHelper.getWriteableState().setModified(onOff);
            updateButtonState();
        }
    }
    
    /**
     * Updates enabled state of buttons.
     */
    /* package */ void updateButtonState()
    {
        // Save is enabled only when both flags hold; for example, a read-only file with edits
        // keeps it disabled.
        mSaveBtn.getAction().setEnabled(isEditable() && isModified());
        // For example, a button labelled "Reload" reads "Reload *" while there are unsaved
        // changes.
        mReloadBtn.setText(mReloadBtnText + (isModified() ? " *" : ""));
    }
    
    /**
     * @return the current edit file
     */
    public final File getSourceFile()
    {
        return mHelper.getState().getFile();
    }

    /**
     * Returns null when createCustomTheme does not recognise the base name; otherwise it wraps
     * that theme's implementation.
     */
    public final Theme buildTheme()
    {
        final CustomizableMetalTheme theme = createCustomTheme();
        return theme == null ? null : new ThemeImplMetalCustom(theme.getImplementation());
    }
    
    /**
     * generates a custom theme from the current controls and theme data.
     * 
     * @return the new custom theme or null if the base name is not supported
     */
    private CustomizableMetalTheme createCustomTheme()
    {
        // copy from controls for data bindings..
        copyControlsToData();
        // save data into properties..
        final Properties props = new Properties();
        // Writing mData to Properties and reading it into a new MetalThemeData gives the theme its
        // own data instance rather than the editor's live mData.
        mData.saveInto(props);
        // load data from properties..
        final MetalThemeData data = new MetalThemeData();
        data.loadFrom(props);
        // create theme..
        CustomizableMetalTheme theme = null;
        // Any base name other than Ocean or Steel leaves theme null.
        if ("Ocean".equalsIgnoreCase(mData.fBaseName))
            theme = new CustomizableMetalThemeOcean(data);
        else if ("Steel".equalsIgnoreCase(mData.fBaseName))
            theme = new CustomizableMetalThemeSteel(data);
        return theme;
    }
    
    public final void resetAllOverrides()
    {
        // Acts only on the table of the active tab, using the index kept by the tab change
        // listener.
        switch (mnActiveTabIndex)
        {
            case 0:
                // Clearing colors can change values shown among the UI defaults, so that table is
                // refreshed as well.
                mData.resetAllColors();
                mColorModel.fireTableDataChanged();
                mUIDefaultsModel.fireTableDataChanged();
                break;
            case 1:
                mData.resetAllFonts();
                mFontModel.fireTableDataChanged();
                mUIDefaultsModel.fireTableDataChanged();
                break;
            case 2:
                // UI defaults have no base values to fall back to, so resetting removes every
                // entry.
                mData.fUIDefaults.clear();
                mUIDefaultsModel.fireTableDataChanged();
                break;
            default:
                // Any other index is logged and leaves the data unchanged.
                logger.warn("unsupported tab index: " + mnActiveTabIndex);
        }
    }
    
    public final void forceAllOverrides()
    {
        switch (mnActiveTabIndex)
        {
            case 0:
                // createCustomTheme first copies the controls into mData, so the copied colors
                // come from the base currently selected in the combo box.
                mData.copyAllColors(createCustomTheme());
                mColorModel.fireTableDataChanged();
                mUIDefaultsModel.fireTableDataChanged();
                break;
            case 1:
                mData.copyAllFonts(createCustomTheme());
                mFontModel.fireTableDataChanged();
                mUIDefaultsModel.fireTableDataChanged();
                break;
            case 2:
                // Fills the UI defaults from whatever look and feel is installed in UIManager at
                // the moment of the call.
                mData.fUIDefaults.loadFrom(UIManager.getDefaults());
                mUIDefaultsModel.fireTableDataChanged();
                break;
            default:
                logger.warn("unsupported tab index: " + mnActiveTabIndex);
        }
    }

    /**
     * @return a {@link ColorMap} from the current
     *         {@link #mData metal theme data}.
     */
    public ColorMap getUniqueColorPalette()
    {
        return new ColorMap(mData);
    }
    
    /**
     * replace the current colors in the {@link #mData metal theme data} with
     * the new colors and notifies the {@link #mColorModel} and
     * {@link #mUIDefaultsModel} to allow updating the {@link JTable}s.
     *
     * @param palette
     *              the color palette with the found unique theme colors and
     *              maybe user selected replacement colors
     */
    public void replaceColors(final ColorMap palette)
    {
        // The palette writes its replacements into mData; only colors change, so the font table is
        // not refreshed.
        palette.replaceTheme(mData);
        mColorModel.fireTableDataChanged();
        mUIDefaultsModel.fireTableDataChanged();
    }

    // =====================================================
    //  Private Methods
    // =====================================================

    /**
     * @return a modified listener that uses the {@link #setModified(boolean)}
     *         method.
     */
    private DocumentListener createModifiedListener()
    {
        return new DocumentModifiedAdapter()
        {
            @Override
            public void modifiedUpdate()
            {
                // Every insert, remove or attribute change in the name or note field marks the
                // theme modified.
                setModified(true);
            }
        };
    }
    
    /**
     * Save theme into the passed file.
     *
     * @param theFile
     *     - Save theme into this file.
     */
    public final void saveTo(final File theFile) throws IOException
    {
        // copy from controls for data bindings..
        copyControlsToData();
        // save data into file..
        mData.saveInto(theFile);
        // Stores the file's modification time after writing it, as setFile does after reading one.
        mHelper.getWriteableState().setTimeOfLoadedVersion(theFile.lastModified());
        // Goes through the guarded setter, so the save and reload buttons are refreshed too.
        setModified(false);
    }

    /**
     * @param theFile    File with theme.
     */
    public final void setFile(final File theFile)
        throws IOException
    {
        // Cleared first so UI defaults from a previously loaded file do not carry over into a skin
        // load.
        mData.fUIDefaults.clear();
        // The suffix test is case sensitive; for example, "a.SKIN" is loaded with loadFrom as
        // theme data instead.
        if (theFile.getName().endsWith(".skin"))
        {
            // load skin into metal theme data..
            final Skin skin = new Skin();
            final FileInputStream in = new FileInputStream(theFile);
            // The stream is closed even if loading fails, and the IOException then propagates to
            // the caller.
            try
            {
                skin.load(in);
            }
            finally
            {
                in.close();
            }
            mData.fUIDefaults.setTarget(skin.getTarget());
            // Every key of the skin is copied into the UI defaults; the name, note, colors and
            // fonts in mData are not reset by this branch.
            for (final String key : skin.getKeySet())
                mData.fUIDefaults.set(key, skin.get(key));
            // Skins are always edited on top of the Ocean base.
            mData.fBaseName = "Ocean";
        }
        else
            mData.loadFrom(theFile);
        // copy data into controls..
        copyDataToControls();
        // copyDataToControls changes the text fields, combo box and toggle, whose listeners set
        // modified to true; clearing the flag afterwards makes a freshly loaded file appear
        // unmodified. The state is written directly, so the buttons are refreshed explicitly
        // below.
        mHelper.getWriteableState().setFile(theFile);
        mHelper.getWriteableState().setTimeOfLoadedVersion(theFile.lastModified());
        mHelper.getWriteableState().setModified(false);
        updateButtonState();
    }
    
    private void copyControlsToData()
    {
        // These four values are not bound live to mData, so this must run before any save or theme
        // build.
        mData.fName = mNameEdit.getText();
        mData.fNote = mNoteEdit.getText();
        mData.fBaseName = (String)mBaseList.getSelectedItem();
        mData.fbSuppressBoldFonts = mSuppressBoldFontsToggle.isSelected();
    }

    private void copyDataToControls()
    {
        mNameEdit.setText(mData.fName);
        mNoteEdit.setText(mData.fNote);
        // A null or unknown base name, for example "Default", falls back to Steel after a warning.
        if ("Ocean".equalsIgnoreCase(mData.fBaseName))
            mBaseList.setSelectedItem("Ocean");
        else
        {
            if ("Steel".equalsIgnoreCase(mData.fBaseName) == false)
                logger.warn("unsupported base name: '" + mData.fBaseName + "'");
            mBaseList.setSelectedItem("Steel");
        }
        // The table refreshes below are needed because the tables show mData directly and were not
        // updated by the control changes above.
        mSuppressBoldFontsToggle.setSelected(mData.fbSuppressBoldFonts);
        mColorModel.fireTableDataChanged();
        mFontModel.fireTableDataChanged();
        mUIDefaultsModel.fireTableDataChanged();
    }

}
