/*
 * Supplies the resource bundle for the common dialogs in a given locale, obtained from the bundle
 * factory with a provider that names the file commondialogs.
 */
package com.quadetro.aris.client.container.gui.commondialogs.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ACommonDialogsBundle {
    public static IResourceBundle getBundle( final Locale locale ) {
        return AOEMResourceBundleFactory.getBundle( locale,
            new AOEMResourceBundleProvider() {
                public String getFileName() {
                    return "commondialogs";
                }
                });
    }

}
