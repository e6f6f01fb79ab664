/*
 * Supplies the locale-specific resource bundle whose file name is "bodatamanagement". The public
 * getBundle delegates to a private nested class, which passes the locale and an anonymous provider
 * naming that file to AOEMResourceBundleFactory.
 */
package com.quadetro.aris.client.components.bodatamanagement.resources;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AResourceFactory {

    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private AResourceFactory() {
    }

    public static IResourceBundle getBundle(Locale locale) {
        return ABODatamanagementBundle.getBundle(locale);
    }

    private static class ABODatamanagementBundle {

        public static IResourceBundle getBundle(Locale locale) {
            return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

                public String getFileName() {
                    return "bodatamanagement";
                }
            });
        }
    }
}
