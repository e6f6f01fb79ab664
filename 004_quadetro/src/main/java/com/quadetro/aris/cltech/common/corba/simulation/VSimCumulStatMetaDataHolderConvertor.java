/*
 * Converts VSimCumulStatMetaDataHolder objects between the CORBA and core simulation packages, in
 * both directions, for single holders and one- and two-dimensional arrays. A single conversion
 * makes a new holder and delegates its wrapped struct to VSimCumulStatMetaDataConvertor, which
 * copies the id and shares the string array reference. Array overloads loop over the single
 * overloads, and the two-dimensional overloads loop over the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimCumulStatMetaDataHolderConvertor {

   public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder convert(VSimCumulStatMetaDataHolder corbaStruct) {
      // A null holder maps to null. A holder whose value is null yields a new holder with null
      // value, because VSimCumulStatMetaDataConvertor returns null for null.
      if (corbaStruct == null) {
         return null;
      }
      com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder();
      result.value = VSimCumulStatMetaDataConvertor.convert(corbaStruct.value);
      return result;
   }

   public static VSimCumulStatMetaDataHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder coreStruct) {
      if (coreStruct == null) {
         return null;
      }
      VSimCumulStatMetaDataHolder result = new VSimCumulStatMetaDataHolder();
      result.value = VSimCumulStatMetaDataConvertor.convert(coreStruct.value);
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[] convert(VSimCumulStatMetaDataHolder[] corbaStructs) {
      // A null array gives a zero-length array, not null. Null elements in a non-null array become
      // null entries.
      if (corbaStructs == null) {
         return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[0];
      }
      com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[corbaStructs.length];
      for (int i=0 ; i<corbaStructs.length ; i++) {
         result[i] = convert(corbaStructs[i]);
      }
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[][] convert(VSimCumulStatMetaDataHolder[][] corbaStructs) {
      // Rows are converted through the one-dimensional overload, so a null row becomes an empty
      // row. For example, {null, {h}} gives {{}, {converted h}}, with outer length 2.
      if (corbaStructs == null) {
         return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[0][];
      }
      com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[corbaStructs.length][];
      for (int i=0 ; i<corbaStructs.length ; i++) {
         result[i] = convert(corbaStructs[i]);
      }
      return result;
   }

   /**
    * This is the core-to-CORBA mirror of the array conversion above, with the same rules for null
    * input and element order.
    */
   public static VSimCumulStatMetaDataHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[] coreStructs) {
      if (coreStructs == null) {
         return new VSimCumulStatMetaDataHolder[0];
      }
      VSimCumulStatMetaDataHolder[] result = new VSimCumulStatMetaDataHolder[coreStructs.length];
      for (int i=0 ; i<coreStructs.length ; i++) {
         result[i] = convert(coreStructs[i]);
      }
      return result;
   }

   public static VSimCumulStatMetaDataHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaDataHolder[][] coreStructs) {
      if (coreStructs == null) {
         return new VSimCumulStatMetaDataHolder[0][];
      }
      VSimCumulStatMetaDataHolder[][] result = new VSimCumulStatMetaDataHolder[coreStructs.length][];
      for (int i=0 ; i<coreStructs.length ; i++) {
         result[i] = convert(coreStructs[i]);
      }
      return result;
   }
}
