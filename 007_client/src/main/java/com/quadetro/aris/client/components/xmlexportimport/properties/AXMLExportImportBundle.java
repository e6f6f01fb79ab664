/*
 * Supplies the localized resource bundle for the XML export/import component by giving the shared
 * bundle factory the locale and a provider whose file name is "xmlexportimport".
 */
package com.quadetro.aris.client.components.xmlexportimport.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AXMLExportImportBundle
{
  public static IResourceBundle getBundle(Locale locale)
  {
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
    {
      public String getFileName()
      {
        return "xmlexportimport";
      }
    });
  }
}
