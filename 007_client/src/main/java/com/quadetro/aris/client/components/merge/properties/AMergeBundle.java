/*
 * Loads the merge resource bundle for a given locale through the OEM bundle factory, with the
 * bundle file named "merge"; each call creates a new anonymous provider.
 */
package com.quadetro.aris.client.components.merge.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AMergeBundle {

    public static IResourceBundle getBundle(Locale locale) {

        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

            public String getFileName() {

                return "merge";
            }
        });
    }
}
