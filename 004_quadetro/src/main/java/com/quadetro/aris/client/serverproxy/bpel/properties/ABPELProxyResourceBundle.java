/*
 * Fetches the localized strings for the BPEL proxy by asking the resource bundle factory for the
 * bundle named bpelproxy in the given locale.
 */
package com.quadetro.aris.client.serverproxy.bpel.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ABPELProxyResourceBundle {
    public static IResourceBundle getBundle(Locale locale) {
        // The anonymous provider only fixes the file name, and a new one is created on every call.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "bpelproxy";
            }
        });
    }
}
