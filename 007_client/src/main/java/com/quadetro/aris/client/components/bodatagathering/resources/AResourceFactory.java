/*
 * Provides the localized resource bundle for the data gathering component: the public static
 * getBundle passes the locale to a private nested class, which asks the shared OEM bundle factory
 * for the file "bodatagathering" through an anonymous provider.
 */
package com.quadetro.aris.client.components.bodatagathering.resources;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AResourceFactory{

    private AResourceFactory(){
    }

    public static IResourceBundle getBundle(Locale locale){
        return ABODataGatheringBundle.getBundle(locale);
    }

    private static class ABODataGatheringBundle{

        public static IResourceBundle getBundle(Locale locale){
            return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider(){

                public String getFileName(){
                    return "bodatagathering";
                }
            });
        }
    }
}
