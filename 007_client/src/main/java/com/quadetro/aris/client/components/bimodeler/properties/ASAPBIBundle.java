/*
 * Supplies the SAP BI resource bundle for a locale by giving the OEM bundle factory an anonymous
 * provider that names the "sapbi" file; each call creates a new provider.
 */
package com.quadetro.aris.client.components.bimodeler.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Helper class providing the SAP BI resource bundle.
 * 
 */
public final class ASAPBIBundle {

    public static IResourceBundle getBundle(Locale locale) {

        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            @Override
            public String getFileName() {
                return "sapbi";
            }
        });
    }
}
