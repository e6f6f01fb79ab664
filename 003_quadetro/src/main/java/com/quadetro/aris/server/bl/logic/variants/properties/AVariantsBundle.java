package com.quadetro.aris.server.bl.logic.variants.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Class provides a wrapper around a resource bundle for the Variants tool. Uses the resource bundle framework implemented for ARIS server.
 *
 */
public class AVariantsBundle {
	/**
	 * Return a resource bundle containing localized strings for the provided locale.
	 * @param locale	the locale to get the resource bundle for
	 * @return	the resource bundle
	 */
	public static IResourceBundle getBundle(Locale locale) {
		// A new anonymous provider is created on every call. The only thing it gives the factory
		// is the base file name returned below, which decides which localized strings are loaded.
		return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
			@Override
			public String getFileName() {
				return "variants";
			}
		});
	}
}
