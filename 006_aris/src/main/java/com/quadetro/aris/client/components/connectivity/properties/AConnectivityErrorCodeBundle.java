/*
 * Connectivity error-code bundle: the constructor gives the superclass an anonymous provider
 * naming the "connectivityError" file, together with the requested locale.
 */
package com.quadetro.aris.client.components.connectivity.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.aris.common.sap.AErrorCodeResourceBundle;

import java.util.Locale;

public class AConnectivityErrorCodeBundle extends AErrorCodeResourceBundle {
    public AConnectivityErrorCodeBundle(Locale locale) {
        super(new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "connectivityError";
            }
        }, locale);
    }
}
