/*
 * Loads the UML designer's localized string bundle for a locale by giving the shared
 * resource-bundle factory a provider whose file name is umldesigner.
 */
package com.quadetro.aris.client.components.umldesigner.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class UmlDesignerResourceBundle {

    public static final String DEFAULT_STRING_NOT_FOUND_STRING = "???";

    public static IResourceBundle getBundle(Locale locale) {
        // Each call creates a new anonymous provider; the factory resolves the bundle from the
        // file name that the provider returns.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "umldesigner";
            }
        });
    }

}
