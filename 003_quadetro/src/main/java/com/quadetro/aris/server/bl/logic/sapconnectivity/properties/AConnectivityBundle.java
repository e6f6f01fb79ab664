/*
 * Supplies the connectivity server's locale-specific resource bundle by handing the shared factory
 * a provider that names the bundle file.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * The Class AConnectivityBundle provides the resource file bundle.
 */
public class AConnectivityBundle
{
    public static IResourceBundle getBundle(Locale locale)
    {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
        {
            @Override
            public String getFileName()
            {
                // The factory resolves the bundle from this base name for whichever locale is
                // requested.
                return "connectivityserver";
            }
        });
    }
}
