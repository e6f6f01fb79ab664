package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * The resource bundle for a localized access to text within the LDAP Client Component.
 */
final class ALdapClientResourceBundle {
    /**
     * Get the resource bundle for the user specified locale
     * 
     * @param locale The locale that should be used
     * 
     * @return the resource bundle for the language specified by the locale
     */
    public static IResourceBundle getBundle(Locale locale) {
        // Texts are read from "properties/ldapclient" for the given locale. Each call creates a
        // new provider.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "properties/ldapclient";
            }
        });
    }
}
