/*
 * Converts holders for the database info list between the CORBA-side type in this package and the
 * core-side type of the same name, in both directions, for single holders and for one- and
 * two-dimensional arrays. Each single-holder overload creates a new holder and fills its value
 * through VDatabaseInfoConvertor.convert. Each array overload walks its input and calls the
 * overload one dimension lower, so a 2D call ends in the single-holder one. Overloads are picked
 * by the static type of the argument, so a bare null literal matches several and needs a cast.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class VDatabaseInfoList_tHolderConvertor
{

   public VDatabaseInfoList_tHolderConvertor()
   {
   }

   public static com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder convert(VDatabaseInfoList_tHolder value)
   {
      // A null holder maps to null, so null elements stay null in the array overloads.
      if(value == null)
         return null;
      com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder result = new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder();
      result.value = VDatabaseInfoConvertor.convert(value.value);
      return result;
   }

   public static VDatabaseInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder value)
   {
      if(value == null)
         return null;
      VDatabaseInfoList_tHolder result = new VDatabaseInfoList_tHolder();
      result.value = VDatabaseInfoConvertor.convert(value.value);
      return result;
   }

   public static com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder[] convert(VDatabaseInfoList_tHolder value[])
   {
      // A null array yields an empty array rather than null. Inside the 2D overloads this turns a
      // null row into an empty row, e.g. {{h}, null} becomes {{h'}, {}}.
      if(value == null)
      {
         return new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder[0];
      } else
      {
         com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder result[] = new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder[value.length];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder[][] convert(VDatabaseInfoList_tHolder value[][])
   {
      // Each row goes through the 1D overload above, so the outer result has the same length as
      // the input and every row is a new array.
      if(value == null)
      {
         return new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder[0][];
      } else
      {
         com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder result[][] = new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder[value.length][];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static VDatabaseInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder value[])
   {
      if(value == null)
      {
         return new VDatabaseInfoList_tHolder[0];
      } else
      {
         VDatabaseInfoList_tHolder result[] = new VDatabaseInfoList_tHolder[value.length];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }

   public static VDatabaseInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.VDatabaseInfoList_tHolder value[][])
   {
      if(value == null)
      {
         return new VDatabaseInfoList_tHolder[0][];
      } else
      {
         VDatabaseInfoList_tHolder result[][] = new VDatabaseInfoList_tHolder[value.length][];
         for(int i = 0; i < value.length; i++)
         {
            result[i] = convert(value[i]);
         }

         return result;
      }
   }
}
