/*
 * Gets the locale-specific resource bundle named "adminservice" through AOEMResourceBundleFactory.
 */
package com.quadetro.aris.server.adminagent.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AAdminServiceBundle
{

   public AAdminServiceBundle()
   {
   }

   public static IResourceBundle getBundle(Locale theLocale)
   {
      // Each call builds a new anonymous provider that only supplies the base file name; the
      // locale goes to the factory with it.
      return AOEMResourceBundleFactory.getBundle(theLocale, new AOEMResourceBundleProvider() {

         public String getFileName()
         {
            return "adminservice";
         }

      });
   }
}
