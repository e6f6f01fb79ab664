/*
 * Gives the analyser component its localized strings, read through the OEM bundle factory under
 * the file name "boanalyser". It also gives icons from a private icon factory rooted at "icons/",
 * which is created on the first getIcon call and reused afterwards.
 */
package com.quadetro.aris.client.components.boanalyser.resources;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

public class AResourceFactory {

    private AResourceFactory() {
    }
    
    public static IResourceBundle getBundle(Locale locale) {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() { return "boanalyser"; } //$NON-NLS-1$
        });
    }
    
    private static ABOIconsBundle g_icons;
    
    public static Icon getIcon(String name) {
        if (g_icons == null) {
            g_icons = new ABOIconsBundle();
        }
        return g_icons.getIconNormal(name);
    }

    private static class ABOIconsBundle extends AIconFactory {
        private ABOIconsBundle() {
            super("icons/"); //$NON-NLS-1$
        }
    }

}
