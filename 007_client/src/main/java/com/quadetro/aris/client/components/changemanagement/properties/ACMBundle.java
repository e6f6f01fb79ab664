/*
 * Supplies the change-management resource bundle for a locale by giving the factory an anonymous
 * provider whose file name is "changemanagement"; each call creates a new provider.
 */
package com.quadetro.aris.client.components.changemanagement.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ACMBundle {

    public static IResourceBundle getBundle(final Locale locale) {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

            public String getFileName() {
                return "changemanagement";
            }
        });
    }
}
