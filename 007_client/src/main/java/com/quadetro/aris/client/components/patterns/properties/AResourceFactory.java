/*
 * Supplies the resource bundle for the patterns component in a given locale. The public static
 * entry point delegates to a nested holder class. That class asks the OEM bundle factory for a
 * bundle, using an anonymous provider that names the base file "patterns". The private constructor
 * keeps the outer class from being instantiated.
 */
package com.quadetro.aris.client.components.patterns.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AResourceFactory
{
    
    private AResourceFactory()
    {
    }
    
    public static IResourceBundle getBundle(Locale locale)
    {
        return ADesignerPatternBarBundle.getBundle(locale);
    }
    
    private static class ADesignerPatternBarBundle
    {
        
        public static IResourceBundle getBundle(Locale locale)
        {
            // A new provider object is created on every call; its only role here is to name the
            // base file.
            IResourceBundle bundle = AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
            {
                
                @Override
                public String getFileName()
                {
                    return "patterns";
                }
            });
            return bundle;
        }
        
    }
}
