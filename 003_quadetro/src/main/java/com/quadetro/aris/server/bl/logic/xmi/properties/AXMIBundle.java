/*
 * Loads the localized resource bundle for XMI texts for a given locale through the shared bundle
 * factory.
 */
package com.quadetro.aris.server.bl.logic.xmi.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public final class AXMIBundle
{
	public static IResourceBundle getBundle(Locale aLocale)
	{
		// An anonymous provider supplies only the base file name "xmi"; the factory uses it to
		// resolve the bundle for aLocale.
		return AOEMResourceBundleFactory.getBundle(aLocale, new AOEMResourceBundleProvider()
		{
			public String getFileName()
			{
				return "xmi";
			}
		});
	}
}
