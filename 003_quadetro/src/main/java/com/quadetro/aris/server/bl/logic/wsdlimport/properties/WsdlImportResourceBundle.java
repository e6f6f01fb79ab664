/*
 * Loads the localized bundle of WSDL import texts for a locale by handing
 * AOEMResourceBundleFactory an anonymous provider whose file name is "wsdlimport".
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class WsdlImportResourceBundle {
	
	public static IResourceBundle getBundle(Locale locale) {
		return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
			public String getFileName() {
				return "wsdlimport";
			}
		});
	}

}
