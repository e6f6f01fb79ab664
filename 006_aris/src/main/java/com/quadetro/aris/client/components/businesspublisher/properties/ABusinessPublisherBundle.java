package com.quadetro.aris.client.components.businesspublisher.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * The resource bundle of the Business Publisher component.
 */
public final class ABusinessPublisherBundle
{
    public static IResourceBundle getBundle(Locale locale)
    {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
        {
            @Override
            public String getFileName()
            {
                return "businesspublisher";
            }
        });
    }
}
