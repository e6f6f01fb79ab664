package com.quadetro.aris.server.bl.logic.umladvmodelling.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Resource bundle of the UML advanced modelling server ("umladvmodellingserver").
 */
public class UmlAdvModellingResourceBundle {

	/**
	 * Returns the resource bundle for the given locale.
	 * 
	 * @param p_oLocale
	 *            the wanted locale
	 * @return the resource bundle
	 */
	public static IResourceBundle getBundle(Locale p_oLocale) {
		// The anonymous provider only supplies the bundle's base file name; resolving the given
		// locale against that name is left to AOEMResourceBundleFactory.
		return AOEMResourceBundleFactory.getBundle(p_oLocale, new AOEMResourceBundleProvider() {

			public String getFileName() {
				return "umladvmodellingserver";
			}
		});
	}
}
