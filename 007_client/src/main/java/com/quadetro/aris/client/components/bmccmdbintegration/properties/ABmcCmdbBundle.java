/*
 * Builds a localized resource bundle for the given locale through the shared factory. An anonymous
 * provider names "bmc_cmdb" as the bundle file.
 */
package com.quadetro.aris.client.components.bmccmdbintegration.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ABmcCmdbBundle
{
	public static IResourceBundle getBundle(Locale vLocale)
	{
		return AOEMResourceBundleFactory.getBundle(vLocale, 
			new AOEMResourceBundleProvider()
			{
				public String getFileName()
				{
					return "bmc_cmdb";
				}
			}	
		);
	}
}
