package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Language package data.
 */
public final class VBPLanguagePackageData implements IDLEntity {
   /**
    * Same form of repository ID as the other structs in this package.
    */
   private static final String _ob_id = "IDL:businesspublisher/VBPLanguagePackageData:1.0";
   /** Name of language package. */
   public String m_PackageName;
   /** Description of language package. */
   public String m_PackageDescription;
   /** Locale ID of the interface. */
   public int m_InterfaceLocaleId;
   /** Locale ID of the database. */
   public int m_DatabaseLocaleId;
   /** Locale ID of the method. */
   public int m_MethodLocaleId;

   /**
    * The strings start as null and all three locale IDs start as 0.
    */
   public VBPLanguagePackageData() {
      super();
   }

   /**
    * Argument order is name, description, then interface, database and method locale IDs; swapping
    * the int arguments compiles silently.
    */
   public VBPLanguagePackageData(String a_PackageName, String a_PackageDescription, int a_InterfaceLocaleId, int a_DatabaseLocaleId, int a_MethodLocaleId) {
      super();
      m_PackageName = a_PackageName;
      m_PackageDescription = a_PackageDescription;
      m_InterfaceLocaleId = a_InterfaceLocaleId;
      m_DatabaseLocaleId = a_DatabaseLocaleId;
      m_MethodLocaleId = a_MethodLocaleId;
   }
}
