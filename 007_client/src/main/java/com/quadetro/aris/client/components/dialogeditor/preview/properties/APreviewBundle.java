package com.quadetro.aris.client.components.dialogeditor.preview.properties;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

/**
 * the properties helper class
 */
public class APreviewBundle {
	
	/** 
	 * 		the bundlefactory for the LocalsProperties
	 */
    public static IResourceBundle getBundle(Locale aLocale) {
        // The bundle is looked up under the base name "preview" for the given locale.
        return AResourceBundleFactory.getBundle(aLocale,
                                       new IResourceBundleProvider() {
            public String getFileName() {
                return "preview";
            }
        });
    }
    
    /**
     * 			obtain the bundle from the current locale
     * @return bundle from factory
     */
    public static IResourceBundle getBundle(IClientComponent comp) {
    	// This follows the container's interface locale, not the JVM default locale.
    	return getBundle(comp.getContainer().getLocaleController().getInterfaceLocale());
    }
}
