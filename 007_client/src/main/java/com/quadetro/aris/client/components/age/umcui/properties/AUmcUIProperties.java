/*
 * Returns the user-management UI resource bundle for a locale by giving the OEM bundle factory an
 * anonymous provider that names the file "umcui". A new provider is created on each call.
 */
package com.quadetro.aris.client.components.age.umcui.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AUmcUIProperties 
{
	public static IResourceBundle getBundle(Locale locale)
	{
		return AOEMResourceBundleFactory.getBundle(
					locale,
					new AOEMResourceBundleProvider()
					{
						public String getFileName()
						{
							return "umcui";
						}
					});
	}
}
