/*
 * Loads the "welcome" resource bundle for a locale through the OEM bundle factory, supplying the
 * file name through an anonymous provider that is created anew on each call.
 */
package com.quadetro.aris.client.container.welcome;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

class AWelcomeBundle
{

	public static IResourceBundle getBundle(Locale currentLocale)
	{
		return AOEMResourceBundleFactory.getBundle(currentLocale, new AOEMResourceBundleProvider()
		{
			public String getFileName()
			{
				return "welcome";
			}
		});
	}
}
