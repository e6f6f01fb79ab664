/*
 * Converts filter-info holders between this package's CORBA holder and the core-side holder, in
 * both directions, for single holders and for one- and two-dimensional arrays. A single holder is
 * rebuilt as a new holder whose value comes from VFilterInfoConvertor, so the struct inside is
 * converted too. The array overloads loop and call the overload one level down.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class VFilterInfoHolderConvertor
{

   public VFilterInfoHolderConvertor()
   {
   }

   public static com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder convert(VFilterInfoHolder value)
   {
      // A null holder converts to null. A holder with a null value converts to a new holder whose
      // value is null, since VFilterInfoConvertor maps null to null.
      if(value == null)
         return null;
      com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder result = new com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder();
      result.value = VFilterInfoConvertor.convert(value.value);
      return result;
   }

   public static VFilterInfoHolder convert(com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder value)
   {
      if(value == null)
         return null;
      VFilterInfoHolder result = new VFilterInfoHolder();
      result.value = VFilterInfoConvertor.convert(value.value);
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder[] convert(VFilterInfoHolder value[])
   {
      // Null arrays become empty arrays, so in the 2D overloads a null row comes back as a
      // zero-length row rather than null.
      if(value == null)
      {
         return new com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder[0];
      } else
      {
         com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder result[] = new com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder[value.length];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder[][] convert(VFilterInfoHolder value[][])
   {
      if(value == null)
      {
         return new com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder[0][];
      } else
      {
         com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder result[][] = new com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder[value.length][];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static VFilterInfoHolder[] convert(com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder value[])
   {
      // Null holder elements keep their null slot, since the single-holder overload returns null
      // for them.
      if(value == null)
      {
         return new VFilterInfoHolder[0];
      } else
      {
         VFilterInfoHolder result[] = new VFilterInfoHolder[value.length];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static VFilterInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.VFilterInfoHolder value[][])
   {
      if(value == null)
      {
         return new VFilterInfoHolder[0][];
      } else
      {
         VFilterInfoHolder result[][] = new VFilterInfoHolder[value.length][];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }
}
