/*
 * Static access to the designer's text bundle and icons. Text comes through the private nested
 * class, which asks AOEMResourceBundleFactory for the bundle named "bodesigner" in the given
 * locale. Icons come from one shared icon factory rooted at "icons/". That factory is created when
 * this class loads and is reused for every lookup.
 */
package com.quadetro.aris.client.components.bodesigner.resources;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

public class AResourceFactory
{
   private AResourceFactory()
   {
      // Hide Utility Class Constructor
   }

   /**
    * Each getBundle call builds a new anonymous provider whose only job is to name the bundle file
    * "bodesigner".
    */
   private static class ABODesignerBundle
   {
      public static IResourceBundle getBundle(Locale locale)
      {
         return AOEMResourceBundleFactory.getBundle(locale,
                                                    new AOEMResourceBundleProvider()
                                                    {
                                                       @Override
                                                       public String getFileName()
                                                       {
                                                          return "bodesigner";
                                                       }
                                                    });
      }
   }

   private static class ABODesignerIconsBundle extends AIconFactory
   {
      private ABODesignerIconsBundle()
      {
         super ("icons/");
      }
   }

   /**
    * Created once during class initialisation and shared by all getIcon calls.
    */
   private static ABODesignerIconsBundle g_icons = new ABODesignerIconsBundle();

   public static  IResourceBundle getBundle(Locale locale)
   {
      return ABODesignerBundle.getBundle(locale);
   }

   /**
    * Looks up the key through the shared factory's normal-state icon lookup.
    */
   public static  Icon getIcon(String sKey)
   {
      return g_icons.getIconNormal(sKey);
   }
}
