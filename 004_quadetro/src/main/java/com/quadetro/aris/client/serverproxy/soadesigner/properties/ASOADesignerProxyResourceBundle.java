package com.quadetro.aris.client.serverproxy.soadesigner.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Provides an instance of multi-language resource files for the SOA Designer server proxy.
 **/

public class ASOADesignerProxyResourceBundle {


    /**
     * Creates an <code>IResourceBundle</code> for the given locale according to the resource
     * file <code>soadesignerproxy</code> assigned to the given locale.
     * 
     * @param locale the locale.
     * 
     * @return <code>IResourceBundle</code> for the given locale.
     * 
     **/

    public static IResourceBundle getBundle(
                                             Locale locale) {


        // The anonymous provider only names the resource file. The locale then picks the language
        // variant of "soadesignerproxy", for example soadesignerproxy for German.
        AOEMResourceBundleProvider provider = new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "soadesignerproxy";
            }
        };

        return AOEMResourceBundleFactory.getBundle(locale, provider);
    }
}
