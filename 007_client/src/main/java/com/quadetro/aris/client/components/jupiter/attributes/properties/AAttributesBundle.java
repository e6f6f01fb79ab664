/*
 * Fetches the locale-specific bundle read from the "attributes" file, through the shared resource
 * bundle factory.
 */
package com.quadetro.aris.client.components.jupiter.attributes.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class AAttributesBundle
{
	public static IResourceBundle getBundle(Locale locale)
	{
		// Each call hands the factory the locale and a fresh provider that names the file.
		return AResourceBundleFactory.getBundle(locale, new IResourceBundleProvider() {
			@Override
			public String getFileName()
			{
				return "attributes";
			}
			
		});
	}
}
