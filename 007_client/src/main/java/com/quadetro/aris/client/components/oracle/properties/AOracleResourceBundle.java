/*
 * Looks up the Oracle resource bundle for a locale by giving the shared bundle factory an
 * anonymous provider with a fixed file name.
 */
package com.quadetro.aris.client.components.oracle.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AOracleResourceBundle {

	public static IResourceBundle getBundle(Locale locale) {
		return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

			@Override
			public String getFileName() {
				// Every call creates a new provider, but each one reports this same name.
				return "oracle"; //$NON-NLS-1$
			}
		});
	}
}
