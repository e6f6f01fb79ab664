/*
 * Supplies the localized strings for the transformation designer by giving the shared resource
 * bundle factory a provider that names the bundle file.
 */
package com.quadetro.aris.client.components.mtdesigner.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AMTAdminBundle {

	public static IResourceBundle getBundle(Locale locale) {
		return AOEMResourceBundleFactory.getBundle(locale,
				new AOEMResourceBundleProvider() {

					// The factory receives only this file name, so every locale resolves against
					// the same mtadmin base file.
					public String getFileName() {
						return "mtadmin";
					}
				});
	}
}
