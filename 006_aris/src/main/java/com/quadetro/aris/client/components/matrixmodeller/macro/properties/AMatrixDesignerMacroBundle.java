/*
 * Supplies the localized resource bundle for the matrix designer macro texts.
 */
package com.quadetro.aris.client.components.matrixmodeller.macro.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AMatrixDesignerMacroBundle {
   public static IResourceBundle getBundle(Locale locale) {
      // Each call builds a new anonymous provider that only names the bundle file; locale handling
      // is left to AOEMResourceBundleFactory.
      return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
         public String getFileName() {
            return "matrixdesigner_macro";
         }
      });
   }
}
