package com.quadetro.aris.server.bl.logic.webexplorer.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AExplorerResourceBundle
{
  /**
   * Factory method for creating an IResourceBundle depending on a locale.
   * The locale is used for finding the right resource file on the server.
   *  
   * @param locale the locale which defines the language
   * 
   * @return an IResourceBundle object for the given locale
   */
  public static IResourceBundle getBundle(Locale locale)
  {
    // A new anonymous provider is made on each call; the factory finds the locale-specific file
    // from the base name that this provider supplies.
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
      /**
       * Returns the base filename of the resources file. This filename will be used to construct the
       * full filename that points to the actual resource file.
       * 
       * @return the base filename of the resource file
       */
      @Override
      public String getFileName()
      {
        // Base name only; the factory builds the full resource file name from it.
        return "arisexplorersrv"; //$NON-NLS-1$
      }
    });
  }
}
