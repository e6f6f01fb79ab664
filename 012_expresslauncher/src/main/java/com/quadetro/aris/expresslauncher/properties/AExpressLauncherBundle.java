/*
 * Returns a locale-specific resource bundle by passing the locale and an anonymous provider to a
 * shared factory; the provider supplies the bundle's file name.
 */
package com.quadetro.aris.expresslauncher.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AExpressLauncherBundle {
   public static IResourceBundle getBundle(Locale locale) {
      // Each call builds a new provider instance.
      return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
         @Override
         public String getFileName() {
            return "express";
         }
      });
   }
}
