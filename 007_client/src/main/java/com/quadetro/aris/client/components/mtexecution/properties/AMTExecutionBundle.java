/*
 * Builds the locale-specific resource bundle for this component through the OEM bundle factory,
 * with an anonymous provider that names the bundle file.
 */
package com.quadetro.aris.client.components.mtexecution.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AMTExecutionBundle {

    public static IResourceBundle getBundle(Locale locale) {
        // Each call creates a new provider instance.
        return AOEMResourceBundleFactory.getBundle(locale, 
                new AOEMResourceBundleProvider() {
                    public String getFileName() {
                        return "mtexecution";
                    }
                });
    }
    
}
