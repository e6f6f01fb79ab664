/*
 * Converts holders of VSimResponse arrays to and from the core simulation holder type, for single
 * holders and for one- and two-dimensional arrays of them. A single holder delegates its value
 * array to VSimResponseConvertor. The array overloads loop and call the overload one dimension
 * down.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class VSimResponsesHolderConvertor {
   /**
    * Null in gives null out. No user-defined convertor is looked up here, unlike in
    * VSimStartEndConvertor, so the default mapping applies to the holder.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder convert(VSimResponsesHolder holder) {
      if (holder == null) return null;

      com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder out = new com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder();
      out.value = VSimResponseConvertor.convert(holder.value);
      return out;
   }

   public static VSimResponsesHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder holder) {
      if (holder == null) return null;

      VSimResponsesHolder out = new VSimResponsesHolder();
      out.value = VSimResponseConvertor.convert(holder.value);
      return out;
   }

   /**
    * A null array becomes an empty array of the core type. A length-3 input gives a length-3
    * output with positions kept.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[] convert(VSimResponsesHolder[] holders) {
      if (holders == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[0];
      com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[] out  = new com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[holders.length];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

   /**
    * Null rows become empty rows, since the one-dimensional overload returns an empty array for
    * null.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[][] convert(VSimResponsesHolder[][] holders) {
      if (holders == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[0][];
      com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[][] out  = new com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[holders.length][];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

   /**
    * Core-to-package direction, with the same null and length rules as above.
    */
   public static VSimResponsesHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[] holders) {
      if (holders == null) return new VSimResponsesHolder[0];
      VSimResponsesHolder[] out = new VSimResponsesHolder[holders.length];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

   public static VSimResponsesHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponsesHolder[][] holders) {
      if (holders == null) return new VSimResponsesHolder[0][];
      VSimResponsesHolder[][] out = new VSimResponsesHolder[holders.length][];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

}
