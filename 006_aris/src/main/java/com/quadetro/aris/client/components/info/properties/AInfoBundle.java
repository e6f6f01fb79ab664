package com.quadetro.aris.client.components.info.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Provides access to resource bundle which contains info component specific
 * information like resource strings.  
 * The bundle is defined in "info.properties".
 *
 */
public class AInfoBundle {

   /**
    * Provides access to resource bundle which contains info component specific
    * information like resource strings.  
    * The bundle is defined in "info.properties".
    * 
    * @param locale Locale of the bundle.	 
    * @return Info bundle of the requested locale.
    *
    */
   public static IResourceBundle getBundle(Locale locale) {
      IResourceBundle infoBundle = AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
         public String getFileName() {
            // The provider supplies only the base name "info"; the factory resolves it for the
            // given locale, so renaming this changes the bundle every caller gets.
            return "info"; //$NON-NLS-1$
         }});   
   
      return infoBundle;
   }
   
}
