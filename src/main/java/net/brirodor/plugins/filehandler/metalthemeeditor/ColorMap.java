/*
 * Collects every distinct colour of a Metal theme, its UI defaults and their gradients as keys
 * that first map to themselves, then rewrites a theme by looking each colour up. The constructor
 * fills the map through addTheme, which fans out to addColor, addUIDefaults and addGradient, and
 * callers may then change any key's value with put. replaceTheme, replaceUIDefaults and
 * replaceGradient walk the same fields and entries and write back what mapColor or
 * mapColorResource returns. Every key and lookup goes through copyColor, so matching depends only
 * on the RGBA components.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.plaf.ColorUIResource;

import net.brirodor.gui.MetalThemeData;
import net.brirodor.gui.ThemeData;
import net.brirodor.gui.UIDefaultsData;

/**
 * Colour map.
 */
final class ColorMap
    extends HashMap<Color,Color>
{
  // Constants
  private static final long serialVersionUID = -6843948996485624050L;

  // Operations
  public void addColor( final Color pColor )
  {
    // Null colours are skipped. An existing key is left alone, so a value already changed with put
    // is not reset to identity when the same colour is added again.
    if ( pColor != null ) {
      final Color color = copyColor( pColor );
      if ( !containsKey( color ) ) {
        put( color, color );
      }
    }
  }

  /**
   * Only the three colours of a gradient are collected; null colours among them are skipped by
   * addColor.
   */
  public void addGradient( final ThemeData.Gradient pGradient )
  {
    if ( pGradient != null ) {
      addColor( pGradient.fColor1 );
      addColor( pGradient.fColor2 );
      addColor( pGradient.fColor3 );
    }
  }

  public void addUIDefaults( final UIDefaultsData pDefaults )
  {
    // A null defaults object adds nothing; otherwise every named colour and every colour of every
    // named gradient is collected.
    if ( pDefaults != null ) {
      for ( final String key : pDefaults.getColorNames() ) {
        addColor( pDefaults.getColor( key ) );
      }
      for ( final String key : pDefaults.getGradientNames() ) {
        addGradient( pDefaults.getGradient( key ) );
      }
    }
  }

  public void addTheme( final MetalThemeData pTheme )
  {
    // The fields added here are the ones replaceTheme rewrites, so a colour field missing from
    // either list would fall out of the mapping.
    if ( pTheme != null ) {
      addColor( pTheme.fPrimary1 );
      addColor( pTheme.fPrimary2 );
      addColor( pTheme.fPrimary3 );
      addColor( pTheme.fSecondary1 );
      addColor( pTheme.fSecondary2 );
      addColor( pTheme.fSecondary3 );
      addColor( pTheme.fBlack );
      addColor( pTheme.fWhite );
      addColor( pTheme.fDesktop );
      addColor( pTheme.fWindowBack );
      addColor( pTheme.fControl );
      addColor( pTheme.fControlDarkShadow );
      addColor( pTheme.fControlDisabled );
      addColor( pTheme.fControlHighlight );
      addColor( pTheme.fControlInfo );
      addColor( pTheme.fControlShadow );
      addColor( pTheme.fControlText );
      addColor( pTheme.fPrimaryControl );
      addColor( pTheme.fPrimaryControlDarkShadow );
      addColor( pTheme.fPrimaryControlHighlight );
      addColor( pTheme.fPrimaryControlInfo );
      addColor( pTheme.fPrimaryControlShadow );
      addColor( pTheme.fWindowTitleBack );
      addColor( pTheme.fWindowTitleFore );
      addColor( pTheme.fWindowTitleInactiveBack );
      addColor( pTheme.fWindowTitleInactiveFore );
      addColor( pTheme.fMenuBack );
      addColor( pTheme.fMenuFore );
      addColor( pTheme.fMenuDisabledFore );
      addColor( pTheme.fMenuSelectedBack );
      addColor( pTheme.fMenuSelectedFore );
      addColor( pTheme.fUserText );
      addColor( pTheme.fSystemText );
      addColor( pTheme.fInactiveSystemText );
      addColor( pTheme.fInactiveControlText );
      addColor( pTheme.fHighlightedText );
      addColor( pTheme.fTextHighlight );
      addColor( pTheme.fFocus );
      addColor( pTheme.fAcceleratorFore );
      addColor( pTheme.fAcceleratorSelectedFore );
      addColor( pTheme.fSeparatorBack );
      addColor( pTheme.fSeparatorFore );
      addUIDefaults( pTheme.fUIDefaults );
    }
  }

  public void replaceTheme( final MetalThemeData pTheme )
  {
    // Because mapColorResource returns null for a colour without a key, a field whose colour was
    // never added becomes null, while an added but unchanged colour becomes a new ColorUIResource
    // with the same value.
    if ( pTheme != null ) {
      pTheme.fPrimary1 = mapColorResource( pTheme.fPrimary1 );
      pTheme.fPrimary2 = mapColorResource( pTheme.fPrimary2 );
      pTheme.fPrimary3 = mapColorResource( pTheme.fPrimary3 );
      pTheme.fSecondary1 = mapColorResource( pTheme.fSecondary1 );
      pTheme.fSecondary2 = mapColorResource( pTheme.fSecondary2 );
      pTheme.fSecondary3 = mapColorResource( pTheme.fSecondary3 );
      pTheme.fBlack = mapColorResource( pTheme.fBlack );
      pTheme.fWhite = mapColorResource( pTheme.fWhite );
      pTheme.fDesktop = mapColorResource( pTheme.fDesktop );
      pTheme.fWindowBack = mapColorResource( pTheme.fWindowBack );
      pTheme.fControl = mapColorResource( pTheme.fControl );
      pTheme.fControlDarkShadow = mapColorResource( pTheme.fControlDarkShadow );
      pTheme.fControlDisabled = mapColorResource( pTheme.fControlDisabled );
      pTheme.fControlHighlight = mapColorResource( pTheme.fControlHighlight );
      pTheme.fControlInfo = mapColorResource( pTheme.fControlInfo );
      pTheme.fControlShadow = mapColorResource( pTheme.fControlShadow );
      pTheme.fControlText = mapColorResource( pTheme.fControlText );
      pTheme.fPrimaryControl = mapColorResource( pTheme.fPrimaryControl );
      pTheme.fPrimaryControlDarkShadow = mapColorResource( pTheme.fPrimaryControlDarkShadow );
      pTheme.fPrimaryControlHighlight = mapColorResource( pTheme.fPrimaryControlHighlight );
      pTheme.fPrimaryControlInfo = mapColorResource( pTheme.fPrimaryControlInfo );
      pTheme.fPrimaryControlShadow = mapColorResource( pTheme.fPrimaryControlShadow );
      pTheme.fWindowTitleBack = mapColorResource( pTheme.fWindowTitleBack );
      pTheme.fWindowTitleFore = mapColorResource( pTheme.fWindowTitleFore );
      pTheme.fWindowTitleInactiveBack = mapColorResource( pTheme.fWindowTitleInactiveBack );
      pTheme.fWindowTitleInactiveFore = mapColorResource( pTheme.fWindowTitleInactiveFore );
      pTheme.fMenuBack = mapColorResource( pTheme.fMenuBack );
      pTheme.fMenuFore = mapColorResource( pTheme.fMenuFore );
      pTheme.fMenuDisabledFore = mapColorResource( pTheme.fMenuDisabledFore );
      pTheme.fMenuSelectedBack = mapColorResource( pTheme.fMenuSelectedBack );
      pTheme.fMenuSelectedFore = mapColorResource( pTheme.fMenuSelectedFore );
      pTheme.fUserText = mapColorResource( pTheme.fUserText );
      pTheme.fSystemText = mapColorResource( pTheme.fSystemText );
      pTheme.fInactiveSystemText = mapColorResource( pTheme.fInactiveSystemText );
      pTheme.fInactiveControlText = mapColorResource( pTheme.fInactiveControlText );
      pTheme.fHighlightedText = mapColorResource( pTheme.fHighlightedText );
      pTheme.fTextHighlight = mapColorResource( pTheme.fTextHighlight );
      pTheme.fFocus = mapColorResource( pTheme.fFocus );
      pTheme.fAcceleratorFore = mapColorResource( pTheme.fAcceleratorFore );
      pTheme.fAcceleratorSelectedFore = mapColorResource( pTheme.fAcceleratorSelectedFore );
      pTheme.fSeparatorBack = mapColorResource( pTheme.fSeparatorBack );
      pTheme.fSeparatorFore = mapColorResource( pTheme.fSeparatorFore );
      replaceUIDefaults( pTheme.fUIDefaults );
    }
  }

  public void replaceUIDefaults( final UIDefaultsData pDefaults )
  {
    // Unknown colours are written back as null, whereas unknown colours inside a gradient keep
    // their old value through replaceGradient.
    if ( pDefaults != null ) {
      for ( final String key : pDefaults.getColorNames() ) {
        pDefaults.setColor( key, mapColor( pDefaults.getColor( key ) ) );
      }
      for ( final String key : pDefaults.getGradientNames() ) {
        pDefaults.setGradient( key, replaceGradient( pDefaults.getGradient( key ) ) );
      }
    }
  }

  public ThemeData.Gradient replaceGradient( final ThemeData.Gradient pGradient )
  {
    final ThemeData.Gradient result;
    // A new gradient is built only when at least one colour has a key, keeping both values and
    // each colour without a key. Example: with only red a key, mapped to blue, a gradient of red,
    // grey, grey becomes blue, grey, grey; with no key at all the same object is returned.
    if ( pGradient != null ) {
      final Color c1 = mapColor( pGradient.fColor1 );
      final Color c2 = mapColor( pGradient.fColor2 );
      final Color c3 = mapColor( pGradient.fColor3 );
      if ( c1 == null && c2 == null && c3 == null ) {
        result = pGradient;
      } else {
        result = new ThemeData.Gradient( pGradient.fnValue1,
                                         pGradient.fnValue2,
                                         c1 != null ? c1 : pGradient.fColor1,
                                         c2 != null ? c2 : pGradient.fColor2,
                                         c3 != null ? c3 : pGradient.fColor3 );
      }
    } else {
      result = null;
    }
    return result;
  }

  public ColorUIResource mapColorResource( final ColorUIResource pColor )
  {
    final ColorUIResource result;
    // The result is wrapped in a new ColorUIResource so theme fields stay UI resources. Example:
    // with key (255,0,0,255) mapped to (0,0,255,255), a red resource gives a blue one; null input
    // or a colour without a key gives null.
    if ( pColor != null ) {
      final Color c = get( copyColor( pColor ) );
      if ( c != null ) {
        result = new ColorUIResource( c );
      } else {
        result = null;
      }
    } else {
      result = null;
    }
    return result;
  }

  public Color mapColor( final Color pColor )
  {
    // Same lookup as mapColorResource, but returns the stored Color itself.
    return pColor == null ? null : get( copyColor( pColor ) );
  }

  // construction
  public ColorMap( final MetalThemeData pTheme )
  {
    // A null theme leaves the map empty.
    addTheme( pTheme );
  }

  // utilities
  private static Color copyColor( final Color pColor )
  {
    // Copying to a plain Color makes stored keys independent of the subclass or object the theme
    // holds; equals and hashCode of Color depend only on the RGBA value.
    return new Color( pColor.getRed(), pColor.getGreen(), pColor.getBlue(), pColor.getAlpha() );
  }
}
