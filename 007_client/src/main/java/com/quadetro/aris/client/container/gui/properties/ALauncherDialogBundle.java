/*
 * Returns the resource bundle for the given locale by handing the factory that locale and a
 * one-off anonymous provider that overrides only the file name, alauncherdialog.
 */
package com.quadetro.aris.client.container.gui.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ALauncherDialogBundle {
    public static IResourceBundle getBundle(Locale locale) {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            @Override
            public String getFileName() {
                return "alauncherdialog";
            }
        });
    }
}
