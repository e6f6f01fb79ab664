/*
 * Returns the IResourceBundle for the given locale from AOEMResourceBundleFactory, using an
 * anonymous provider whose file name is always "versioning", so callers can read localized strings
 * for that file.
 */
package com.quadetro.aris.client.components.versioning.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Hilfsklasse zum typsicheren Zugriff auf Ressourcen
 */
public class AVersioningResourceBundle {
	public static IResourceBundle getBundle(Locale aLocale) {
		return AOEMResourceBundleFactory.getBundle(aLocale,
				new AOEMResourceBundleProvider() {
					public String getFileName() {
						return "versioning";
					}
				});
	}
}
