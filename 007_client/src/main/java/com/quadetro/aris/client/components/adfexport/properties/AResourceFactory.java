/*
 * Resolves the localized ADF export bundle for a locale by handing the shared OEM bundle factory a
 * provider that names the "adfexport" file.
 */
package com.quadetro.aris.client.components.adfexport.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AResourceFactory {
	
	/**
	 * Private, so the class is used only through its static lookup.
	 */
	private AResourceFactory() {

	}

	public static IResourceBundle getBundle(Locale locale) {
		return AAdfExportBundle.getBundle(locale);
	}

	private static class AAdfExportBundle {
		public static IResourceBundle getBundle(Locale locale) {
			// A new anonymous provider is created on every call.
			return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
				
				@Override
				public String getFileName() {
					return "adfexport";
				}
			});
		}
	}
}
