/*
 * Loads the locale-specific resource bundle of tips, base file name "tip", through the shared
 * resource bundle factory using an anonymous provider.
 */
package com.quadetro.framework.guiframework.statusbar;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

class ATipOfTheDayBundle {

  public static IResourceBundle getBundle(Locale p_locale) {
    return AResourceBundleFactory.getBundle(p_locale, new IResourceBundleProvider() {

      @Override
      public String getFileName() {
        return "tip";
      }

    });
  }
}
