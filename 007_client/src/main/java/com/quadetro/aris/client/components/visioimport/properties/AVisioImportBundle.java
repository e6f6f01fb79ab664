/*
 * Looks up a locale's resource bundle through the OEM bundle factory. The anonymous provider
 * passed to it only supplies the file name "visioimport".
 */
package com.quadetro.aris.client.components.visioimport.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AVisioImportBundle
{
  public static IResourceBundle getBundle(Locale locale) {
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
    {      
      // The factory uses this name to choose which bundle file to load for the given locale.
      public String getFileName()
      {
        return "visioimport";
      }
    });
  }

}
