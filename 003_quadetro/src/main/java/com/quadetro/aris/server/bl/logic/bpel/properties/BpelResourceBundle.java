/*
 * Supplies the localized strings of the BPEL component by asking the shared bundle factory for the
 * bundle whose file name is "bpel", in the locale given.
 */
package com.quadetro.aris.server.bl.logic.bpel.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Resource bundle of the BPEL component ("bpel").
 *
 */
public class BpelResourceBundle
{
    public static IResourceBundle getBundle(Locale loc)
    {
        return AOEMResourceBundleFactory.getBundle(loc, new AOEMResourceBundleProvider(){
            @Override
            public String getFileName() {
                return "bpel";
            }
        });
    }
}
