package com.quadetro.aris.client.components.age.variablesview.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Provides the resource bundle of the variables view.
 */
public class AGEVariablesViewBundle
{

    /**
     * get ResourcenBundle wrapper to get the different strings.
     * 
     * @param locale
     *            of the user
     * @return The ResourcenBundle
     */
    public static IResourceBundle getBundle(final Locale locale)
    {
        // A new provider is built on every call. "agevariablesview" is the base file name the
        // resource bundle is loaded from.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
        {

            @Override
            public String getFileName()
            {
                return "agevariablesview";
            }
        });
    }
}
