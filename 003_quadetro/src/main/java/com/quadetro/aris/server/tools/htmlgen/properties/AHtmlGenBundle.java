/*
 * Gets a locale-specific resource bundle for the HTML generator by handing the shared factory an
 * anonymous provider whose only job is to name the base file "htmlgenerator".
 */
package com.quadetro.aris.server.tools.htmlgen.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AHtmlGenBundle
{
	private static AHtmlGenBundle bundle = null;

	public static IResourceBundle getBundle(Locale lc)
	{
		return AOEMResourceBundleFactory.getBundle(lc,
				new AOEMResourceBundleProvider()
				{
					public String getFileName()
					{
						return "htmlgenerator"; //$NON-NLS-1$
					}
				});
	}
}
