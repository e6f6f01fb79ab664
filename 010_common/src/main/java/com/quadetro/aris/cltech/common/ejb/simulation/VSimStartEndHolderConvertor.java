/*
 * Converts VSimStartEndHolder to and from the core holder type, for single holders and for one-
 * and two-dimensional arrays. A single holder gets a new holder whose value passes through
 * VSimStartEndConvertor. A user-defined convertor registered there therefore applies to the
 * wrapped value but not to the holder itself. The array overloads loop and call the overload one
 * dimension down.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class VSimStartEndHolderConvertor {
   /**
    * Null gives null. A holder with a null value gives a new holder with a null value, because
    * VSimStartEndConvertor returns null for null.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder convert(VSimStartEndHolder holder) {
      if (holder == null) return null;

      com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder out = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder();
      out.value = VSimStartEndConvertor.convert(holder.value);
      return out;
   }

   public static VSimStartEndHolder convert(com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder holder) {
      if (holder == null) return null;

      VSimStartEndHolder out = new VSimStartEndHolder();
      out.value = VSimStartEndConvertor.convert(holder.value);
      return out;
   }

   /**
    * Null input gives an empty array, and each position in the output matches the same position in
    * the input.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[] convert(VSimStartEndHolder[] holders) {
      if (holders == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[0];
      com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[] out  = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[holders.length];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

   /**
    * A null row becomes an empty row through the one-dimensional overload.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[][] convert(VSimStartEndHolder[][] holders) {
      if (holders == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[0][];
      com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[][] out  = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[holders.length][];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

   /**
    * Reverse direction, with the same null and length rules.
    */
   public static VSimStartEndHolder[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[] holders) {
      if (holders == null) return new VSimStartEndHolder[0];
      VSimStartEndHolder[] out = new VSimStartEndHolder[holders.length];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

   public static VSimStartEndHolder[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStartEndHolder[][] holders) {
      if (holders == null) return new VSimStartEndHolder[0][];
      VSimStartEndHolder[][] out = new VSimStartEndHolder[holders.length][];
      for (int i=0;i<holders.length;i++)
         out[i] = convert(holders[i]);
      return out;
   }

}
