/*
 * Pairs a designer language with a method locale as one immutable value, with equality and hash
 * code that both depend on the two parts together.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;

import java.io.Serializable;
import java.util.Locale;

class ALanguageAndLocale implements Serializable {

   private final IDesignerLanguage m_language;

   private final Locale m_methodLocale;

   /**
    * Both arguments must be non-null, because equals and hashCode call methods on them directly.
    */
   ALanguageAndLocale(IDesignerLanguage p_language, Locale p_methodLocale) {
      m_language = p_language;
      m_methodLocale = p_methodLocale;
   }

   @Override
   public boolean equals(Object p_other) {
      if(this == p_other)
         return true;
      if(p_other == null || getClass() != p_other.getClass())
         return false;

      ALanguageAndLocale other = (ALanguageAndLocale)p_other;
      return m_language.equals(other.m_language) && m_methodLocale.equals(other.m_methodLocale);
   }

   @Override
   public int hashCode() {
      int result = m_language.hashCode();
      // Multiplying by 29 makes the order matter: hashes 1 and 2 give 31, while 2 and 1 give 59.
      result = 29 * result + m_methodLocale.hashCode();
      return result;
   }
}
