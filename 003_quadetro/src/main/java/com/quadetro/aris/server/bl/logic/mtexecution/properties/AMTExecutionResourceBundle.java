/*
 * Builds the resource bundle for the given locale through AOEMResourceBundleFactory, with an
 * anonymous provider that gives "mtexecutionserver" as the file name of the texts.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AMTExecutionResourceBundle
{
    public static IResourceBundle getBundle(Locale locale)
    {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
        {
            @Override
            public String getFileName()
            {
                return "mtexecutionserver";
            }
        });
    }
}
