/*
 * Returns the simulation resource bundle for a locale by handing the factory a provider whose file
 * name is "simulation".
 */
package com.quadetro.aris.client.components.age.simulation.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ASimulationBundle
{
  public static IResourceBundle getBundle(Locale locale)
  {
    // A new provider object is created on every call.
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
    {
      public String getFileName()
      {
        return "simulation";
      }
    });
  }
}
