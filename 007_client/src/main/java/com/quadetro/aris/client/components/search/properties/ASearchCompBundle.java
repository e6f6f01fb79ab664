/*
 * Supplies the search component's localized resource bundle by passing the locale and an anonymous
 * provider to the shared bundle factory.
 */
package com.quadetro.aris.client.components.search.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ASearchCompBundle {
	public static IResourceBundle getBundle(Locale locale) {
		return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider(){

			@Override
			public String getFileName() {
				// The provider's only contribution is this base file name, which the factory pairs
				// with the locale.
				return "searchcomponent";
			}});
	}
}
