/*
 * Converts VModelInitialValuesHolder objects between the ejb-package type and the core-package
 * type, in both directions, for single objects and for one- and two-dimensional arrays. The
 * single-object overloads build a new holder and pass its inner value through
 * VModelInitialValuesConvertor.convert. The array overloads allocate a result of the same length
 * and call the matching single-object overload for each element, so the parameter type alone
 * decides the direction. A null holder becomes null, but a null array becomes an empty array
 * rather than null.
 */
package com.quadetro.aris.cltech.common.ejb.modelgeneration;

public class VModelInitialValuesHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder convert
      (VModelInitialValuesHolder ob)
   {
      // A null input gives null, not an empty holder, so callers must check the result before
      // reading value.
      if (ob == null) return null;
      com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder holder =
         new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder();
      // The new holder receives whatever VModelInitialValuesConvertor returns for the inner value,
      // not the source holder's value object itself.
      holder.value = VModelInitialValuesConvertor.convert(ob.value);
      return holder;
   }

   public static VModelInitialValuesHolder convert
      (com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder ob)
   {
      if (ob == null) return null;
      VModelInitialValuesHolder holder =
         new VModelInitialValuesHolder();
      holder.value = VModelInitialValuesConvertor.convert(ob.value);
      return holder;
   }

   public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[] convert
      (VModelInitialValuesHolder[] list)
   {
      // A null array becomes a zero-length array, so callers can loop over the result without a
      // null check; a null element inside a non-null array stays null at the same index.
      if (list == null)
         return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[0];
      com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[] nlist =
         new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[list.length];
      for (int cnt=0; cnt < list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

   public static com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[][] convert
      (VModelInitialValuesHolder[][] list)
   {
      // Only the outer dimension is allocated here and each row is filled by the one-dimensional
      // overload, so a null row comes back as an empty row, e.g. {null, {h}} becomes {{}, {h'}}.
      if (list == null)
         return new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[0][];
      com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[][] nlist =
         new com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[list.length][];
      for (int cnt=0; cnt < list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

   public static VModelInitialValuesHolder[] convert
      (com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[] list)
   {
      // Same rules as the ejb-to-core overload above, applied in the core-to-ejb direction.
      if (list == null)
         return new VModelInitialValuesHolder[0];
      VModelInitialValuesHolder[] nlist =
         new VModelInitialValuesHolder[list.length];
      for (int cnt=0; cnt<list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

   public static VModelInitialValuesHolder[][] convert
      (com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValuesHolder[][] list)
   {
      if (list == null)
         return new VModelInitialValuesHolder[0][];
      VModelInitialValuesHolder[][] nlist =
         new VModelInitialValuesHolder[list.length][];
      for (int cnt=0; cnt<list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

}
