package com.quadetro.aris.server.bl.logic.soadesigner.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Utility class to retrieve the SOA resource bundle for the given locale
 */
public class SOAServerResourceBundle {

    /**
     * Each call builds a new provider that names the "soadesigner" properties file. The factory
     * resolves that file for the given locale.
     */
    public static IResourceBundle getBundle(Locale locale) {
        final AOEMResourceBundleProvider moduleBundleProvider = new AOEMResourceBundleProvider() {
            /**
             * Returns the file name of the properties containing file.
             *
             * @return the properties containing file name.
             */
            public String getFileName() {
                return "soadesigner";
            }
        };

        return AOEMResourceBundleFactory.getBundle(locale, moduleBundleProvider);
    }
}
