/*
 * Looks up the variants component's localized strings for a locale by handing the shared bundle
 * factory a provider that names the resource file.
 */
package com.quadetro.aris.client.components.variants.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AVariantsComponentBundle 
{

  /**
   * Returns the bundle for the given locale
   */
  public static IResourceBundle getBundle(Locale locale)
  {
    // A new anonymous provider is created on each call.
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
        	public String getFileName() {
        		return "variantscomponent";
        	}
        });
  }
}
