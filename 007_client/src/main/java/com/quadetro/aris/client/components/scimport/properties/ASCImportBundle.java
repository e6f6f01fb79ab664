/*
 * Loads the localized resource bundle for the import component by passing the locale and a
 * provider naming the "scimport" file to the resource bundle factory.
 */
package com.quadetro.aris.client.components.scimport.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public final class ASCImportBundle {
  public static IResourceBundle getBundle(Locale locale) {
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
      public String getFileName() {
        return "scimport";
      }
    });
  }

}
