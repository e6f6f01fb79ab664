/*
 * Supplies the resource bundle for a locale by letting the OEM bundle factory resolve resources
 * under the base file name "contentfiltering".
 */
package com.quadetro.aris.client.components.contentfiltering.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AContentFilteringBundle
{
    public static IResourceBundle getBundle(Locale p_locale)
    {
        // Creates a new anonymous provider on each call. It only supplies the base file name.
        return AOEMResourceBundleFactory.getBundle(p_locale, new AOEMResourceBundleProvider()
        {
            public String getFileName()
            {
                return "contentfiltering";
            }
        });
    }
}
