package com.quadetro.aris.client.components.testcompositionenvironment.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public final class ATCEBundle
{
  /**
   * Gets the resource bundle of the given locale.
   * @param p_locale defines which bundle is to use
   * @return the filled resource bundle
   */
  public static IResourceBundle getBundle(Locale p_locale)
  {
    // A new provider is made on each call. Its only job is to name the file "tce" for the factory.
    return AOEMResourceBundleFactory.getBundle(p_locale, new AOEMResourceBundleProvider() 
    {
      public String getFileName()
      {
        return "tce";
      };
    });
  }
}
