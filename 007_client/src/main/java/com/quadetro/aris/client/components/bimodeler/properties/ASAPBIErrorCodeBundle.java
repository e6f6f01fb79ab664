/*
 * Builds the SAP BI client error-code bundle by passing the base error-code bundle the requested
 * locale and an anonymous provider that names the "sapbiclientError" file.
 */
package com.quadetro.aris.client.components.bimodeler.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.aris.common.sap.AErrorCodeResourceBundle;

import java.util.Locale;

/**
 * This class extends AErrorCodeResourceBundle for the SAP BI client error codes.
 * 
 */
public class ASAPBIErrorCodeBundle extends AErrorCodeResourceBundle {

    public ASAPBIErrorCodeBundle(Locale locale) {
        super(new AOEMResourceBundleProvider() {

            @Override
            public String getFileName() {

                return "sapbiclientError";
            }
        }, locale);
    }

}
