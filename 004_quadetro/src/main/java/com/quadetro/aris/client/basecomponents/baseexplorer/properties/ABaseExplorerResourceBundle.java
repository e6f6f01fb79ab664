/*
 * Looks up the base explorer's localized resource bundle for a locale via
 * AOEMResourceBundleFactory, using a new anonymous provider on each call that names the
 * "baseexplorer" file.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ABaseExplorerResourceBundle {

    public static IResourceBundle getBundle(Locale locale) {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "baseexplorer"; //$NON-NLS-1$
            }
        });
    }

}
