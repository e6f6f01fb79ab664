/*
 * Returns the inspector's resource bundle for a locale by handing the bundle factory a provider
 * whose file name is "inspector".
 */
package com.quadetro.aris.client.components.dialogeditor.inspector.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class AInspectorBundle {
    public static IResourceBundle getBundle(Locale argLocale) {
        return AResourceBundleFactory.getBundle(argLocale, new IResourceBundleProvider() {
            @Override
            public String getFileName() {
                return "inspector";
            }
        });
    }
}
