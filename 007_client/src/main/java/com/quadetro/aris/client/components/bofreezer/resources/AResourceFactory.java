/*
 * Builds this package's localized resource bundle. The public getBundle passes the locale to a
 * private nested holder, which asks the shared OEM bundle factory for the bundle whose file name
 * is "bofreezer".
 */
package com.quadetro.aris.client.components.bofreezer.resources;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AResourceFactory {

	private AResourceFactory() {
	}

	public static IResourceBundle getBundle(Locale locale) {
		return ABOFreezerBundle.getBundle(locale);
	}

	private static class ABOFreezerBundle {

		public static IResourceBundle getBundle(Locale locale) {
			return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
				@Override
				public String getFileName() {
					return "bofreezer";
				}
			});
		}
	}
}
