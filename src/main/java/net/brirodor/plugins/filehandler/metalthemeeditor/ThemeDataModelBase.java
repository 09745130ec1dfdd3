/*
 * Table model for the theme editor tables: rows are the names from getValueNames, and the three
 * columns show the name, the override stored in the MetalThemeData and the value currently in
 * effect. Effective values come from a CustomizableMetalTheme built from the data and cached until
 * the next table change event. setupTable installs keyboard and double-click handling for copy and
 * paste through one static clipboard shared by all instances, for clearing an override and for
 * editing through getNewOverrideValue. Every edit goes through applyOverride, whose change event
 * forces the theme to be rebuilt from the new overrides.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

import net.brirodor.gui.CustomizableMetalTheme;
import net.brirodor.gui.CustomizableMetalThemeOcean;
import net.brirodor.gui.CustomizableMetalThemeSteel;
import net.brirodor.gui.MetalThemeData;
import net.brirodor.gui.widget.JColorDialog;
import net.brirodor.gui.widget.JFontDialog;
import net.brirodor.gui.widget.MouseDoubleClickedHandlerAdapter;
import net.brirodor.util.ArgumentTool;
import net.brirodor.util.Logger;
import net.brirodor.util.lang.Message;

/**
 * Base class for theme data tables.
 */
