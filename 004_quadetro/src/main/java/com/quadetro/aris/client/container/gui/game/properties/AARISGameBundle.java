/*
 * Returns the resource bundle for a locale by handing AOEMResourceBundleFactory an anonymous
 * provider that names the file "aarisgame".
 */
package com.quadetro.aris.client.container.gui.game.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 *  Help class to access resource bundle.
 */

public class AARISGameBundle
{
   public static IResourceBundle getBundle( Locale loc )
   {

      return AOEMResourceBundleFactory.getBundle( loc, new AOEMResourceBundleProvider()
      {
         public String getFileName()
         {
            // The factory takes the bundle's base name from this string; changing it selects a
            // different bundle.
            return "aarisgame";
         }
      } );


   }
}
