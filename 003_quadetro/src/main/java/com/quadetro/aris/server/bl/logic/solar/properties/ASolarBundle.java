/*
 * Returns the resource bundle for a locale, built by the shared bundle factory from a provider
 * whose file name is "solarserver".
 */
package com.quadetro.aris.server.bl.logic.solar.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public final class ASolarBundle
{
  public static IResourceBundle getBundle(Locale locale)
  {
    // A new anonymous provider object is created on every call.
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
    {
      public String getFileName()
      {
        return "solarserver";
      }
    });
  }
}
