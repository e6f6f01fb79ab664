/*
 * Returns a locale-specific resource bundle by passing a shared bundle factory a provider whose
 * file name is fixed to "adfimport".
 */
package com.quadetro.aris.client.components.adfimport.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AResourceFactory
{
  /**
   * The constructor is private, so the class is used only through its static getBundle.
   */
  private AResourceFactory()
  {
    // do nothing
  }

  public static IResourceBundle getBundle(Locale paramLocale)
  {
    return AAdfImportBundle.getBundle(paramLocale);
  }

  private static class AAdfImportBundle
  {
    public static IResourceBundle getBundle(Locale paramLocale)
    {
      // A new anonymous provider is built on every call, and its getFileName result tells the
      // factory which bundle file to load.
      return AOEMResourceBundleFactory.getBundle(paramLocale, new AOEMResourceBundleProvider()
      {
        public String getFileName()
        {
          return "adfimport";
        }
      });
    }
  }
}
