/*
 * Loads the document-management resource bundle for a given locale through the shared factory,
 * using an anonymous provider that names the base file documentmanagement.
 */
package com.quadetro.aris.client.components.documentmanagement.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ADMSBundle {

  public static IResourceBundle getBundle(Locale locale) {
    // A new provider object is created on every call.
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
      @Override
      public String getFileName() {
        return "documentmanagement";
      }
    });
  }
}
