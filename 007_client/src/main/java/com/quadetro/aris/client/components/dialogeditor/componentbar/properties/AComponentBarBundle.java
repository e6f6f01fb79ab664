/*
 * Loads the component bar's resource bundle for a given locale through AResourceBundleFactory,
 * naming the resource file componentbar via an anonymous provider created on each call.
 */
package com.quadetro.aris.client.components.dialogeditor.componentbar.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class AComponentBarBundle {
	
	
	public static IResourceBundle getBundle(Locale locale) {
		
		return AResourceBundleFactory.getBundle(locale,
				new IResourceBundleProvider() {

					@Override
					public String getFileName() {

						return "componentbar";
					}

				});

	}
	
	

}
