/*
 * Returns the resource bundle for a locale by handing the OEM bundle factory an anonymous provider
 * whose file name is fixed.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Loader for message and resource bundles.
 */
public class ABPBundle
{
  /**
   * Each call creates a new provider, and the factory decides how the locale is resolved.
   */
  public static IResourceBundle getBundle(Locale l)
  {
    return AOEMResourceBundleFactory.getBundle(l,
          new AOEMResourceBundleProvider()
          {
            public String getFileName()
            {
              // Base name the factory resolves for every locale.
              return "businesspublisher";
            }
          }

        );
  }
}
