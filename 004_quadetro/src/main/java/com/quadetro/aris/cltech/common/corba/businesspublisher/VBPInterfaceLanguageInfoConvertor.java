/*
 * Copies VBPInterfaceLanguageInfo values between the CORBA package and the core package, in both
 * directions, for single values, arrays and two-dimensional arrays. The single-value overloads
 * build a new object and copy the locale ID. The array overloads apply them per element, and the
 * two-dimensional overloads apply the one-dimensional ones per row. The holder convertor for this
 * type relies on the single-value overloads to translate a holder's value.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPInterfaceLanguageInfoConvertor {

   public static VBPInterfaceLanguageInfo convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo a_Value) {
      // Null input yields null, whereas the array overloads turn null into an empty array.
      if (a_Value == null) {
         return null;
      }
      VBPInterfaceLanguageInfo l_Result = new VBPInterfaceLanguageInfo();
      // The int is copied by value into a new object, so later changes to either object do not
      // affect the other.
      l_Result.m_LocaleId = a_Value.m_LocaleId;
      return l_Result;
   }

   public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo convert(VBPInterfaceLanguageInfo a_Value) {
      if (a_Value == null) {
         return null;
      }
      com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo l_Result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo();
      l_Result.m_LocaleId = a_Value.m_LocaleId;
      return l_Result;
   }

   public static VBPInterfaceLanguageInfo[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[] a_Array) {
      if (a_Array == null) {
         // Returns a zero-length array for null, so callers can iterate without a null check.
         return new VBPInterfaceLanguageInfo[] { };
      }
      VBPInterfaceLanguageInfo[] l_Result = new VBPInterfaceLanguageInfo[a_Array.length];
      for (int i = 0; i < a_Array.length; i++) {
         // Null elements stay null at the same index, and the result always has the input's
         // length.
         l_Result[i] = VBPInterfaceLanguageInfoConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

   public static VBPInterfaceLanguageInfo[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[][] a_Array) {
      if (a_Array == null) {
         return new VBPInterfaceLanguageInfo[][] { };
      }
      VBPInterfaceLanguageInfo[][] l_Result = new VBPInterfaceLanguageInfo[a_Array.length][];
      for (int i = 0; i < a_Array.length; i++) {
         // Rows are converted by the one-dimensional overload, so a null row comes back as an
         // empty row: {null, {x}} becomes {{}, {x'}}.
         l_Result[i] = VBPInterfaceLanguageInfoConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

   public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[] convert(VBPInterfaceLanguageInfo[] a_Array) {
      if (a_Array == null) {
         return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[] { };
      }
      com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[] l_Result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[a_Array.length];
      for (int i = 0; i < a_Array.length; i++) {
         l_Result[i] = VBPInterfaceLanguageInfoConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

   public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[][] convert(VBPInterfaceLanguageInfo[][] a_Array) {
      if (a_Array == null) {
         return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[][] { };
      }
      com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[][] l_Result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[a_Array.length][];
      for (int i = 0; i < a_Array.length; i++) {
         l_Result[i] = VBPInterfaceLanguageInfoConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

}
