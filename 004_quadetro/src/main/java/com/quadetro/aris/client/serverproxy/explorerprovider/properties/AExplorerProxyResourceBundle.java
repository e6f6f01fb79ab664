/*
 * Returns the locale-specific resource bundle for the explorer proxy by handing the shared bundle
 * factory a provider whose only answer is the base file name.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Explorer proxy specific resource bundle
 * 
 */
public class AExplorerProxyResourceBundle {
  public static IResourceBundle getBundle(Locale locale) {
    // A new anonymous provider is built on each call.
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

      public String getFileName() {
        return "arisexplorerproxy"; //$NON-NLS-1$
      }
    });
  }
}
