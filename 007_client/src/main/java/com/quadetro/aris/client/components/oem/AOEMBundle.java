/*
 * Returns the resource bundle for the given locale through the shared OEM bundle factory, passing
 * an anonymous provider that names the bundle file "oem".
 */
package com.quadetro.aris.client.components.oem;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Bundle containing the names of the OEM specific settings.
 * 
 */
public class AOEMBundle {
  public static IResourceBundle getBundle(Locale p_locale) {
    return AOEMResourceBundleFactory.getBundle(p_locale, new AOEMResourceBundleProvider() {
      public String getFileName() {
        return "oem";
      }
    });
  }
}
