/*
 * Table model for the UI defaults entries of a theme, with one row per key and values that may be
 * colours, fonts, booleans, gradients or anything ThemeData can format and parse. Effective values
 * come from a fresh UIDefaults filled with the standard entries and the current theme's custom
 * entries, cached until the next table change. Overrides are read and written by key in the theme
 * data's own UI defaults.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.UIDefaults;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;

import net.brirodor.gui.CustomizableMetalTheme;
import net.brirodor.gui.MetalThemeData;
import net.brirodor.gui.ThemeData;
import net.brirodor.gui.UIDefaultsData;
import net.brirodor.gui.widget.ModalDialog;
import net.brirodor.gui.widget.QueryStringDialog;
import net.brirodor.util.Logger;
import net.brirodor.util.lang.Message;

/**
 * Model for UIDefaults.
 */
public final class UIDefaultsDataModel
    extends ThemeDataModelBase<Object>
{
  // Instance variables
  private transient UIDefaultsData defaultsData;

  // Overridden
  protected final String[] getValueNames()
  {
    // The keys of the effective defaults are sorted once and kept, so row indexes stay stable when
    // the defaults are rebuilt after edits.
    if ( mValueNames == null ) {
      UIDefaultsData d = getDefaultsData();
      mValueNames = new String[ d.getSize() ];
      d.getKeySet().toArray( mValueNames );
      Arrays.sort( mValueNames );
    }
    return mValueNames;
  }

  private String[] mValueNames;

  // Overridden
  public final TableCellRenderer createValueCellRenderer()
  {
    return new ThemeDataCellRenderer();
  }

  // Operations
  protected final ThemeData.Gradient queryGradient( JTable pTable, ThemeData.Gradient pOldValue )
  {
    JGradientDialog dialog = new JGradientDialog( pTable );
    dialog.setGradient( pOldValue );
    dialog.setVisible( true );
    return dialog.isValid() ? dialog.getGradient() : null;
  }

  protected Object getNewOverrideValue( JTable pTable, Object pRowValue )
  {
    Object result;
    // The effective value picks the editor: dialogs for colours, fonts and gradients, a toggle for
    // booleans (TRUE gives FALSE, FALSE gives TRUE), and for any other value, null included, a
    // text dialog on the wrapped form, giving null when it reports no change.
    if ( pRowValue instanceof Color ) {
      result = queryColor( pTable, ( Color ) pRowValue );
    } else if ( pRowValue instanceof Font ) {
      result = queryFont( pTable, ( Font ) pRowValue );
    } else if ( pRowValue instanceof Boolean ) {
      result = ( Boolean.TRUE.equals( pRowValue ) ? Boolean.FALSE : Boolean.TRUE );
    } else if ( pRowValue instanceof ThemeData.Gradient ) {
      result = queryGradient( pTable, ( ThemeData.Gradient ) pRowValue );
    } else {
      QueryStringDialog dialog = new QueryStringDialog( ModalDialog.getParentFrameOf( pTable ),
                                                        new Message( this.getClass(), "edit.query" ).format(),
                                                        new Message( this.getClass(), "edit.title" ).format() );
      dialog.setOldName( ThemeData.formatWrapped( pRowValue ) );
      dialog.setVisible( true );
      if ( dialog.isChanged() ) {
        result = ThemeData.parseWrapped( dialog.getNewName().trim() );
      } else {
        result = null;
      }
    }
    return result;
  }

  protected Object getRowOverride( MetalThemeData pData, int pIndex )
  {
    return pData.fUIDefaults.get( getValueName( pIndex ) );
  }

  protected void setRowOverride( MetalThemeData pData, int pIndex, Object pValue )
  {
    pData.fUIDefaults.set( getValueName( pIndex ), pValue );
  }

  protected Object getRowValue( CustomizableMetalTheme pTheme, int pRow )
  {
    return getDefaultsData().get( getValueName( pRow ) );
  }

  private UIDefaultsData getDefaultsData()
  {
    // Standard entries go in first so the theme's custom entries replace any with the same key
    // before the table is loaded into a UIDefaultsData.
    if ( defaultsData == null ) {
      final UIDefaults uiDefaults = new UIDefaults();

      // standard entries
      new UIDefaultsData( true ).saveInto( uiDefaults, true );

      // add theme specific entries
      CustomizableMetalTheme theme = getCurrentTheme();
      if ( theme != null ) {
        theme.getImplementation().addCustomEntriesToTable( uiDefaults );
      }

      defaultsData = new UIDefaultsData( false );
      defaultsData.loadFrom( uiDefaults );
    }
    return defaultsData;
  }

  // Setup
  public UIDefaultsDataModel( MetalThemeData pData )
  {
    super( pData, Object.class, DEFAULT_COLUMN_WIDTHS );
    // Together with the base class listener this drops both the theme and the defaults built from
    // it on every change.
    addTableModelListener( new TableModelListener()
    {
      public void tableChanged( TableModelEvent e )
      {
        defaultsData = null;
      }
    } );
  }

  private static final Logger logger = Logger.getLogger( UIDefaultsDataModel.class );

  /**
   * Preferred widths of the name, override and value columns, in that order.
   */
  private static final int[] DEFAULT_COLUMN_WIDTHS = new int[] { 200, 160, 160 };

  private static final long serialVersionUID = -2946541698420947221L;

  // (De-)Serialization
  private void readObject( ObjectInputStream pInput )
      throws IOException, ClassNotFoundException
  {
    pInput.defaultReadObject();
    // The field is transient, so it is rebuilt lazily on first use after reading.
    defaultsData = null;
  }
}
