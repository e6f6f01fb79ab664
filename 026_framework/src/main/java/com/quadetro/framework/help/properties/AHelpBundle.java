/*
 * Looks up the resource bundle whose file name is "help" for a given locale, through
 * AResourceBundleFactory.
 */
package com.quadetro.framework.help.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class AHelpBundle {
    public static IResourceBundle getBundle(Locale locale) {
        // Each call builds a new anonymous provider whose only role is to supply that base file
        // name.
        return AResourceBundleFactory.getBundle(locale, new IResourceBundleProvider() {
            @Override
            public String getFileName() {
                return "help";
            }
        });
    }
}
