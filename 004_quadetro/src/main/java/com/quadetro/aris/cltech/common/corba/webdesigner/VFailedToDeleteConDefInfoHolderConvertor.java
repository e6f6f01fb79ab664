/*
 * Translates holders of VFailedToDeleteConDefInfo between the core webdesigner package and this
 * CORBA package, in both directions, for single holders and for one- and two-dimensional arrays.
 * The static argument type picks the overload. Array overloads loop and call the single-holder
 * overload for each slot. That overload builds a new holder and converts the wrapped record
 * through VFailedToDeleteConDefInfoConvertor. A null holder maps to null; a null array maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VFailedToDeleteConDefInfoHolderConvertor
{
   /**
    * The source holder is only read; the new holder's value is the converted record, or null when
    * the source record is null.
    */
   public static VFailedToDeleteConDefInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder fpaon)
   {
       if (fpaon == null)
           return null;
       VFailedToDeleteConDefInfoHolder vfpaonHolder = new VFailedToDeleteConDefInfoHolder();
       vfpaonHolder.value = VFailedToDeleteConDefInfoConvertor.convert(fpaon.value);
       return vfpaonHolder;
   }

    /**
     * CORBA-to-core mirror of the method above.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder convert(VFailedToDeleteConDefInfoHolder fpaon)
    {
         if (fpaon == null)
             return null;
         com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder vfpaonHolder = new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder();
         vfpaonHolder.value = VFailedToDeleteConDefInfoConvertor.convert(fpaon.value);
         return vfpaonHolder;
    }

   /**
    * A null slot stays null at its index: [h, null] becomes [converted h, null].
    */
   public static com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder[] convert(VFailedToDeleteConDefInfoHolder[] vfpaonHolders)
   {
       if (vfpaonHolders == null)
           return new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder[0];

       com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder[] list =
               new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder[vfpaonHolders.length];
       for (int i = 0; i < vfpaonHolders.length; i++)
       {
           list[i] = convert(vfpaonHolders[i]);
       }
       return list;
   }

   /**
    * Rows go through the one-dimensional overload, so a null row becomes a zero-length row: {{h},
    * null} gives {{converted h}, {}}.
    */
   public static com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder[][] convert(VFailedToDeleteConDefInfoHolder[][] vfpaonHolders)
   {
       if (vfpaonHolders == null)
           return new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder[0][];

       com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder[][] list =
               new com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder[vfpaonHolders.length][];
       for (int i = 0; i < vfpaonHolders.length; i++)
       {
           list[i] = convert(vfpaonHolders[i]);
       }
       return list;
   }

   /**
    * Core-to-CORBA counterpart; null input gives a zero-length array and null slots stay null.
    */
   public static VFailedToDeleteConDefInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder[] vfpaonHolders)
   {
       if (vfpaonHolders == null)
           return new VFailedToDeleteConDefInfoHolder[0];

       VFailedToDeleteConDefInfoHolder[] list = new VFailedToDeleteConDefInfoHolder[vfpaonHolders.length];
       for (int i = 0; i < vfpaonHolders.length; i++)
       {
           list[i] = convert(vfpaonHolders[i]);
       }
       return list;
   }

   /**
    * A null row again becomes an empty row rather than null.
    */
   public static VFailedToDeleteConDefInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfoHolder[][] vfpaonHolders)
   {
       if (vfpaonHolders == null)
           return new VFailedToDeleteConDefInfoHolder[0][];

       VFailedToDeleteConDefInfoHolder[][] list = new VFailedToDeleteConDefInfoHolder[vfpaonHolders.length][];
       for (int i = 0; i < vfpaonHolders.length; i++)
       {
           list[i] = convert(vfpaonHolders[i]);
       }
       return list;
   }
}