public abstract class ThemeDataModelBase <T>
    extends AbstractTableModel
{

  // Constants  =======================================================================================================

  private static final long serialVersionUID = -6980274156821028523L;

  private static final Logger logger = Logger.getLogger( ThemeDataModelBase.class );

  // shared between all tables for copy/paste
  private static Object clipboard;

  /**
   * These indexes also index the column widths array given to the constructor, which therefore
   * needs at least three entries.
   */
  public static final int COL_NAME = 0;
  public static final int COL_OVERRIDE = 1;
  public static final int COL_VALUE = 2;
  public static final int COLUMN_COUNT = 3;

  // Constructors  ====================================================================================================

  /**
   * Constructor.
   *
   * @param pData
   * @param pValueClass
   * @param pColumnWidths
   */
  protected ThemeDataModelBase( MetalThemeData pData, Class pValueClass, int[] pColumnWidths )
  {
    mData = ArgumentTool.nonNullArgument( pData, "pData" );
    // Dropping the cached theme on any change makes the value column reflect new overrides on the
    // next read.
    addTableModelListener( new TableModelListener()
    {
      public void tableChanged( TableModelEvent e )
      {
        mTheme = null;
      }
    } );

    mValueClass = ArgumentTool.nonNullArgument( pValueClass, "pValueClass" );
    mColumnWidths = ArgumentTool.nonNullArgument( pColumnWidths, "pColumnWidths" );

    // setupTable later finds its columns by these same localized strings.
    mNameColumnName     = new Message( ThemeDataModelBase.class, "name" ).format();
    mOverrideColumnName = new Message( ThemeDataModelBase.class, "override" ).format();
    mValueColumnName    = new Message( ThemeDataModelBase.class, "value" ).format();
  }

  // Public  ==========================================================================================================

  /**
   * Setup the table.
   *
   * @param pTable
   */
  public final void setupTable( final JTable pTable )
  {
    // install Copy/Paste/Reset support
    pTable.addKeyListener( new KeyAdapter()
    {

      // Accepts the clipboard when either class is assignable to the other, for example a
      // ColorUIResource pasted onto a Color row. A null row value, as when no theme can be built,
      // rejects the paste; the caller has already checked the clipboard for null.
      private T checkPasteValue( T pRowValue, Object pClipboard )
      {
        T result;
        if ( pRowValue == null ) {
          logger.warn( "paste: unknown row class" );
          result = null;
        } else {
          Class rowClass = pRowValue.getClass();
          Class pasteClass = pClipboard.getClass();
          if ( rowClass.isAssignableFrom( pasteClass ) || pasteClass.isAssignableFrom( rowClass ) ) {
            result = ( T ) pClipboard;
          } else {
            logger.warn( "paste: cannot assign " + pasteClass.getName() + " to " + rowClass.getName() );
            result = null;
          }
        }
        return result;
      }

      public void keyPressed( KeyEvent e )
      {
        // The modifiers must be exactly Ctrl, so for example Ctrl+Shift+C is ignored.
        if ( e.getModifiersEx() == KeyEvent.CTRL_DOWN_MASK ) {
          int row = pTable.getSelectedRow();
          int col = pTable.getSelectedColumn();
          switch ( e.getKeyCode() ) {
            case KeyEvent.VK_C: // copy
              if ( col == COL_NAME ) {
                // no copy operation on names
              } else {
                // In the override column the override is copied, falling back to the effective
                // value when there is none; in the value column the effective value is copied.
                if ( isCellEditable( row, col ) ) {
                  clipboard = getRowOverride( mData, row );
                  if ( clipboard == null ) {
                    clipboard = getCurrentRowValue( row );
                  }
                } else {
                  clipboard = getCurrentRowValue( row );
                }
                if ( logger.isInfoEnabled() ) {
                  logger.info( "copy: " + clipboard );
                }
              }
              break;

            case KeyEvent.VK_V: // paste
              // Paste is limited to the override column of a valid row, and the row's effective
              // value decides which classes fit.
              if ( isCellEditable( row, col ) ) {
                if ( clipboard != null ) {
                  T pasteValue = checkPasteValue( getCurrentRowValue( row ), clipboard );
                  if ( pasteValue != null ) {
                    applyOverride( pTable, row, col, pasteValue );
                    if ( logger.isInfoEnabled() ) {
                      logger.info( "pasted: " + pasteValue );
                    }
                  }
                } else {
                  logger.info( "paste: nothing in clipboard" );
                }
              } else {
                logger.info( "paste: not editable" );
              }
              break;
          }
        }
      }

      public void keyTyped( KeyEvent e )
      {
        int row = pTable.getSelectedRow();
        int col = pTable.getSelectedColumn();
        // Delete and Space are compared with the typed character, whose codes 127 and 32 equal
        // VK_DELETE and VK_SPACE. Delete acts only when an override exists, so an empty row fires
        // no change.
        if ( e.getModifiersEx() == 0 ) {
          if ( isCellEditable( row, col ) ) {
            switch ( e.getKeyChar() ) {
              case KeyEvent.VK_DELETE:
                if ( getRowOverride( mData, row ) != null ) {
                  applyOverride( pTable, row, col, null );
                }
                break;
              case KeyEvent.VK_SPACE:
                // Editing starts from the effective value; a null result leaves the override as it
                // is.
                T newOverride = getNewOverrideValue( pTable, getCurrentRowValue( row ) );
                if ( newOverride != null ) {
                  applyOverride( pTable, row, col, newOverride );
                }
                break;
            }
          }
        }
      }
    } );

    pTable.addMouseListener( new MouseDoubleClickedHandlerAdapter()
    {
      // Double-click edits the selected override cell the same way Space does.
      public void mouseDoubleClicked()
      {
        int row = pTable.getSelectedRow();
        int col = pTable.getSelectedColumn();
        if ( isCellEditable( row, col ) ) {
          T newOverride = getNewOverrideValue( pTable, getCurrentRowValue( row ) );
          if ( newOverride != null ) {
            applyOverride( pTable, row, col, newOverride );
          }
        }
      }
    } );

    pTable.setDefaultRenderer( mValueClass, createValueCellRenderer() );
    pTable.setDefaultEditor( Object.class, null ); // editing done via trigger
    pTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
    pTable.setColumnSelectionAllowed( true );
    pTable.setRowSelectionAllowed( true );
    pTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    // getColumn looks columns up by identifier, which defaults to the header name this model
    // reports.
    pTable.getColumn( mNameColumnName ).setPreferredWidth( mColumnWidths[ COL_NAME ] );
    pTable.getColumn( mOverrideColumnName ).setPreferredWidth( mColumnWidths[ COL_OVERRIDE ] );
    pTable.getColumn( mValueColumnName ).setPreferredWidth( mColumnWidths[ COL_VALUE ] );
  }

  private void applyOverride( JTable pTable, int pRow, int pCol, T pOverrideValue )
  {
    // The change event resets the cached theme and clears the table selection, so the edited cell
    // is selected again afterwards to keep the keyboard commands on it.
    setRowOverride( mData, pRow, pOverrideValue );
    fireTableDataChanged();
    pTable.setColumnSelectionInterval( pCol, pCol );
    pTable.setRowSelectionInterval( pRow, pRow );
  }

  public abstract TableCellRenderer createValueCellRenderer();

  protected final Color queryColor( JTable pTable, Color pOldValue )
  {
    JColorDialog dialog = new JColorDialog( pTable );
    dialog.setColor( pOldValue );
    dialog.setVisible( true );
    // Only a dialog reporting isValid yields its colour; otherwise null, which callers treat as no
    // change.
    return dialog.isValid() ? dialog.getColor() : null;
  }

  protected final Font queryFont( JTable pTable, Font pOldValue )
  {
    JFontDialog dialog = new JFontDialog( pTable );
    dialog.setSelectedFont( pOldValue );
    dialog.setVisible( true );
    // Same convention as queryColor: null unless the dialog reports isValid.
    return dialog.isValid() ? dialog.getSelectedFont() : null;
  }

  protected abstract T getNewOverrideValue( JTable pTable, T pRowValue );

  protected abstract T getRowValue( CustomizableMetalTheme pTheme, int pRow );

  protected abstract String[] getValueNames();

  protected final String getValueName( int pRow )
  {
    final String[] names = getValueNames();
    // A row outside the names array gives null instead of an exception.
    return ( pRow < 0 || pRow >= names.length ) ? null : names[ pRow ];
  }

  // Overridden  ======================================================================================================

  public final boolean isCellEditable( int row, int column )
  {
    // A row of -1 from an empty selection fails this check, which guards every keyboard and mouse
    // edit.
    return column == COL_OVERRIDE && row >= 0 && row < getValueNames().length;
  }

  public final int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  public final int getRowCount()
  {
    return getValueNames().length;
  }

  public final String getColumnName( int pColumn )
  {
    String result = "unknown";
    switch ( pColumn ) {
      case COL_NAME:
        result = mNameColumnName;
        break;
      case COL_OVERRIDE:
        result = mOverrideColumnName;
        break;
      case COL_VALUE:
        result = mValueColumnName;
        break;
      default:
        logger.warn( "invalid column index: " + pColumn );
    }
    return result;
  }

  public final Class getColumnClass( int pColumn )
  {
    Class result = Object.class;
    switch ( pColumn ) {
      case COL_NAME:
        result = String.class;
        break;
      case COL_OVERRIDE:
      case COL_VALUE:
        result = mValueClass;
        break;
      default:
        logger.warn( "invalid column index: " + pColumn );
    }
    return result;
  }

  public final Object getValueAt( int pRow, int pColumn )
  {
    Object result = null;
    // Rows out of range and unknown columns give null; the value column is also null when no theme
    // can be built.
    if ( pRow >= 0 ) {
      String[] names = getValueNames();
      if ( pRow < names.length ) {
        switch ( pColumn ) {
          case COL_NAME:
            result = names[ pRow ];
            break;
          case COL_OVERRIDE:
            result = getRowOverride( mData, pRow );
            break;
          case COL_VALUE:
            result = getCurrentRowValue( pRow );
            break;
          default:
            logger.warn( "invalid column index: " + pColumn );
        }
      }
    }
    return result;
  }

  protected abstract T getRowOverride( MetalThemeData pData, int pIndex );

  protected abstract void setRowOverride( MetalThemeData pData, int pIndex, T pValue );

  // Setup  ===========================================================================================================

  protected final CustomizableMetalTheme getCurrentTheme()
  {
    // Built lazily from the base name; only Steel and Ocean are recognised, so any other name
    // leaves the cache null and every effective value null.
    if ( mTheme == null ) {
      if ( "Steel".equals( mData.fBaseName ) ) {
        mTheme = new CustomizableMetalThemeSteel( mData );
      } else if ( "Ocean".equals( mData.fBaseName ) ) {
        mTheme = new CustomizableMetalThemeOcean( mData );
      }
    }
    return mTheme;
  }

  private T getCurrentRowValue( int pRow )
  {
    return ( getCurrentTheme() == null ) ? null : getRowValue( getCurrentTheme(), pRow );
  }

  private final MetalThemeData mData;

  private CustomizableMetalTheme mTheme;

  private final Class mValueClass;

  private final int[] mColumnWidths;

  private final String mNameColumnName;

  private final String mOverrideColumnName;

  private final String mValueColumnName;
}
