package com.quadetro.aris.client.components.soadesigner;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * The resource bundle of the SOA designer.
 */
public class SoaDesignerResourceBundle
{
    public static IResourceBundle getBundle(Locale locale)
    {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
        {
            @Override
            public String getFileName()
            {
                return "properties/soadesigner";
            }
        });
    }
}
