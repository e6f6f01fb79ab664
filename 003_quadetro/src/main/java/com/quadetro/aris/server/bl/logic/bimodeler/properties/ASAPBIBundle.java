/*
 * Gets a locale-specific bundle from AOEMResourceBundleFactory for the file name "sapbiserver",
 * which it supplies through an anonymous provider.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public final class ASAPBIBundle
{
  /**
   * Each call passes a new provider, and this method keeps no cache of its own.
   */
  public static IResourceBundle getBundle(Locale locale)
  {
    IResourceBundle oResourcebundle = AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
    {
      public String getFileName()
      {
        return "sapbiserver";
      }
    });
    return oResourcebundle;
  }
}
