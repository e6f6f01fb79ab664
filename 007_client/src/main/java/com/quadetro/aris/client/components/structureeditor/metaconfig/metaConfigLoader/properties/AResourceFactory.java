/*
 * Hands out the resource bundle for predefined template texts, choosing between two bundle files
 * on every call according to a plugin-wide flag.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.properties;

import com.quadetro.aris.client.components.structureeditor.ASEPluginHelper;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AResourceFactory {

	private AResourceFactory() {
	};

	public static IResourceBundle getBundle(Locale locale) {
		// The flag is re-evaluated on each call, so the returned bundle follows its current value;
		// when it is false, the express file is used.
		if (ASEPluginHelper.isABAStructures()) {
			return APredefinedPatternForABABundle.getBundle(locale);
		}
		return APredefinedPatternForExpressBundle.getBundle(locale);
	}

	/**
	 * Each nested holder passes AOEMResourceBundleFactory an anonymous provider that names the
	 * bundle file to load for the locale.
	 */
	private static class APredefinedPatternForABABundle {
		public static IResourceBundle getBundle(Locale locale) {
			return AOEMResourceBundleFactory.getBundle(locale,
					new AOEMResourceBundleProvider() {
						public String getFileName() {
							return "predefinedSmartDesignForABA";
						}
					});
		}
	}

	private static class APredefinedPatternForExpressBundle {
		public static IResourceBundle getBundle(Locale locale) {
			return AOEMResourceBundleFactory.getBundle(locale,
					new AOEMResourceBundleProvider() {
						public String getFileName() {
							return "predefinedSmartDesignForExpress";
						}
					});
		}
	}
}
