/*
 * Supplies the localized model comparison resource bundle for a given locale.
 */
package com.quadetro.aris.client.components.modelcomparison.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AModelComparisonBundle {
	
	
    public static IResourceBundle getBundle(Locale locale) {
    	
        // The anonymous provider only names the bundle file; the factory resolves it for the
        // locale.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
    	{
            public String getFileName()
            {
                return "modelcomparison";
            }
        });
        
    }

}
