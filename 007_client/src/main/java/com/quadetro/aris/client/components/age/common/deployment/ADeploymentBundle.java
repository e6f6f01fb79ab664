/*
 * Returns the resource bundle named "deployment" for the given locale, using the shared AOEM
 * bundle factory with an anonymous provider that supplies only the file name.
 */
package com.quadetro.aris.client.components.age.common.deployment;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ADeploymentBundle {
		
	public static IResourceBundle getBundle(Locale p_locale) {
		return AOEMResourceBundleFactory.getBundle(p_locale,new AOEMResourceBundleProvider() { 

			@Override
			public String getFileName() {
				return "deployment";
			}

		});
	}

}
