package com.quadetro.aris.client.components.agebase.formeditor.renderer.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * The texts of the form components of the process engine (e.g. period units), in one locale.
 */
public class AAGEComponentsBundle
{
    private final IResourceBundle m_bundle;

    private AAGEComponentsBundle(IResourceBundle bundle)
    {
        m_bundle = bundle;
    }

    public static AAGEComponentsBundle getBundle(Locale locale)
    {
        return new AAGEComponentsBundle(AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
        {
            public String getFileName()
            {
                return "agecomponents";
            }
        }));
    }

    public String getString(String key)
    {
        return m_bundle.getString(key);
    }
}
