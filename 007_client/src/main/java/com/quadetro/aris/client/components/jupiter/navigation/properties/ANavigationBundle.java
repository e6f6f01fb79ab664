/*
 * Obtains navigation resource bundles from AResourceBundleFactory for a given locale. An anonymous
 * provider that names the "navigation" file is created on each call.
 */
package com.quadetro.aris.client.components.jupiter.navigation.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class ANavigationBundle {

    public static IResourceBundle getBundle(Locale locale) {
        return AResourceBundleFactory.getBundle(locale, new IResourceBundleProvider() {

            @Override
            public String getFileName() {
                return "navigation"; //$NON-NLS-1$
            }
        });
    }
}
