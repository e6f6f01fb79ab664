/*
 * Translates locale values between this package's Locale class and the core Locale by copying the
 * language and country fields, and applies that to one- and two-dimensional arrays. When ARegistry
 * holds a user-defined convertor under this package's Locale class name, the single-value calls
 * defer to it.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class LocaleConvertor {

   /**
    * The unqualified Locale is the class in this package, not java.util.Locale, because neither an
    * import nor java.lang brings in another Locale.
    */
   public static com.quadetro.aris.cltech.common.core.convertercomponent.Locale convert(Locale ejbLocale) {
      if (ejbLocale == null) {
         return null;
      }
      
      // Both directions look up the same key, so a registered convertor receives either Locale
      // type and must tell them apart.
      IConvertor convertor = ARegistry.getUserDefConvertor(Locale.class.getName());
      
      if (convertor != null) {
         return (com.quadetro.aris.cltech.common.core.convertercomponent.Locale) convertor.convert(ejbLocale);
      }
      
      com.quadetro.aris.cltech.common.core.convertercomponent.Locale core = 
         new com.quadetro.aris.cltech.common.core.convertercomponent.Locale();
      
      // The fields are assigned as references with no null or format check, so a null language or
      // country is carried over as null.
      core.language=ejbLocale.language;
      core.country=ejbLocale.country;

      return core;
   }

   public static Locale convert(com.quadetro.aris.cltech.common.core.convertercomponent.Locale core) {
      if (core == null) {
         return null;
      }
      
      IConvertor convertor = ARegistry.getUserDefConvertor(Locale.class.getName());
      
      if (convertor != null) {
         return (Locale) convertor.convert(core);
      }
      
      Locale ejb = 
         new Locale();
      
      ejb.language=core.language;
      ejb.country=core.country;

      return ejb;
   }

   public static com.quadetro.aris.cltech.common.core.convertercomponent.Locale[] convert(Locale[] ejbLocales) {
      // A null array gives an empty array, while null elements convert to null entries.
      if (ejbLocales == null) {
         return new com.quadetro.aris.cltech.common.core.convertercomponent.Locale[0];
      }
      com.quadetro.aris.cltech.common.core.convertercomponent.Locale[] result = 
         new com.quadetro.aris.cltech.common.core.convertercomponent.Locale[ejbLocales.length];
      
      for (int i=0; i<ejbLocales.length; i++) {
         result[i] = convert(ejbLocales[i]);
      }
      
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.convertercomponent.Locale[][] convert(Locale[][] ejbLocales) {
      if (ejbLocales == null) {
         return new com.quadetro.aris.cltech.common.core.convertercomponent.Locale[0][];
      }
      com.quadetro.aris.cltech.common.core.convertercomponent.Locale[][] result = 
         new com.quadetro.aris.cltech.common.core.convertercomponent.Locale[ejbLocales.length][];
      
      for (int i=0; i<ejbLocales.length; i++) {
         // Each row goes through the one-dimensional overload, so {{l1}, null} becomes
         // {{core(l1)}, {}}.
         result[i] = convert(ejbLocales[i]);
      }
      
      return result;
   }

   public static Locale[] convert(com.quadetro.aris.cltech.common.core.convertercomponent.Locale[] locales) {
      if (locales == null) {
         return new Locale[0];
      }
      Locale[] result = 
         new Locale[locales.length];
      
      for (int i=0; i<locales.length; i++) {
         result[i] = convert(locales[i]);
      }
      
      return result;
   }

   public static Locale[][] convert(com.quadetro.aris.cltech.common.core.convertercomponent.Locale[][] locales) {
      if (locales == null) {
         return new Locale[0][];
      }
      Locale[][] result = 
         new Locale[locales.length][];
      
      for (int i=0; i<locales.length; i++) {
         result[i] = convert(locales[i]);
      }
      
      return result;
   }
}
