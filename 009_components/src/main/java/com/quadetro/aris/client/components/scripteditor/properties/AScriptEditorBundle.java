/*
 * Looks up the script editor resource bundle for a locale by giving the shared OEM bundle factory
 * a provider whose only supplied value is the file name "scripteditor".
 */
package com.quadetro.aris.client.components.scripteditor.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AScriptEditorBundle {
    public static IResourceBundle getBundle(Locale locale) {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            @Override
            public String getFileName() {
                return "scripteditor";
            }
        });
    }
}
