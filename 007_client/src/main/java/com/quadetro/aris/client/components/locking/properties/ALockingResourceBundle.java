/*
 * Loads the locking component's localized texts for a locale. It hands AOEMResourceBundleFactory
 * an anonymous provider whose only job is to name the bundle file, "locking".
 */
package com.quadetro.aris.client.components.locking.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Provides the resource bundle of the locking component.
 */
public class ALockingResourceBundle
{
	public static IResourceBundle getBundle( Locale locale )
	{
		return AOEMResourceBundleFactory.getBundle( locale, new AOEMResourceBundleProvider()
		{
            @Override
			public String getFileName()
			{
				return "locking";
			}
		} );
	}
}
