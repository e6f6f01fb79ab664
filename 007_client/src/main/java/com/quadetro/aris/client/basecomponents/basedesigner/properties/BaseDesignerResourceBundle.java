package com.quadetro.aris.client.basecomponents.basedesigner.properties;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class BaseDesignerResourceBundle {
	/**
     * getBundle
     * 
     * @return IResourceBundle AOEMResourceBundle that may be used to access Strings
     */
   public static IResourceBundle getBundle(Locale locale) {
      // A new provider is created on each call; it names "basedesigner" as the file the bundle is
      // read from.
      return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
         public String getFileName() {
            return "basedesigner";
         }
      });
   }

   /**
    * Checks if the given resource string is a valid one.
    *
    * @param resourceString the resource string to check.
    * @return true, if given resource string is a valid one, otherwise false.
    */
   public static boolean isResourceStringValid(String resourceString) {
      // Null, the empty string and the not-found marker all count as invalid, so a lookup result
      // can be checked directly.
      return resourceString != null && !resourceString.equals("") && !resourceString.equals(DefaultValues.RESOURCE_STRING_NOT_FOUND);
   }

   public static IResourceBundle getBundle(DesignerDocument document) {
      // The locale comes from the document's environment controller, not from the default locale.
      return getBundle(document.getEnvironmentController().getLocale());
   }
}
