/*
 * Looks up the BPEL export server's localized resource bundle for a locale through the shared
 * bundle factory.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.resources;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Resource bundle of the BPEL export.
 */
public class ABPELExportResourceBundle {

    public static IResourceBundle getBundle(final Locale locale) {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

            // Only the file name is overridden, which points the lookup at the "bpelexportserver"
            // base name.
            @Override
            public String getFileName() {
                return "bpelexportserver"; //$NON-NLS-1$
            }
        });
    }
}
