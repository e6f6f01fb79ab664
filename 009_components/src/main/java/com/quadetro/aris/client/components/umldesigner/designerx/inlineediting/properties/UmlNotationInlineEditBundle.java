/*
 * Builds a resource bundle for the given locale by passing AOEMResourceBundleFactory an anonymous
 * provider whose only override names the file "umlnotationinlineedit"; each call creates a new
 * provider instance.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class UmlNotationInlineEditBundle {
    public static IResourceBundle getBundle(Locale locale){
        return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider(){

            public String getFileName(){
                return "umlnotationinlineedit";
            }
        });
    }

}
