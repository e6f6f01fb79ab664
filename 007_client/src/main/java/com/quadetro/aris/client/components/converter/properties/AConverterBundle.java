package com.quadetro.aris.client.components.converter.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Resource bundle.
 */
public class AConverterBundle {

  /**
   * Loads the resource bundle for the given locale.
   * 
   * @param locale the locale for the bundle
   * @return the resource bundle
   */
  public static IResourceBundle getBundle(Locale locale) {
    // Each call creates a new provider. "converterclient" is the base file name the factory
    // resolves for the given locale.
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
      public String getFileName() {
        return "converterclient"; //$NON-NLS-1$
      }
    });
  }
}
