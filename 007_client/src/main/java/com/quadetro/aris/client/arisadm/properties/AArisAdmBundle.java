/*
 * Gets a localized resource bundle for the given locale from the shared factory, using a provider
 * that names only the "arisadm" file.
 */
package com.quadetro.aris.client.arisadm.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AArisAdmBundle
{
	
	public static IResourceBundle getBundle(Locale locale)
	{
		// A new anonymous provider is created on every call.
		return AOEMResourceBundleFactory.getBundle(
				locale,
				new AOEMResourceBundleProvider()
				{
					@Override
					public String getFileName()
					{
						return "arisadm";
					}
				});
	}
}
