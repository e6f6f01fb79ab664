/*
 * Looks up the business-object search texts for the given locale by handing the bundle factory an
 * anonymous provider whose file name is "bosearch".
 */
package com.quadetro.aris.client.components.bosearch.common.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ABOSearchBundle {
    
    public static IResourceBundle getBundle(Locale locale) {
        return AOEMResourceBundleFactory.getBundle(
			locale, new AOEMResourceBundleProvider() {
	            public String getFileName() { return "bosearch"; }
		    }
        );

    }
}
