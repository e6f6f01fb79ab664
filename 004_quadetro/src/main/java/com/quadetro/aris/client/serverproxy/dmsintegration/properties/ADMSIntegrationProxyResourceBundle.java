package com.quadetro.aris.client.serverproxy.dmsintegration.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ADMSIntegrationProxyResourceBundle {

	/**
	 * Provides the locale sensitive instance of ResourceBundle with localized messages. 
	 * @param locale the locale of the localized messages.
	 * @return IResourceBundle instance of ResourceBundle.
	 */
	public static IResourceBundle getBundle ( final Locale locale ) {
		// Each call asks the factory again for the given locale. The anonymous provider supplies
		// the bundle's file name, which decides which message files are loaded.
		final IResourceBundle result = AOEMResourceBundleFactory.getBundle(
				locale,
				new AOEMResourceBundleProvider() {
					// This accessor method is required to provide the correct name pattern for this bundle.
					public String getFileName() { return "arisdmsproxy"; }
				});
		return result;
	} // getBundle
}
