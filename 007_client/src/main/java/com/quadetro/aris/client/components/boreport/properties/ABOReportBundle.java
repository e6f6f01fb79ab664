/*
 * Loads the resource bundle with file name "boreport" for the given locale through the shared OEM
 * bundle factory, using a new anonymous provider on each call.
 */
package com.quadetro.aris.client.components.boreport.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ABOReportBundle {
	
	public static IResourceBundle getBundle(Locale locale) {
		return AOEMResourceBundleFactory.getBundle(locale,
				new AOEMResourceBundleProvider() {

					public String getFileName() {
						return "boreport";
					}
		});
	}
}
