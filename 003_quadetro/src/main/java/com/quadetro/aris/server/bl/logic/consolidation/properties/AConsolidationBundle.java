package com.quadetro.aris.server.bl.logic.consolidation.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public final class AConsolidationBundle {

    public static final String DEFAULT_STRING_NOT_FOUND_STRING =  "???";

    /**
     * Gibt das ResourceBundle für die lokalisierten Strings zurück
     * @param language Locale, für welche das ResourceBundle geliefert werden soll
     * @return         ResourceBundle
     */
    public static IResourceBundle getBundle(Locale language) {
        // Each call builds a new provider naming the "consolidation" bundle file, which the
        // factory resolves for the given locale.
        return AOEMResourceBundleFactory.getBundle(language, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "consolidation";
            }
        });
    }
}
