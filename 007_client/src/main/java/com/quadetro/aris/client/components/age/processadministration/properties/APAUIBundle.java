package com.quadetro.aris.client.components.age.processadministration.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class APAUIBundle {

  /**
   * Returns the language resource for the given locale.
   *
   * @param locale the locale to retrieve the bundle for
   * @return the bundle for the specified locale
   */
  public static IResourceBundle getBundle(Locale locale) {
    // Resolves the bundle whose file name is "paui" for the given locale through the shared
    // factory.
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

      public String getFileName() {
        return "paui";
      }
    });
  }


}
