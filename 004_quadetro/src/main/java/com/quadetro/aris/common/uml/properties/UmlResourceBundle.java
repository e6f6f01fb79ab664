package com.quadetro.aris.common.uml.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Klasse zur Lokalisierung von UML-Ressourcen
 */
public class UmlResourceBundle {

    /**
     * Die UML Sprach-Ressourcen abh. von der als Parameter angegebenen Locale.
     * @param locale Das Locale, fuer das die Ressourcen geladen werden sollen
     * @return den geladenen IResourceBundle
     */
    public static IResourceBundle getBundle(Locale locale) {
        // A new anonymous provider is built on every call. It names only the "uml" resource file;
        // the factory resolves it for the given locale.
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
            public String getFileName() {
                return "uml";
            }
        });
    }

}
