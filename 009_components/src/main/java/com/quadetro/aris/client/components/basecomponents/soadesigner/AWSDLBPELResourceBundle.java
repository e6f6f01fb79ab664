/*
 * Loads the locale-specific resource bundle at properties/wsdlbpel through the OEM resource bundle
 * factory, using an anonymous provider whose only job is to supply that file name.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AWSDLBPELResourceBundle {
    public static IResourceBundle getBundle(Locale locale) {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "properties/wsdlbpel";
            }
        });
    }
}
