package com.quadetro.aris.client.components.boexplorer.properties;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

/**
 * Resource factory of the BOExplorer component
 */
public class AResourceFactory {

    /**
     * private constructor
     */
    private AResourceFactory() {
        super();
    }

    private static class ABOExplorerBundle {
        /**
         * Returns the resource bundle.
         */
        public static IResourceBundle getBundle(Locale locale) {
            // A new provider is built on each call; the bundle is looked up under the file name
            // "boexplorer" for the given locale.
            return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
                public String getFileName() {
                    return "boexplorer";
                }
            });
        }
    }

    private static class ABOIconsBundle extends AIconFactory {

        private ABOIconsBundle() {
            // Icons of this factory are looked up under the "icons/" base path.
            super("icons/");
        }
    }

    public static IResourceBundle getBundle(Locale locale) {
        return ABOExplorerBundle.getBundle(locale);
    }

    /**
     * lazy intialisation
     */
    private static ABOIconsBundle g_icons;

    /**
     * Gets the icon with the specified name.
     *
     * @param iconName The name of the icon to get.
     * @return The icon with the specified name.
     */
    public static Icon getIcon(String iconName) {
        // Created on the first icon request and reused for all later ones.
        if (g_icons == null) {
            g_icons = new ABOIconsBundle();
        }
        return g_icons.getIconNormal(iconName);
    }

}
