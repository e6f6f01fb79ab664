/*
 * Looks up the locale-specific resource bundle for the file name "umlaris" by handing the shared
 * factory an anonymous provider that supplies only that name.
 */
package com.quadetro.aris.client.components.umlaris.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class UmlArisResourceBundle {

	public static IResourceBundle getBundle(Locale locale) {

        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "umlaris";
            }
        });
	}
}
