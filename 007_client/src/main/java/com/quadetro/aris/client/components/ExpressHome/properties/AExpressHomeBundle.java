/*
 * Gives the localized resource bundle for the Express home component for the requested locale,
 * loaded through the OEM bundle factory from the properties base name "ExpressHome".
 */
package com.quadetro.aris.client.components.ExpressHome.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AExpressHomeBundle
{
    public static IResourceBundle getBundle(Locale aLocal)
    {

        // Each call creates a new anonymous provider whose only job is to supply that base name.
        return AOEMResourceBundleFactory.getBundle(aLocal, new AOEMResourceBundleProvider()
        {
            @Override
            public String getFileName()
            {
                return "ExpressHome"; //$NON-NLS-1$
            }
        });
    }
}
