/*
 * Supplies the version info resource bundle for a locale. AOEMResourceBundleFactory resolves it
 * from the base file name that an anonymous provider gives.
 */
package com.quadetro.aris.common.versioninfo;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * ResourceBundle for VersionInfo requests
 */
class AVersionInfoBundle {

  /**
   * Returns the central VersionInfo resource bundle
   */
  static IResourceBundle getBundle(Locale locale) {
    // A new provider is built on each call, and its only input is the base name "versioninfo".
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

      public String getFileName() {
        return "versioninfo";
      }
    });
  }
}
