/*
 * Loads the symbol editor's localized texts for a locale by handing the OEM resource bundle
 * factory an anonymous provider whose only answer is the file name "symboleditor".
 */
package com.quadetro.aris.client.components.symboleditor.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ASymbolEditorResourceBundle
{
   public static IResourceBundle getBundle(final Locale locale)
   {
      return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
      {
         public String getFileName()
         {
            return "symboleditor";
         }
         
      });
   }
}
