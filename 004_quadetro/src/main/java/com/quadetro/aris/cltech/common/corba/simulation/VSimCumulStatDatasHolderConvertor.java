/*
 * Converts VSimCumulStatDatasHolder objects between the CORBA and core simulation packages, in
 * both directions, for single holders and one- and two-dimensional arrays. A single conversion
 * makes a new holder and passes its wrapped array to VSimCumulStatDataConvertor. Array overloads
 * loop over the single overloads, and the two-dimensional overloads loop over the one-dimensional
 * ones.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimCumulStatDatasHolderConvertor {
   
   public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder convert(VSimCumulStatDatasHolder corbaStruct) {
      // A null holder maps to null, while a null array of holders maps to an empty array.
      if (corbaStruct == null) {
         return null;
      }
      com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder();
      // value is a VSimCumulStatData array, so this calls the array overload of
      // VSimCumulStatDataConvertor rather than the single-struct one.
      result.value = VSimCumulStatDataConvertor.convert(corbaStruct.value);
      return result;
   }
   
   public static VSimCumulStatDatasHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder coreStruct) {
      if (coreStruct == null) {
         return null;
      }
      VSimCumulStatDatasHolder result = new VSimCumulStatDatasHolder();
      result.value = VSimCumulStatDataConvertor.convert(coreStruct.value);
      return result;
   }
   
   public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[] convert(VSimCumulStatDatasHolder[] corbaStructs) {
      // A null input returns a zero-length array instead of null. Null elements in a non-null
      // array convert to null entries.
      if (corbaStructs == null) {
         return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[0];
      }
      com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[corbaStructs.length];
      for (int i=0 ; i<corbaStructs.length ; i++) {
         result[i] = convert(corbaStructs[i]);
      }
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[][] convert(VSimCumulStatDatasHolder[][] corbaStructs) {
      // Rows go through the one-dimensional overload, so a null row comes back as an empty row.
      // For example, {null} yields an outer array of length 1 whose only row has length 0.
      if (corbaStructs == null) {
         return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[0][];
      }
      com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[corbaStructs.length][];
      for (int i=0 ; i<corbaStructs.length ; i++) {
         result[i] = convert(corbaStructs[i]);
      }
      return result;
   }
   
   /**
    * This is the core-to-CORBA mirror of the array conversion above, with the same null and length
    * rules.
    */
   public static VSimCumulStatDatasHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[] coreStructs) {
      if (coreStructs == null) {
         return new VSimCumulStatDatasHolder[0];
      }
      VSimCumulStatDatasHolder[] result = new VSimCumulStatDatasHolder[coreStructs.length];
      for (int i=0 ; i<coreStructs.length ; i++) {
         result[i] = convert(coreStructs[i]);
      }
      return result;
   }

   public static VSimCumulStatDatasHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDatasHolder[][] coreStructs) {
      if (coreStructs == null) {
         return new VSimCumulStatDatasHolder[0][];
      }
      VSimCumulStatDatasHolder[][] result = new VSimCumulStatDatasHolder[coreStructs.length][];
      for (int i=0 ; i<coreStructs.length ; i++) {
         result[i] = convert(coreStructs[i]);
      }
      return result;
   }
}
