/*
 * Fetches the locale-specific resource bundle for content filtering from the OEM bundle factory.
 * It passes an anonymous provider whose only job is to name the bundle file.
 */
package com.quadetro.aris.server.tl.contentfiltering.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AContentFilteringBundle
{
    public static IResourceBundle getBundle(Locale locale)
    {
        // A new provider instance is built on every call; the factory receives the requested
        // locale together with the fixed base name "contentfiltering".
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            @Override
            public String getFileName()
            {
                return "contentfiltering";
            }
        });
    }
}
