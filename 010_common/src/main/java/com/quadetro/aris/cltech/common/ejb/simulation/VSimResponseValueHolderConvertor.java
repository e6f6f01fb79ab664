/*
 * Converts response value holders between this package's type and the same-named core simulation
 * type, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * single-holder overload builds a new holder and passes its value to VSimResponseValueConvertor.
 * Each array overload loops over its input and calls the overload one dimension down.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class VSimResponseValueHolderConvertor {
   /**
    * A null holder yields null. Otherwise a fresh core holder is returned, and nothing is written
    * to the input holder here.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder convert(VSimResponseValueHolder holder) {
      if (holder == null) return null;

      com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder out = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder();
      out.value = VSimResponseValueConvertor.convert(holder.value);
      return out;
   }

   public static VSimResponseValueHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder holder) {
      if (holder == null) return null;

      VSimResponseValueHolder out = new VSimResponseValueHolder();
      out.value = VSimResponseValueConvertor.convert(holder.value);
      return out;
   }

   /**
    * A null array yields an empty array rather than null. A null element inside a non-null array
    * stays null at the same index, because the single-holder overload returns null for it.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[] convert(VSimResponseValueHolder[] holders) {
      if (holders == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[0];
      com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[] out  = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[holders.length];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

   /**
    * Rows go through the one-dimensional overload, so a null row becomes an empty row. For
    * example, input {null, {h}} gives {{}, {h'}}.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[][] convert(VSimResponseValueHolder[][] holders) {
      if (holders == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[0][];
      com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[][] out  = new com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[holders.length][];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

   /**
    * Reverse direction of the core-bound overload, with the same length and the same null
    * handling.
    */
   public static VSimResponseValueHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[] holders) {
      if (holders == null) return new VSimResponseValueHolder[0];
      VSimResponseValueHolder[] out = new VSimResponseValueHolder[holders.length];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

   public static VSimResponseValueHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimResponseValueHolder[][] holders) {
      if (holders == null) return new VSimResponseValueHolder[0][];
      VSimResponseValueHolder[][] out = new VSimResponseValueHolder[holders.length][];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

}
