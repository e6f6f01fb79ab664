/*
 * Wraps the resource bundle that the factory loads for the "admin" file in a given locale. Keys
 * are resolved directly or, failing that, with a per-instance prefix prepended. Instances come
 * only from the static getBundle factories.
 */
package com.quadetro.aris.client.components.admin.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Bundle for Admin.
 */
public class AAdminBundle
{
    private String    m_prefix;
    private IResourceBundle m_bundle;
    
    public static AAdminBundle getBundle(Locale locale)
    {
        return new AAdminBundle(locale, null);
    }
    
    public static AAdminBundle getBundle(Locale locale, String prefix)
    {
        return new AAdminBundle(locale, prefix);
    }
    
    private AAdminBundle(Locale locale, String prefix)
    {
        m_prefix = prefix;
        m_bundle = AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
        {
            public String getFileName()
            {
                return "admin";
            }
        });
    }
    
    public String getString(String key)
    {
        // A plain key wins over its prefixed form: with prefix "user." and key "title", "title" is
        // used if present, else "user.title".
        if(m_bundle.containsKey(key))
            return m_bundle.getString(key);
        else
        {
            String s = m_bundle.getString(m_prefix + key);
            // A "???" result is only logged to standard output; it is still returned.
            if(s.equals("???"))
                System.out.println("KEY NOT FOUND: " + key);
            return s;
        }
    }
    
    public Locale getLocale()
    {
        return m_bundle.getLocale();
    }
    
    public char getMnemonic(String key)
    {
        return m_bundle.getMnemonic(key);
    }
    
    public IResourceBundle getBundle()
    {
        return m_bundle;
    }    
}
