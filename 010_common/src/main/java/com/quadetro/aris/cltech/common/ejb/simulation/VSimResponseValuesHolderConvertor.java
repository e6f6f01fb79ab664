/*
 * Converts holders of response value arrays between this package's type and the core simulation
 * type, in both directions, for single holders and for one- and two-dimensional arrays of holders.
 * A single holder hands its whole value array to VSimResponseValueConvertor in one call. The array
 * overloads call the single-holder overload per element, and the two-dimensional ones call the
 * one-dimensional overload per row.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class VSimResponseValuesHolderConvertor {
   /**
    * Returns null for a null holder. Otherwise it returns a new core holder whose value comes from
    * the array overload of VSimResponseValueConvertor, which yields an array of the core element
    * type.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder convert(VSimResponseValuesHolder holder) {
      if (holder == null) return null;

      com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder out = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder();
      out.value = VSimResponseValueConvertor.convert(holder.value);
      return out;
   }

   public static VSimResponseValuesHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder holder) {
      if (holder == null) return null;

      VSimResponseValuesHolder out = new VSimResponseValuesHolder();
      out.value = VSimResponseValueConvertor.convert(holder.value);
      return out;
   }

   /**
    * A null array gives an empty array, not null. A null element stays null in the result at the
    * same index.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[] convert(VSimResponseValuesHolder[] holders) {
      if (holders == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[0];
      com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[] out  = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[holders.length];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

   /**
    * Each row goes through the one-dimensional overload, so a null row turns into a row of length
    * zero.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[][] convert(VSimResponseValuesHolder[][] holders) {
      if (holders == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[0][];
      com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[][] out  = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[holders.length][];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

   /**
    * Same null rules as the core-bound overload: null input gives length zero, and null elements
    * stay null.
    */
   public static VSimResponseValuesHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[] holders) {
      if (holders == null) return new VSimResponseValuesHolder[0];
      VSimResponseValuesHolder[] out = new VSimResponseValuesHolder[holders.length];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

   public static VSimResponseValuesHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValuesHolder[][] holders) {
      if (holders == null) return new VSimResponseValuesHolder[0][];
      VSimResponseValuesHolder[][] out = new VSimResponseValuesHolder[holders.length][];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

}
