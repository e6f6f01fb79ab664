package com.quadetro.aris.client.components.expressreport.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Provides ResourceBundle for the "expressreport" component.
 */
public class AExpressReportBundle
{
	/**
	 * Returns the rb for the given locale.
	 * @param interfaceLocale The interface locale
	 * @return The ResourceBundle for the given locale
	 */
	public static IResourceBundle getBundle(Locale interfaceLocale)
	{
		// A new anonymous provider is passed on each call; it only names the "expressreport"
		// bundle file, and the factory resolves the locale.
		return AOEMResourceBundleFactory.getBundle(interfaceLocale, new AOEMResourceBundleProvider()
		{
			public String getFileName()
			{
				return "expressreport";
			}
		});
	}
}
