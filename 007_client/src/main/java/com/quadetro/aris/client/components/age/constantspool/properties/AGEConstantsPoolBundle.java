package com.quadetro.aris.client.components.age.constantspool.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Provides the resource bundle for the constants pool module
 */
public class AGEConstantsPoolBundle {

    /**
     * @param locale - current locale
     * @return OEM resource bundle of the constants pool module
     */
    public static IResourceBundle getBundle(Locale locale) {
        // A new anonymous provider is created on every call. "ageconstantspool" is the file name
        // the factory uses to load the bundle for the given locale.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

            @Override
            public String getFileName() {
                return "ageconstantspool";
            }
        });
    }
}
