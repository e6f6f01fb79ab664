/*
 * Supplies the semantic check resource bundle for a given locale by handing the bundle factory a
 * provider whose file name is "semanticcheck"; each call builds a fresh provider object.
 */
package com.quadetro.aris.client.components.semanticcheck.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Ressource-Bundle-Klasse für die Semantikprüfung
 * 
 */
public class ASemCheckBundle
{
    public static IResourceBundle getBundle(Locale l)
    {
        return AOEMResourceBundleFactory.getBundle(l, new AOEMResourceBundleProvider() {
           public String getFileName() {
               return "semanticcheck";
           } 
        });
    }
}
