/*
 * Loads the OEM resource bundle for a given locale, using an anonymous provider that names the
 * designer file; each call creates a new provider and asks the factory again.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ADesignerBundle {
    public static IResourceBundle getBundle(Locale locale) {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "designer";
            }
        });
    }
}
