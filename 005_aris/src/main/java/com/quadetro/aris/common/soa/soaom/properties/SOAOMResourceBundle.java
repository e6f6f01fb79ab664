package com.quadetro.aris.common.soa.soaom.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * The texts of the SOA object model (soaom.properties beside this class).
 */
public class SOAOMResourceBundle
{
	public static IResourceBundle getBundle(Locale requestLocale)
	{
		return AOEMResourceBundleFactory.getBundle(requestLocale, new AOEMResourceBundleProvider()
		{
			public String getFileName()
			{
				return "soaom";
			}
		});
	}
}
