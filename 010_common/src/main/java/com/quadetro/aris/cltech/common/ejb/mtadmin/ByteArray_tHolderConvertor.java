/*
 * Copies ByteArray_tHolder objects between the ejb and core package types, in both directions, for
 * single holders and for one- and two-dimensional arrays. Each array overload delegates every
 * element to the matching single-object overload. A null holder maps to null and a null array maps
 * to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class ByteArray_tHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder convert
      (ByteArray_tHolder ob)
   {
      if (ob == null) return null;
      com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder holder =
         new com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder();
      // Only the array reference is assigned and no bytes are copied, so the source and the new
      // holder share one array and a change to its contents is seen through both.
      holder.value = ob.value;
      return holder;
   }

   public static ByteArray_tHolder convert
      (com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder ob)
   {
      if (ob == null) return null;
      ByteArray_tHolder holder =
         new ByteArray_tHolder();
      holder.value = ob.value;
      return holder;
   }

   public static com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder[] convert
      (ByteArray_tHolder[] list)
   {
      // Null elements keep their index and stay null, because the single-object overload returns
      // null for them.
      if (list == null)
         return new com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder[0];
      com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder[] nlist =
         new com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder[list.length];
      for (int cnt=0; cnt < list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

   public static com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder[][] convert
      (ByteArray_tHolder[][] list)
   {
      // A null row inside the outer array becomes an empty row through the one-dimensional
      // overload, not a null row.
      if (list == null)
         return new com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder[0][];
      com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder[][] nlist =
         new com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder[list.length][];
      for (int cnt=0; cnt < list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

   public static ByteArray_tHolder[] convert
      (com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder[] list)
   {
      if (list == null)
         return new ByteArray_tHolder[0];
      ByteArray_tHolder[] nlist =
         new ByteArray_tHolder[list.length];
      for (int cnt=0; cnt<list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

   public static ByteArray_tHolder[][] convert
      (com.quadetro.aris.cltech.common.core.mtadmin.ByteArray_tHolder[][] list)
   {
      if (list == null)
         return new ByteArray_tHolder[0][];
      ByteArray_tHolder[][] nlist =
         new ByteArray_tHolder[list.length][];
      for (int cnt=0; cnt<list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

}
