/*
 * Gives merge code a resource bundle for a locale, built by the OEM bundle factory from a provider
 * whose file name is fixed to server_merge.
 */
package com.quadetro.aris.server.bl.logic.merge.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AMergeBundle
{
  public static IResourceBundle getBundle(Locale l)
  {
    return AOEMResourceBundleFactory.getBundle(l, new AOEMResourceBundleProvider()
    {
      public String getFileName()
      {
        return "server_merge";
      }
    });
  }
}
