/*
 * Builds a locale-specific resource bundle by handing the shared factory an anonymous provider
 * whose only job is to name the bundle file.
 */
package com.quadetro.aris.client.components.xmi.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class XmiResourceBundle {

    public static IResourceBundle getBundle(Locale locale) {
        // No caching happens here: each call creates a new provider and returns whatever the
        // factory yields for the locale.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

            @Override
            public String getFileName() {
                return "xmiclient";
            }


        });
    }



}
