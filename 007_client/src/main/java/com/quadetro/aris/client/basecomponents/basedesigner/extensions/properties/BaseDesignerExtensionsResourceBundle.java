/*
 * Loads the resource bundle named "extensions" for a locale through AOEMResourceBundleFactory,
 * creating a new provider on every call to getBundle.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public final class BaseDesignerExtensionsResourceBundle {

	public static IResourceBundle getBundle(Locale locale) {
		return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

			public String getFileName() {
				return "extensions";
			}

			
		});
	}
	
}
