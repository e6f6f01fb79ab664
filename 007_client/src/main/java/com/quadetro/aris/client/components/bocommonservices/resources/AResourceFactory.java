/*
 * Provides the localized resource bundle for the common services components: the public static
 * getBundle passes the locale to a private nested class, which asks the shared OEM bundle factory
 * for the file "bocommonservices" through an anonymous provider.
 */
package com.quadetro.aris.client.components.bocommonservices.resources;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AResourceFactory {
  private AResourceFactory() {
  }

  public static IResourceBundle getBundle(Locale locale) {
    return ABOAdminBundle.getBundle(locale);
  }

  private static class ABOAdminBundle {
    public static IResourceBundle getBundle(Locale locale) {
      return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
        public String getFileName() {
          return "bocommonservices";
        }
      });
    }
  }
}
