package com.quadetro.aris.client.components.boinfo.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Diese Klasse stellt statisch ein <code>IResourceBundle</code> fr die Resourcen des KPI-Moduls (ARIS) zur Verfgung.
 */
public class ABOInfoBundle {
    
    /**
     * Gibt ein IResourceBundle fr die vorgegebene Sprache der KPI-Resourcen zurck.
     * 
     * @param locale Sprache
     * 
     * @return IResourceBundle
     */
    public static IResourceBundle getBundle(Locale locale) {
        
        // The bundle is looked up for the given locale under the base file name "boinfo". The
        // anonymous provider only supplies that name.
        return AOEMResourceBundleFactory.getBundle(locale, 
                new AOEMResourceBundleProvider() {
                    public String getFileName() {
                        return "boinfo";
                    }
                });
    }
}
