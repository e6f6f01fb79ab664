/*
 * Gives static access to the localized bundle that holds predefined pattern names, built by the
 * OEM resource bundle factory from the "predefinedPattern" file.
 */
package com.quadetro.aris.client.common.patterns;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Factory for Resources
 * 
 */
public class AResourceFactory {

  private AResourceFactory() {
    // Enforce static usage
  }

  public static IResourceBundle getBundle(Locale locale) {
    return APredefinedPatternBundle.getBundle(locale);
  }

  private static class APredefinedPatternBundle {
    public static IResourceBundle getBundle(Locale locale) {
      // Each call passes a new provider whose only job is to name the bundle file
      // "predefinedPattern"; locale and OEM handling are left to the factory.
      return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
        public String getFileName() {
          return "predefinedPattern";
        }
      });
    }
  }
}
