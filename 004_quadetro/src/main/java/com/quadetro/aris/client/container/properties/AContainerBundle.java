/*
 * Returns the module's resource bundle for a locale by asking the bundle factory for one backed by
 * an anonymous provider whose file name is "container". A new provider object is made on every
 * call.
 */
package com.quadetro.aris.client.container.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Central instance of the module bundle.
 */
public class AContainerBundle {

    public static IResourceBundle getBundle(Locale locale) {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            @Override
            public String getFileName() {
                return "container";
            }
        });
    }

}
