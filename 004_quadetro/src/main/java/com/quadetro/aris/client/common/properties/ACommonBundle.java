/*
 * Returns the resource bundle for a locale by giving the OEM bundle factory a provider whose
 * bundle file name is always common.
 */
package com.quadetro.aris.client.common.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ACommonBundle {

	public static IResourceBundle getBundle(Locale loc) {
		return AOEMResourceBundleFactory.getBundle(loc, new AOEMResourceBundleProvider() {
			public String getFileName() {
				return "common";
			}
		});
	}

}
