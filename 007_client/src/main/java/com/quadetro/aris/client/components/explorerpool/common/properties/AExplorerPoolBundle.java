/*
 * Loads the explorer pool resource bundle for a locale by giving the shared bundle factory a
 * provider whose file name is "explorerpool". A new provider object is created on every call.
 */
package com.quadetro.aris.client.components.explorerpool.common.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AExplorerPoolBundle {

    public static IResourceBundle getBundle(final Locale oLocale) {
        return AOEMResourceBundleFactory.getBundle(oLocale, new AOEMResourceBundleProvider() {

            public String getFileName() {
                return "explorerpool";
            }

        });
    }
}
