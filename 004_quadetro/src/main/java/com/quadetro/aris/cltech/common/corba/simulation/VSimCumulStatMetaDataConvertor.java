/*
 * Converts VSimCumulStatMetaData between the CORBA and core simulation packages, in both
 * directions, for single structs and one- and two-dimensional arrays. A single conversion builds a
 * new struct and copies both fields across. Array overloads apply the single conversion per
 * element, and the two-dimensional overloads apply the one-dimensional one per row.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimCumulStatMetaDataConvertor {

   public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData convert(VSimCumulStatMetaData corbaStruct) {
      // A null struct maps to null.
      if (corbaStruct == null) {
         return null;
      }
      com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData();
      result.m_StatsID = corbaStruct.m_StatsID;
      // The string array is shared by reference, not copied, so later changes to its elements are
      // visible through both the CORBA and the core object.
      result.m_CumulStatMetaData = corbaStruct.m_CumulStatMetaData;
      return result;
   }

   public static VSimCumulStatMetaData convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData coreStruct) {
      if (coreStruct == null) {
         return null;
      }
      VSimCumulStatMetaData result = new VSimCumulStatMetaData();
      result.m_StatsID = coreStruct.m_StatsID;
      result.m_CumulStatMetaData = coreStruct.m_CumulStatMetaData;
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[] convert(VSimCumulStatMetaData[] corbaStructs) {
      // A null array yields an empty array rather than null. Null elements inside a non-null array
      // become null entries.
      if (corbaStructs == null) {
         return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[0];
      }
      com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[] result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[corbaStructs.length];
      for (int i=0 ; i<corbaStructs.length ; i++) {
         result[i] = convert(corbaStructs[i]);
      }
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[][] convert(VSimCumulStatMetaData[][] corbaStructs) {
      if (corbaStructs == null) {
         return new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[0][];
      }
      // Each row is converted by the one-dimensional overload, so a null row turns into an empty
      // row. For example, {{m}, null} gives {{converted m}, {}}.
      com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[][] result = new com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[corbaStructs.length][];
      for (int i=0 ; i<corbaStructs.length ; i++) {
         result[i] = convert(corbaStructs[i]);
      }
      return result;
   }

   /**
    * Same rules in the core-to-CORBA direction: a null input gives a zero-length result, and a
    * non-null input keeps its length and order.
    */
   public static VSimCumulStatMetaData[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[] coreStructs) {
      if (coreStructs == null) {
         return new VSimCumulStatMetaData[0];
      }
      VSimCumulStatMetaData[] result = new VSimCumulStatMetaData[coreStructs.length];
      for (int i=0 ; i<coreStructs.length ; i++) {
         result[i] = convert(coreStructs[i]);
      }
      return result;
   }

   public static VSimCumulStatMetaData[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimCumulStatMetaData[][] coreStructs) {
      if (coreStructs == null) {
         return new VSimCumulStatMetaData[0][];
      }
      VSimCumulStatMetaData[][] result = new VSimCumulStatMetaData[coreStructs.length][];
      for (int i=0 ; i<coreStructs.length ; i++) {
         result[i] = convert(coreStructs[i]);
      }
      return result;
   }
}
