package com.quadetro.aris.server.bl.logic.simulation.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Locale;

/**
 * Caches one bundle per Locale for the "simulation" resource file. Cached bundles are kept for as
 * long as the class stays loaded.
 */
public class ASimulationResourceBundle {

    /**
     * The resource bundle name.
     */
    private static final String RESOURCE_NAME = "simulation";

    /**
     * A map that stores instances for already used Locale instances.
     */
    private static HashMap instances = new HashMap();

    /**
     * Private constructor, only static access is intended.
     */
    private ASimulationResourceBundle() {
    }

    /**
     * Returns the resource bundle instance for the given Locale.
     *
     * @param locale The locale instance (may not be null)
     * @return IResourceBundle resource bundle instance
     */
    public static synchronized IResourceBundle getInstance(Locale locale) {
        // A null locale is rejected before the lookup, so null never becomes a key in the cache.
        if (locale == null)
            throw new NullPointerException("The given Locale object mast not be null!");

        IResourceBundle retVal = (IResourceBundle)instances.get(locale);
        if (retVal == null) {
            // The first request for a locale builds the bundle and stores it. Later calls with an
            // equal Locale return that same instance.
            retVal = AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
                public String getFileName() {
                    return ASimulationResourceBundle.RESOURCE_NAME;
                }
            });
            instances.put(locale, retVal);
            return retVal;
        }

        return retVal;
     }
}
