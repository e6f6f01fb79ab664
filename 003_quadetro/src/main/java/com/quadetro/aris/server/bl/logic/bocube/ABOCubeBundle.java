package com.quadetro.aris.server.bl.logic.bocube;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * This class represents the resource-bundle for the bo-analysis
 */
public class ABOCubeBundle
{
    // factory-method to get the proper resource-bundle
    public static IResourceBundle getBundle(Locale locale)
    {
        // A new provider is built on every call. Only the file name and the locale select the
        // bundle.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
        {
            @Override
			public String getFileName()
            {
                // Base name of the bundle file. It has to match the resource files on disk.
                return "block"; //$NON-NLS-1$
            }
        });
    }
}
