/*
 * Supplies the transformation component's localized texts: getBundle hands the locale and an
 * anonymous provider to the shared bundle factory.
 */
package com.quadetro.aris.client.components.transformation.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Resource bundle of the transformation component.
 */
public class TransformationResourceBundle {

    public static IResourceBundle getBundle(Locale locale) {
        // A new provider is built on each call, and its file name "transformation" is all it gives
        // the factory to pick the texts.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "transformation";
            }
        });
    }
}
