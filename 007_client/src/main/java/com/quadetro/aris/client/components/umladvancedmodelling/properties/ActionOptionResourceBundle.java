/*
 * Returns the localized "actionoption" resource bundle for a given locale, giving the bundle
 * factory a provider that only names that file.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ActionOptionResourceBundle {
	
	public static IResourceBundle getBundle(Locale locale) {
		// Each call passes a new anonymous provider to the factory.
		return AOEMResourceBundleFactory.getBundle(locale,
				new AOEMResourceBundleProvider() {
					public String getFileName() {
						return "actionoption";
					}
				});							
	}
}
