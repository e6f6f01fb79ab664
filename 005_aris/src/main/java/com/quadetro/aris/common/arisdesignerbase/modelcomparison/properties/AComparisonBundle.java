package com.quadetro.aris.common.arisdesignerbase.modelcomparison.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Resource bundle for model comparison
 */
public class AComparisonBundle
{
    
    /**
     * Loads message bundle for a given locale as specified by java.util.locale
     * @param locale java.util.locale type locale specification
     * @return loaded resource bundle
     */
    public static IResourceBundle getBundle(Locale locale)
    {
        // Each call creates a new anonymous provider whose only job is to name the bundle file
        // "comparison". The locale is passed to the factory alongside it.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider(){
            public String getFileName()
            {
                return "comparison";
            }
        });
    }
}
