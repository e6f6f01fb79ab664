/*
 * Returns the property dialog's resource bundle for a locale by handing AOEMResourceBundleFactory
 * an anonymous provider that supplies only the base file name.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class PropertyDialogResourceBundle {

    public static IResourceBundle getBundle(Locale locale) {
        // A new provider instance is created on every call.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
                    public String getFileName() {
                        return "propertydialog";
                    }
                });
    }
}
