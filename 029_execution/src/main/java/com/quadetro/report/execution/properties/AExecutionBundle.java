/*
 * Looks up a locale's resource bundle through AResourceBundleFactory, passing an anonymous
 * provider that always names the same base file.
 */
package com.quadetro.report.execution.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class AExecutionBundle {

    public static IResourceBundle getBundle(Locale locale) {
        return AResourceBundleFactory.getBundle(locale, new IResourceBundleProvider() {
            @Override
            public String getFileName() {
                // This reads the static constant declared below, which is set when the class
                // loads, so it is ready before getBundle runs.
                return FILE_NAME;
            }
        });
    }

    private static final String FILE_NAME = "execution";
}
