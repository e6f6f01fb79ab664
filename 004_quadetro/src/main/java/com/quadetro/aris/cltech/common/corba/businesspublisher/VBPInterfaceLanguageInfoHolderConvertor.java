/*
 * Translates VBPInterfaceLanguageInfoHolder objects between the CORBA and core packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. A non-null holder yields a
 * new holder whose value is rebuilt by VBPInterfaceLanguageInfoConvertor, so the locale ID is
 * copied and no value object is shared. The array overloads map element by element through the
 * single-holder overloads, and the two-dimensional ones map row by row through the one-dimensional
 * overloads.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPInterfaceLanguageInfoHolderConvertor {

   public static VBPInterfaceLanguageInfoHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder a_Holder) {
      // A null holder returns null. A holder whose value is null returns a new holder with a null
      // value, because the value convertor maps null to null.
      if (a_Holder == null) {
         return null;
      }
      VBPInterfaceLanguageInfoHolder l_Result = new VBPInterfaceLanguageInfoHolder();
      l_Result.value = VBPInterfaceLanguageInfoConvertor.convert(a_Holder.value);
      return l_Result;
   }

   public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder convert(VBPInterfaceLanguageInfoHolder a_Holder) {
      if (a_Holder == null) {
         return null;
      }
      com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder l_Result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder();
      l_Result.value = VBPInterfaceLanguageInfoConvertor.convert(a_Holder.value);
      return l_Result;
   }

   public static VBPInterfaceLanguageInfoHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder[] a_Array) {
      if (a_Array == null) {
         // Null arrays become zero-length arrays rather than null.
         return new VBPInterfaceLanguageInfoHolder[] { };
      }
      VBPInterfaceLanguageInfoHolder[] l_Result = new VBPInterfaceLanguageInfoHolder[a_Array.length];
      for (int i = 0; i < a_Array.length; i++) {
         // Each element uses the single-holder overload, so null entries stay null and the result
         // length equals the input length.
         l_Result[i] = VBPInterfaceLanguageInfoHolderConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

   public static VBPInterfaceLanguageInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder[][] a_Array) {
      if (a_Array == null) {
         return new VBPInterfaceLanguageInfoHolder[][] { };
      }
      VBPInterfaceLanguageInfoHolder[][] l_Result = new VBPInterfaceLanguageInfoHolder[a_Array.length][];
      for (int i = 0; i < a_Array.length; i++) {
         // Rows use the one-dimensional overload, so a null row turns into an empty row: for an
         // input of two rows where the second is null, the result has an empty second row.
         l_Result[i] = VBPInterfaceLanguageInfoHolderConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

   public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder[] convert(VBPInterfaceLanguageInfoHolder[] a_Array) {
      if (a_Array == null) {
         return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder[] { };
      }
      com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder[] l_Result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder[a_Array.length];
      for (int i = 0; i < a_Array.length; i++) {
         l_Result[i] = VBPInterfaceLanguageInfoHolderConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

   public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder[][] convert(VBPInterfaceLanguageInfoHolder[][] a_Array) {
      if (a_Array == null) {
         return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder[][] { };
      }
      com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder[][] l_Result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfoHolder[a_Array.length][];
      for (int i = 0; i < a_Array.length; i++) {
         l_Result[i] = VBPInterfaceLanguageInfoHolderConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

}
