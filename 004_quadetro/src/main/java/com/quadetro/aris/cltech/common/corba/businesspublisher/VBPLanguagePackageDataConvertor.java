/*
 * Copies VBPLanguagePackageData between the CORBA and core packages, in both directions, for
 * single values, arrays and two-dimensional arrays. The single-value overloads build a new object
 * and assign all five fields. The array overloads call them per element, and the two-dimensional
 * overloads call the one-dimensional ones per row. Null single values map to null, while null
 * arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPLanguagePackageDataConvertor {

   public static VBPLanguagePackageData convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData a_Value) {
      if (a_Value == null) {
         return null;
      }
      VBPLanguagePackageData l_Result = new VBPLanguagePackageData();
      // The name and description are assigned by reference, so both objects share the same String
      // instances; since Strings are immutable, neither side can change the other's text through
      // them, and null strings stay null.
      l_Result.m_PackageName = a_Value.m_PackageName;
      l_Result.m_PackageDescription = a_Value.m_PackageDescription;
      // The three locale IDs are plain ints and are copied by value.
      l_Result.m_InterfaceLocaleId = a_Value.m_InterfaceLocaleId;
      l_Result.m_DatabaseLocaleId = a_Value.m_DatabaseLocaleId;
      l_Result.m_MethodLocaleId = a_Value.m_MethodLocaleId;
      return l_Result;
   }

   public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData convert(VBPLanguagePackageData a_Value) {
      if (a_Value == null) {
         return null;
      }
      com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData l_Result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData();
      // This is the same field-by-field copy as the opposite direction, so a field added to the
      // type must be added to both single-value overloads.
      l_Result.m_PackageName = a_Value.m_PackageName;
      l_Result.m_PackageDescription = a_Value.m_PackageDescription;
      l_Result.m_InterfaceLocaleId = a_Value.m_InterfaceLocaleId;
      l_Result.m_DatabaseLocaleId = a_Value.m_DatabaseLocaleId;
      l_Result.m_MethodLocaleId = a_Value.m_MethodLocaleId;
      return l_Result;
   }

   public static VBPLanguagePackageData[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[] a_Array) {
      if (a_Array == null) {
         // A null array returns an empty array, never null.
         return new VBPLanguagePackageData[] { };
      }
      VBPLanguagePackageData[] l_Result = new VBPLanguagePackageData[a_Array.length];
      for (int i = 0; i < a_Array.length; i++) {
         // Null entries remain null at the same index.
         l_Result[i] = VBPLanguagePackageDataConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

   public static VBPLanguagePackageData[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[][] a_Array) {
      if (a_Array == null) {
         return new VBPLanguagePackageData[][] { };
      }
      VBPLanguagePackageData[][] l_Result = new VBPLanguagePackageData[a_Array.length][];
      for (int i = 0; i < a_Array.length; i++) {
         // Each row passes through the one-dimensional overload, so a null row becomes a
         // zero-length row instead of null: {null} yields {{}}.
         l_Result[i] = VBPLanguagePackageDataConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

   public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[] convert(VBPLanguagePackageData[] a_Array) {
      if (a_Array == null) {
         return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[] { };
      }
      com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[] l_Result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[a_Array.length];
      for (int i = 0; i < a_Array.length; i++) {
         l_Result[i] = VBPLanguagePackageDataConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

   public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[][] convert(VBPLanguagePackageData[][] a_Array) {
      if (a_Array == null) {
         return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[][] { };
      }
      com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[][] l_Result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPLanguagePackageData[a_Array.length][];
      for (int i = 0; i < a_Array.length; i++) {
         l_Result[i] = VBPLanguagePackageDataConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

}
