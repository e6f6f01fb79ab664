/*
 * Returns the connectivity resource bundle for a locale. It hands AOEMResourceBundleFactory an
 * anonymous provider naming the "connectivity" file, and the factory does the lookup and loading.
 */
package com.quadetro.aris.client.components.connectivity.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AConnectivityBundle {
    public static IResourceBundle getBundle(Locale locale) {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "connectivity";
            }
        });
    }
}
