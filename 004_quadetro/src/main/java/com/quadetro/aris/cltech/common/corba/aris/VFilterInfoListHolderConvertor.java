/*
 * Converts filter-list holders between this package's CORBA holder and the core-side one, in both
 * directions, for single holders and for one- and two-dimensional arrays. The held array is
 * converted element by element by VFilterInfoConvertor's array overloads, so each struct inside
 * becomes a new object of the other side's type.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class VFilterInfoListHolderConvertor
{

   public VFilterInfoListHolderConvertor()
   {
   }

   public static com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder convert(VFilterInfoListHolder value)
   {
      // Only a null holder itself converts to null.
      if(value == null)
         return null;
      com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder result = new com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder();
      // Because the array overload maps null to an empty array, a holder whose value is null comes
      // out holding a zero-length array, not null.
      result.value = VFilterInfoConvertor.convert(value.value);
      return result;
   }

   public static VFilterInfoListHolder convert(com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder value)
   {
      if(value == null)
         return null;
      VFilterInfoListHolder result = new VFilterInfoListHolder();
      result.value = VFilterInfoConvertor.convert(value.value);
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder[] convert(VFilterInfoListHolder value[])
   {
      // A null array of holders gives an empty array, and null holder elements stay null.
      if(value == null)
      {
         return new com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder[0];
      } else
      {
         com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder result[] = new com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder[value.length];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder[][] convert(VFilterInfoListHolder value[][])
   {
      // Each row goes through the 1D overload, so a null row becomes an empty row.
      if(value == null)
      {
         return new com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder[0][];
      } else
      {
         com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder result[][] = new com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder[value.length][];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static VFilterInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder value[])
   {
      if(value == null)
      {
         return new VFilterInfoListHolder[0];
      } else
      {
         VFilterInfoListHolder result[] = new VFilterInfoListHolder[value.length];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static VFilterInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.VFilterInfoListHolder value[][])
   {
      if(value == null)
      {
         return new VFilterInfoListHolder[0][];
      } else
      {
         VFilterInfoListHolder result[][] = new VFilterInfoListHolder[value.length][];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }
}
