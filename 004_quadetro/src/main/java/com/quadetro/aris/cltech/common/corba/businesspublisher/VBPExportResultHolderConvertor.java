/*
 * Translates VBPExportResultHolder objects between the CORBA package and the core package, in both
 * directions, for single holders, arrays and two-dimensional arrays. The array overloads call the
 * single-holder overloads element by element, and the two-dimensional overloads call the
 * one-dimensional ones row by row. Each holder's value goes through VBPExportResultConvertor, and
 * a non-null input always yields a new holder.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPExportResultHolderConvertor {

   public static VBPExportResultHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder a_Holder) {
      // A null holder maps to null, unlike the array overloads, which map a null array to an empty
      // one.
      if (a_Holder == null) {
         return null;
      }
      VBPExportResultHolder l_Result = new VBPExportResultHolder();
      // The value has to go through VBPExportResultConvertor because the two holders hold values
      // of types from different packages.
      l_Result.value = VBPExportResultConvertor.convert(a_Holder.value);
      return l_Result;
   }

   public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder convert(VBPExportResultHolder a_Holder) {
      if (a_Holder == null) {
         return null;
      }
      com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder l_Result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder();
      l_Result.value = VBPExportResultConvertor.convert(a_Holder.value);
      return l_Result;
   }

   public static VBPExportResultHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder[] a_Array) {
      if (a_Array == null) {
         // A null array becomes a zero-length array, so this overload never returns null.
         return new VBPExportResultHolder[] { };
      }
      VBPExportResultHolder[] l_Result = new VBPExportResultHolder[a_Array.length];
      for (int i = 0; i < a_Array.length; i++) {
         // Each element goes through the single-holder overload, so a null element stays null at
         // the same index.
         l_Result[i] = VBPExportResultHolderConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

   public static VBPExportResultHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder[][] a_Array) {
      if (a_Array == null) {
         return new VBPExportResultHolder[][] { };
      }
      VBPExportResultHolder[][] l_Result = new VBPExportResultHolder[a_Array.length][];
      for (int i = 0; i < a_Array.length; i++) {
         // Each row goes to the one-dimensional overload, so a null row becomes an empty row: {{h,
         // null}, null} turns into {{h', null}, {}}.
         l_Result[i] = VBPExportResultHolderConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

   public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder[] convert(VBPExportResultHolder[] a_Array) {
      if (a_Array == null) {
         return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder[] { };
      }
      com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder[] l_Result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder[a_Array.length];
      for (int i = 0; i < a_Array.length; i++) {
         l_Result[i] = VBPExportResultHolderConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

   public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder[][] convert(VBPExportResultHolder[][] a_Array) {
      if (a_Array == null) {
         return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder[][] { };
      }
      com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder[][] l_Result = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportResultHolder[a_Array.length][];
      for (int i = 0; i < a_Array.length; i++) {
         l_Result[i] = VBPExportResultHolderConvertor.convert(a_Array[i]);
      }
      return l_Result;
   }

}
