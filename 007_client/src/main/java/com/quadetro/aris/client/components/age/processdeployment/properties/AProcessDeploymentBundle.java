/*
 * Loads the process deployment property texts for a locale through the shared bundle factory. The
 * anonymous provider gives the factory the file base name to load.
 */
package com.quadetro.aris.client.components.age.processdeployment.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AProcessDeploymentBundle
{
  public static IResourceBundle getBundle (Locale locale_p)
  {
    return AOEMResourceBundleFactory.getBundle(locale_p, new AOEMResourceBundleProvider()
    {
      public String getFileName ()
      {
        return "processdeployment";
      }
    });
  }
}
