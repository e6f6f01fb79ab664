/*
 * Returns the OEM resource bundle for the given locale through the factory, with a provider whose
 * base file name is "reportdesignerom".
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AReportDesignerOMBundle
{
	public static IResourceBundle getBundle(Locale locale)
	{
		return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
		{
			public String getFileName()
			{
				return "reportdesignerom"; //$NON-NLS-1$
			}
		});
	}
}
