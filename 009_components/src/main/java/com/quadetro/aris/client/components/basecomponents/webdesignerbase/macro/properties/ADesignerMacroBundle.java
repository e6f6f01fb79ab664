/*
 * Returns the designer macro resource bundle for a locale, resolved through the OEM bundle factory
 * using the file name designer_macro.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ADesignerMacroBundle
{
	public static IResourceBundle getBundle(final Locale locale)
	{
		return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
		{
			public String getFileName()
			{
				return "designer_macro";
			}
		});
	}
}
