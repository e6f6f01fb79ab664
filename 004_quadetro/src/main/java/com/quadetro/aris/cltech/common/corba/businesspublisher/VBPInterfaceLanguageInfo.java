/*
 * Carries one locale ID as a CORBA struct; VBPInterfaceLanguageInfoHelper marshals m_LocaleId as a
 * 32-bit CORBA long, which matches the Java int field.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface language information.
 */
public final class VBPInterfaceLanguageInfo implements IDLEntity {
   private static final String _ob_id = "IDL:businesspublisher/VBPInterfaceLanguageInfo:1.0";
   /** Locale ID of the interface language. */
   public int m_LocaleId;

   public VBPInterfaceLanguageInfo() {
      super();
   }

   public VBPInterfaceLanguageInfo(int a_LocaleId) {
      super();
      m_LocaleId = a_LocaleId;
   }
}
