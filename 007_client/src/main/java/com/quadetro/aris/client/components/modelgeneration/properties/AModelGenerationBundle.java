/*
 * Returns the locale's resource bundle through the OEM bundle factory, with an anonymous provider
 * that names the bundle file "modelgeneration".
 */
package com.quadetro.aris.client.components.modelgeneration.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AModelGenerationBundle {
  public static IResourceBundle getBundle(Locale locale){
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
      public String getFileName() {
        return "modelgeneration";
      }
    });
  }
}
