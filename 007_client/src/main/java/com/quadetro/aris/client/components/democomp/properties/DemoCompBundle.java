package com.quadetro.aris.client.components.democomp.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * A helper class to resolve translation texts from the 
 * corresponding resource bundle file.<br>
 */
public class DemoCompBundle {

	/**
	 * Returns the bundle for the given locale from the file named "demoComp". Only that file name
	 * differs from DemoBundle.
	 */
	public static IResourceBundle getBundle(Locale locale) {
		return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
			public String getFileName() {
				return "demoComp";
			}
		});
	}

}
