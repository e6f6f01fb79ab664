/*
 * Maps IGenerateProgressHolder between the ejb and core packages, in both directions, for single
 * holders and for one- and two-dimensional arrays. The single-object overloads create a new holder
 * and pass its value through IGenerateProgressConvertor, so the ejb holder carries a StubHolder
 * while the core holder carries an IGenerateProgressBI. The array overloads call the single-object
 * overload for each element. A null holder gives null and a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class IGenerateProgressHolderConvertor
{
   public static com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder convert
      (IGenerateProgressHolder ob)
   {
      if (ob == null) return null;
      com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder holder =
         new com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder();
      // A null StubHolder stays null; otherwise the value becomes whatever a registered user
      // convertor returns, or else a new IGenerateProgressAdapter.
      holder.value = IGenerateProgressConvertor.convert(ob.value);
      return holder;
   }

   public static IGenerateProgressHolder convert
      (com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder ob)
   {
      if (ob == null) return null;
      IGenerateProgressHolder holder =
         new IGenerateProgressHolder();
      // In this direction, when no convertor is registered, the core holder's value must be an
      // AAdapter or the cast inside IGenerateProgressConvertor fails.
      holder.value = IGenerateProgressConvertor.convert(ob.value);
      return holder;
   }

   public static com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[] convert
      (IGenerateProgressHolder[] list)
   {
      if (list == null)
         return new com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[0];
      com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[] nlist =
         new com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[list.length];
      for (int cnt=0; cnt < list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

   public static com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[][] convert
      (IGenerateProgressHolder[][] list)
   {
      // A null outer array becomes empty, and a null row becomes an empty row through the
      // one-dimensional overload.
      if (list == null)
         return new com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[0][];
      com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[][] nlist =
         new com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[list.length][];
      for (int cnt=0; cnt < list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

   public static IGenerateProgressHolder[] convert
      (com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[] list)
   {
      if (list == null)
         return new IGenerateProgressHolder[0];
      IGenerateProgressHolder[] nlist =
         new IGenerateProgressHolder[list.length];
      for (int cnt=0; cnt<list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

   public static IGenerateProgressHolder[][] convert
      (com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[][] list)
   {
      if (list == null)
         return new IGenerateProgressHolder[0][];
      IGenerateProgressHolder[][] nlist =
         new IGenerateProgressHolder[list.length][];
      for (int cnt=0; cnt<list.length; cnt++)
         nlist[cnt] = convert(list[cnt]);
      return nlist;
   }

}
