/*
 * Loads the translated consolidation client strings for a locale from the shared OEM bundle
 * factory, using a provider that names the resource file.
 */
package com.quadetro.aris.client.components.consolidation.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * 
 * ResourceBundle for the ARIS Consolidation.
 */

public class AConsolidationBundle {
    public static IResourceBundle getBundle(Locale locale) {
        // A new provider is built on each call; AConsolidationComponent caches the returned
        // bundle, so this normally runs once.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "consolidationclient";// NOI18N Intern
            }
        });
    }
}
