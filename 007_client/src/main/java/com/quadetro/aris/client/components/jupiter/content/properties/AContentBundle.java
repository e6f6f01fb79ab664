/*
 * Returns the resource bundle for the given locale by giving the factory an anonymous provider
 * whose file name is "content"; both the component and the exception read their texts this way.
 */
package com.quadetro.aris.client.components.jupiter.content.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class AContentBundle {
	public static IResourceBundle getBundle(final Locale locale) {
		return AResourceBundleFactory.getBundle(locale,
				new IResourceBundleProvider() {
					public String getFileName() {
						return "content";
					}
				});

	}
}
