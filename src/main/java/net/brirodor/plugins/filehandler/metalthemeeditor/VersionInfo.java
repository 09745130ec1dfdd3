/*
 * Provides one shared instance carrying this module's version data; main passes its command-line
 * arguments to that instance's doMain.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import net.brirodor.util.VersionInfoBase;

/** metal-theme-editor VersionInfo */
public final class VersionInfo
    extends VersionInfoBase
{
  public static final VersionInfo INSTANCE = new VersionInfo();

  public static void main( String[] pArgs )
  {
    INSTANCE.doMain( pArgs );
  }

  private VersionInfo()
  {
    super( "Alex Sample (private), Switzerland",
           "0.19.784",
           "alpha" );
  }
}
