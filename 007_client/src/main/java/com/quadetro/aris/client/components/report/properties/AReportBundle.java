/*
 * Returns the localized resource bundle named "report" for a locale by giving the bundle factory
 * an anonymous provider that only supplies that file name.
 */
package com.quadetro.aris.client.components.report.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AReportBundle
{
  static public IResourceBundle getBundle(Locale p_Locale)
  {
    return AOEMResourceBundleFactory.getBundle(p_Locale, new AOEMResourceBundleProvider()
    {
      public String getFileName()
      {
        return "report";
      }
    });
  }

}
