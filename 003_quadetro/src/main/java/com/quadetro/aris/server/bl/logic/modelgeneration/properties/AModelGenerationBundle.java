/*
 * Loads the locale-specific resource bundle for model generation through the shared OEM bundle
 * factory.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AModelGenerationBundle {

    public static IResourceBundle getBundle(Locale userLocale) {
        // Each call builds a new anonymous provider whose only task is to supply the file name.
        return AOEMResourceBundleFactory.getBundle(userLocale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "model_generation"; //$NON-NLS-1$
            }
        });
    }

}
