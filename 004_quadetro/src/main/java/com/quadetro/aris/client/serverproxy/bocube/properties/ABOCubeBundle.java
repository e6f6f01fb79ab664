/*
 * Loads the "bocube" resource bundle for a locale, using a provider that only supplies the file
 * name.
 */
package com.quadetro.aris.client.serverproxy.bocube.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ABOCubeBundle {
    
    public static IResourceBundle getBundle(Locale locale) {
        final String BUNDLE_FILENAME = "bocube";
        // A new anonymous provider is created on each call; whether bundles are cached depends on
        // the factory.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return BUNDLE_FILENAME;
            }
        });
    }

}
