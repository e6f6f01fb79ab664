/*
 * Returns the localized "umladvmodelling" resource bundle for a locale. The group and package
 * expand options read their labels from this bundle.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Resource bundle for the advanced modelling component.
 */
public class UmlAdvModellingResourceBundle {
	
	public static IResourceBundle getBundle(Locale locale) {		
		// The anonymous provider only names the file; the factory loads the bundle for the locale.
		return AOEMResourceBundleFactory.getBundle(locale,
				new AOEMResourceBundleProvider() {
					public String getFileName() {
						return "umladvmodelling";
					}
				});							
	}
}
