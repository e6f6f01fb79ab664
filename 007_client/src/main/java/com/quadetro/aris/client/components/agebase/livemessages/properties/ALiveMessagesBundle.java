package com.quadetro.aris.client.components.agebase.livemessages.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * This class is used to get the resource bundle for the live messages.
 */
public class ALiveMessagesBundle {

    /**
     * Get the bundle.
     *
     * @param locale Locale
     * @return Bundle.
     */
    public static IResourceBundle getBundle(final Locale locale) {
        // A new provider is built on every call; it loads the "promptmessages" bundle for the
        // given locale.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            @Override
            public String getFileName() {
                return "promptmessages";
            }
        });
    }
}
