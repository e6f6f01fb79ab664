/*
 * Supplies the localized resource bundle for the attribute maintenance client: for the given
 * locale it asks the OEM bundle factory, passing a provider that names the "attrmaintainclient"
 * bundle file.
 */
package com.quadetro.aris.client.components.attrmaintain.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AAttrMaintainBundle {

    /**
     * Get localized bundle.
     * 
     * @param locale locale
     * @return bundle
     */
    public static IResourceBundle getBundle(Locale locale) {
        IResourceBundle bundle = AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "attrmaintainclient";
            }
        });

        return bundle;
    }

}
