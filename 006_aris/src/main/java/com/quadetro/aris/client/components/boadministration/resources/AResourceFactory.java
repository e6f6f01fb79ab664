package com.quadetro.aris.client.components.boadministration.resources;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

/**
 * Provide access to Resources
 * @see IResourceBundle
 */

public class AResourceFactory {
    /**
     * Only static access is offered, so no instances are created.
     */
    private AResourceFactory() {
    }

    /**
     * get bundle for locale
     * @param locale
     * @return bundle
     */
    public static IResourceBundle getBundle(Locale locale) {
        return ABOAdministrationBundle.getBundle(locale);
    }

    /**
     * ressource bundle for this plugin
     */
    private static class ABOAdministrationBundle {
        public static IResourceBundle getBundle(Locale locale) {
            // A new provider is made on every call; only its file name, "boadministration",
            // together with the locale selects which bundle is returned.
            return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
                @Override
                public String getFileName () {
                    return "boadministration";
                }
            });
        }
    }

    private static ABOAdminIconsBundle g_icons = null;

    /**
     * Liefert ein Icon aus dem Plugin
     *
     * @param iconName Name des Icons in der Icon-Ressource-Datei
     * @return das Icon
     */
    public static Icon getIcon(String iconName) {
        // The icon bundle is created on the first request and the same instance is reused for
        // every later call.
        if (g_icons == null)
            g_icons = new ABOAdminIconsBundle();
        return g_icons.getIconNormal(iconName);
    }

    /**
     * ressource bundle for icons of this plugin
     */
    private static class ABOAdminIconsBundle extends AIconFactory {
        private ABOAdminIconsBundle() {
            // Every icon of this plugin is requested through this "icons/" base.
            super("icons/");
        }
    }
}
