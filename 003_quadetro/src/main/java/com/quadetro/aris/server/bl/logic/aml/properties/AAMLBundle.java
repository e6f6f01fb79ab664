/*
 * Supplies localized strings for AML handling by asking the shared resource bundle factory for the
 * bundle of the given locale, through an anonymous provider that names the "aml" file.
 */
package com.quadetro.aris.server.bl.logic.aml.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Internationalized String provider for the AML resources.
 * 
 */
public final class AAMLBundle {

  public static IResourceBundle getBundle(Locale locale) {
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
      @Override
      public String getFileName() {
        return "aml";
      }
    });
  }
  
}
