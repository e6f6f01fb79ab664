/*
 * Maps VSimStartEndKind to and from the core simulation kind type, both ways, for single values
 * and for one- and two-dimensional arrays. A single value is first offered to a user-defined
 * convertor from ARegistry, looked up under this package's class name in both directions. Without
 * one, the kind is mapped by its integer number through the target type's from_int, so the two
 * types must number their constants alike. The array overloads loop and call the overload one
 * dimension down.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VSimStartEndKindConvertor {

   public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind convert(VSimStartEndKind kind) {
      if (kind == null) return null;

      // A registered convertor's result is cast to the core type, so it must return that type for
      // objects of this package.
      IConvertor uconvertor = ARegistry.getUserDefConvertor(VSimStartEndKind.class.getName());
      if (uconvertor != null) return (com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind)uconvertor.convert(kind);

      // Number mapping: RELATIVE_START_AND_END, with value 1, becomes whatever the core type's
      // from_int returns for 1.
      return com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind.from_int(kind.value());
   }

   public static VSimStartEndKind convert(com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind kind) {
      if (kind == null) return null;

      IConvertor uconvertor = ARegistry.getUserDefConvertor(VSimStartEndKind.class.getName());
      if (uconvertor != null) return (VSimStartEndKind)uconvertor.convert(kind);

      // Returns the shared constant from this package's table, so results can be compared with ==.
      // A number of 4 or more makes from_int throw IllegalArgumentException.
      return VSimStartEndKind.from_int(kind.value());
   }

   /**
    * A null array gives an empty array, and null elements stay null.
    */
   public static VSimStartEndKind[] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[] kinds) {
      if (kinds == null) return new VSimStartEndKind[0];
      VSimStartEndKind[] out = new VSimStartEndKind[kinds.length];
      for (int i=0;i<kinds.length;i++)
         out[i] = convert(kinds[i]);
      return out;
   }

   public static VSimStartEndKind[][] convert(com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[][] kinds) {
      if (kinds == null) return new VSimStartEndKind[0][];
      VSimStartEndKind[][] out = new VSimStartEndKind[kinds.length][];
      for (int i=0;i<kinds.length;i++)
         out[i] = convert(kinds[i]);
      return out;
   }

   public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[] convert(VSimStartEndKind[] kinds) {
      if (kinds == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[0];
      com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[] out  = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[kinds.length];
      for (int i=0;i<kinds.length;i++)
         out[i] = convert(kinds[i]);
      return out;
   }

   /**
    * A null row becomes an empty row, since the one-dimensional overload returns an empty array
    * for null.
    */
   public static com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[][] convert(VSimStartEndKind[][] kinds) {
      if (kinds == null) return new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[0][];
      com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[][] out  = new com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind[kinds.length][];
      for (int i=0;i<kinds.length;i++)
         out[i] = convert(kinds[i]);
      return out;
   }

}
