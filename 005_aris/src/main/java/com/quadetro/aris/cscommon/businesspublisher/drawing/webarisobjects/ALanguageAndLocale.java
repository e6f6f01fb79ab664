/*
 * Immutable map key pairing a designer language with a method locale; ABPTextOcc uses it to store
 * texts per language and locale. Equality and hash code both use the two fields together.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;

import java.util.Locale;

final class ALanguageAndLocale {

   private final IDesignerLanguage m_language;
   private final Locale m_methodLocale;

   ALanguageAndLocale(IDesignerLanguage p_language, Locale p_methodLocale) {

      m_language = p_language;
      m_methodLocale = p_methodLocale;
   }

   public final boolean equals(Object obj) {

      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) return false;

      ALanguageAndLocale languageAndLocale = (ALanguageAndLocale) obj;

      // Both fields are dereferenced here and in hashCode, so neither may be null.
      return m_language.equals(languageAndLocale.m_language) &&
             m_methodLocale.equals(languageAndLocale.m_methodLocale);
   }

   public final int hashCode() {
      return 29 * m_language.hashCode() + m_methodLocale.hashCode();
   }
}
