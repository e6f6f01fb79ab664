/*
 * Supplies the localized resource bundle for the given locale by handing the factory a provider
 * whose file name is always "demo".
 */
package com.quadetro.aris.client.components.democomp.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class DemoBundle {

	public static IResourceBundle getBundle(Locale locale) {
		return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
			public String getFileName() {
				return "demo";
			}
		});
	}

}
