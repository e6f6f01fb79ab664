package com.quadetro.aris.client.components.xmlmodelexportimport.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Resource bundle of the XML model export and import component (file base name
 * "xmlmodelexportimport").
 */
public class AXMLModelImportExportBundle
{
    public static IResourceBundle getBundle(Locale locale)
    {
        return AOEMResourceBundleFactory.getBundle(locale,
                new AOEMResourceBundleProvider() {
                    public String getFileName() {
                        return "xmlmodelexportimport";
                    }
                });
    }
}
