/*
 * Converts IMTAdmin holders between this CORBA package and the same-named core mtadmin class, in
 * both directions, for single holders, arrays and two-dimensional arrays. Each array overload
 * sizes its result to the input and converts element by element through the single-holder
 * overload. That overload makes a fresh holder and passes its value through IMTAdminConvertor.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class IMTAdminHolderConvertor
{
   /**
    * 
    * convert FROM a CORBA object.
    * 
    * @param holder
    * @return
    */
   static public com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder convert(final IMTAdminHolder holder)
   {
      // A null holder maps to null, not to an empty holder.
      if (holder == null)
      {
         return null;
      }

      com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder result = new com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder();

      result.value = IMTAdminConvertor.convert(holder.value);
      return result;
   }

   /**
    * 
    * convert TO a CORBA object.
    * 
    * @param holder
    * @return
    */
   static public IMTAdminHolder convert(final com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder holder)
   {
      if (holder == null)
      {
         return null;
      }

      IMTAdminHolder result = new IMTAdminHolder();

      result.value = IMTAdminConvertor.convert(holder.value);

      return result;
   }

   static public com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[] convert(final IMTAdminHolder[] holders)
   {
      // A null array maps to a zero-length array, so callers of the array forms need no null
      // check. A null element still becomes a null entry.
      if (holders == null)
      {
         return new com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[0];
      }

      // The result has the input's length and keeps its order: index i of the result comes from
      // index i of the input.
      final com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[] result = new com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[holders.length];
      for (int i = 0; i < holders.length; i++)
      {
         result[i] = IMTAdminHolderConvertor.convert(holders[i]);
      }
      return result;
   }

   static public com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[][] convert(final IMTAdminHolder[][] holders)
   {
      if (holders == null)
      {
         return new com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[0][];
      }

      final com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[][] result = new com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[holders.length][];

      for (int i = 0; i < holders.length; i++)
      {
         // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
         // For example, {null, {h}} becomes {{}, {h'}}.
         result[i] = IMTAdminHolderConvertor.convert(holders[i]);
      }
      return result;
   }

   static public IMTAdminHolder[] convert(final com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[] holders)
   {
      if (holders == null)
      {
         return new IMTAdminHolder[0];
      }
      final IMTAdminHolder[] result = new IMTAdminHolder[holders.length];
      for (int i = 0; i < holders.length; i++)
      {
         result[i] = IMTAdminHolderConvertor.convert(holders[i]);
      }
      return result;
   }

   static public IMTAdminHolder[][] convert(final com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[][] holders)
   {
      if (holders == null)
      {
         return new IMTAdminHolder[0][];
      }

      final IMTAdminHolder[][] result = new IMTAdminHolder[holders.length][];

      for (int i = 0; i < holders.length; i++)
      {
         result[i] = IMTAdminHolderConvertor.convert(holders[i]);
      }
      return result;
   }

}
