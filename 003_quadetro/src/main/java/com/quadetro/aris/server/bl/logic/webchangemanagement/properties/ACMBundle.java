package com.quadetro.aris.server.bl.logic.webchangemanagement.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Bundle for the Change Management package,
 * connected to the server_changemanagement resource file.
 */
public class ACMBundle {
   /**
    * return the bundle.
    *
    * @param locale - locale to load.
    * @return a initialized bundle.
    */
   public static IResourceBundle getBundle(Locale locale) {
      // The provider only names the base file "server_changemanagement". Locale resolution is left
      // to AOEMResourceBundleFactory, and every call creates a new provider.
      return AOEMResourceBundleFactory.getBundle(locale,
         new AOEMResourceBundleProvider() {
         public String getFileName() {
            return "server_changemanagement";
         }
      }
      );
   }
}
