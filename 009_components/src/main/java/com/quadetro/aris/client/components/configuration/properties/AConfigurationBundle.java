/*
 * Looks up the locale-specific resource bundle for the configuration component by giving the OEM
 * bundle factory an anonymous provider whose file name is fixed to "configuration".
 */
package com.quadetro.aris.client.components.configuration.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AConfigurationBundle {

    public static IResourceBundle getBundle(Locale locale)
    {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

            public String getFileName()
            {
                return "configuration";
            }

        });
    }
}
