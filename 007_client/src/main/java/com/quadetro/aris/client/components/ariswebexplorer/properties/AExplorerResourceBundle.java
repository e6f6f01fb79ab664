/*
 * Supplies the explorer's localized strings: getBundle passes the locale to
 * AOEMResourceBundleFactory together with an anonymous provider whose only job is to name the file
 * "webexplorer".
 */
package com.quadetro.aris.client.components.ariswebexplorer.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AExplorerResourceBundle
{

  public static IResourceBundle getBundle(Locale locale)
  {
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
    {
      public String getFileName()
      {
        return "webexplorer";
      }
    });
  }
}
