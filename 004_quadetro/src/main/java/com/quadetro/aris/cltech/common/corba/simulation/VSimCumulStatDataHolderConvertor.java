/*
 * Converts VSimCumulStatDataHolder objects between the CORBA package and the core simulation
 * package, in both directions. It handles single holders and one- and two-dimensional arrays. Each
 * single conversion builds a new holder and hands the wrapped value to VSimCumulStatDataConvertor.
 * The array overloads convert element by element through the single overloads, and the
 * two-dimensional overloads reuse the one-dimensional ones row by row.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimCumulStatDataHolderConvertor {
   
   public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder convert(VSimCumulStatDataHolder corbaStruct) {
      // A null holder maps to null, unlike the array overloads below.
      if (corbaStruct == null) {
         return null;
      }
      com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder();
      result.value = VSimCumulStatDataConvertor.convert(corbaStruct.value);
      return result;
   }
   
   public static VSimCumulStatDataHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder coreStruct) {
      if (coreStruct == null) {
         return null;
      }
      VSimCumulStatDataHolder result = new VSimCumulStatDataHolder();
      result.value = VSimCumulStatDataConvertor.convert(coreStruct.value);
      return result;
   }
   
   public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder[] convert(VSimCumulStatDataHolder[] corbaStructs) {
      // A null array yields an empty array, not null, so callers can iterate the result without a
      // check. Null elements inside a non-null array still map to null entries.
      if (corbaStructs == null) {
         return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder[0];
      }
      com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder[corbaStructs.length];
      for (int i=0 ; i<corbaStructs.length ; i++) {
         result[i] = convert(corbaStructs[i]);
      }
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder[][] convert(VSimCumulStatDataHolder[][] corbaStructs) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
      // For example, input {null, {h}} gives {{}, {converted h}}, with outer length 2.
      if (corbaStructs == null) {
         return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder[0][];
      }
      com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder[corbaStructs.length][];
      for (int i=0 ; i<corbaStructs.length ; i++) {
         result[i] = convert(corbaStructs[i]);
      }
      return result;
   }
   
   /**
    * This mirrors the CORBA-to-core array conversion. For non-null input, the result has the same
    * length and order as the input.
    */
   public static VSimCumulStatDataHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder[] coreStructs) {
      if (coreStructs == null) {
         return new VSimCumulStatDataHolder[0];
      }
      VSimCumulStatDataHolder[] result = new VSimCumulStatDataHolder[coreStructs.length];
      for (int i=0 ; i<coreStructs.length ; i++) {
         result[i] = convert(coreStructs[i]);
      }
      return result;
   }

   public static VSimCumulStatDataHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatDataHolder[][] coreStructs) {
      if (coreStructs == null) {
         return new VSimCumulStatDataHolder[0][];
      }
      VSimCumulStatDataHolder[][] result = new VSimCumulStatDataHolder[coreStructs.length][];
      for (int i=0 ; i<coreStructs.length ; i++) {
         result[i] = convert(coreStructs[i]);
      }
      return result;
   }
}
