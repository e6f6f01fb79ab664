/*
 * Gives static access to the administration resources: text bundles per locale, and icons loaded
 * from an "icons/" prefix through AIconFactory.
 */
package com.quadetro.aris.client.components.boadministration.resources;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

public class AResourceFactory
{
	private static ABOAdminIconsBundle g_icons = null;
	
	private AResourceFactory() {}
	
	public static IResourceBundle getBundle(java.util.Locale locale)
	{
		return ABOAdministrationBundle.getBundle(locale);
	}
	
	public static Icon getIcon(String iconName)
	{
		// The icon bundle is built on the first call and reused for every later icon lookup.
		if (g_icons == null)
		{
			g_icons = new ABOAdminIconsBundle();
		}
		return g_icons.getIconNormal(iconName);
	}

	private static class ABOAdminIconsBundle extends AIconFactory
	{
		private ABOAdminIconsBundle()
		{
			super("icons/");
		}
	}
	
	private static class ABOAdministrationBundle
	{
		public static IResourceBundle getBundle(java.util.Locale locale)
		{
			// A new anonymous provider is created on each call, and it names "boadministration" as
			// the bundle file the factory loads for the locale.
			return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
			{
				public String getFileName()
				{
					return "boadministration";
				}
			});
		}
	}
}
