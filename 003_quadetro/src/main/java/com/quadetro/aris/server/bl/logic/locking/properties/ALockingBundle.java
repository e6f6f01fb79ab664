/*
 * Returns the locking resource bundle for a locale. The OEM bundle factory resolves it through an
 * anonymous provider that names the file "locking".
 */
package com.quadetro.aris.server.bl.logic.locking.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ALockingBundle
{
    public static IResourceBundle getBundle(Locale p_locale)
    {
        // A new provider instance is created on each call, and its only job is to supply the file
        // name.
        IResourceBundle bundle = AOEMResourceBundleFactory.getBundle(p_locale, new AOEMResourceBundleProvider()
                    {
                        @Override
                        public String getFileName()
                        {
                            return "locking";
                        }
                    });
        return bundle;
    }
}
