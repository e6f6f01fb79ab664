package com.quadetro.aris.client.components.age.orchestration.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AGEOrchestrationBundle {

  /**
   * Provides the resource bundle for the locale, wrapped within an IResourceBundle.
   *
   * @param locale the desired locale
   * @return the bundle, wrapped within an IResourceBundle
   */
  public static IResourceBundle getBundle(final Locale locale) {
    // Each call builds a new provider whose only input is the file name "georchestration";
    // resolving it for the locale is left to the factory.
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
      @Override
      public String getFileName() {
        return "georchestration";
      }
    });
  }

}
