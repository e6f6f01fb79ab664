package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * The XMLModelImportExportServerBundle provides the resource bundle.
 * 
 */
public class AXMLModelImportExportServerBundle {
    /**
     * Get an XMLModelImportExportServerBundle for the given locale.
     * 
     * @param  _locale the locale
     * @return the resource bundle
     */
    public static IResourceBundle getBundle(Locale _locale) {
        // Each call builds a new provider whose only role is to name the bundle file,
        // xmlmodelimportexport, passed to the factory with the locale.
        return AOEMResourceBundleFactory.getBundle(_locale, new AOEMResourceBundleProvider() {
                public String getFileName() {
                    return "xmlmodelimportexport";
                }
            });
    }
}
