/*
 * Builds the process automation bundle for a locale through the OEM bundle factory, using a new
 * anonymous provider on each call.
 */
package com.quadetro.aris.client.components.age.processautomation.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * PAA resource bundle.
 */
public class AProcessAutomationBundle {

  /**
   * @return resource bundle for given locale.
   */
  public static IResourceBundle getBundle(Locale locale) {
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
      public String getFileName() {
        // The provider supplies only this file name; the locale is passed to the factory
        // separately.
        return "processautomation";
      }
    });
  }
}
