/*
 * Looks up the localized output resource bundle: an optional language code becomes a Locale, which
 * goes to the bundle factory with the file name "outputobj".
 */
package com.quadetro.report.output.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class AOutputBundle {
    public static IResourceBundle getBundle(String language) {
        Locale l;
        // A null or empty code falls back to the JVM default locale.
        if (language != null && language.length() > 0) {
            l = new Locale(language);
        } else {
            l = Locale.getDefault();
        }
        return getBundle(l);
    }

    public static IResourceBundle getBundle(Locale loc) {
        // A new provider is created on each call.
        return AResourceBundleFactory.getBundle(loc, new IResourceBundleProvider() {
            @Override
            public String getFileName() {
                return "outputobj";
            }
        });
    }
}
