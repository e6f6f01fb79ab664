package com.quadetro.framework.gui.dialog.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class ADialogBundle
{
    /**
     * Returns the resource bundle.
     * 
     * @param locale A Locale object represents a specific geographical, political, or 
     * cultural region.
     * @return the dialog resource bundle for the given locale
     */
    public static IResourceBundle getBundle(Locale locale)
    {
        // The bundle is looked up by the base file name "dialog" plus the locale. A new provider
        // is created on each call.
        return AResourceBundleFactory.getBundle(locale, new IResourceBundleProvider ()
        {
            public String getFileName()
            {
                return "dialog";
            }
        });
    }
}
