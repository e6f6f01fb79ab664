/*
 * Supplies the localized resource bundle for the macro components: getBundle passes the locale to
 * the shared bundle factory together with an anonymous provider whose only answer is the base file
 * name "macro".
 */
package com.quadetro.aris.client.components.macro.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AMacroBundle
{

    public static IResourceBundle getBundle(Locale locale)
    {
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

            @Override
            public String getFileName()
            {
                return "macro";
            }

        });
    }
}
