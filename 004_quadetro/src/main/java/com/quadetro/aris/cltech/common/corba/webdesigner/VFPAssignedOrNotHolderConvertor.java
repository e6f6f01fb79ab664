/*
 * Translates holders of the assigned-or-not value between this CORBA package and the core
 * webdesigner package, in both directions, for single holders and for one- and two-dimensional
 * arrays. The static type of the argument picks the overload. Array overloads loop and call the
 * single-holder overload for each slot, and that overload hands the wrapped value to
 * VFPAssignedOrNotConvertor. A null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VFPAssignedOrNotHolderConvertor
{
    /**
     * The source holder is only read; a fresh core holder receives the converted value.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder convert(VFPAssignedOrNotHolder fpaon)
    {
         if (fpaon == null)
             return null;
         com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder vfpaonHolder = new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder();
         vfpaonHolder.value = VFPAssignedOrNotConvertor.convert(fpaon.value);
         return vfpaonHolder;
    }

   public static VFPAssignedOrNotHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder fpaon)
   {
       if (fpaon == null)
           return null; 

       VFPAssignedOrNotHolder vfpaon = new VFPAssignedOrNotHolder();
       vfpaon.value = VFPAssignedOrNotConvertor.convert(fpaon.value);
       return vfpaon;
   }

   /**
    * A null slot stays null at the same index: input [h, null] gives [converted h, null], and the
    * length is unchanged.
    */
   public static com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder[] convert(VFPAssignedOrNotHolder[] vfpaonHolders)
   {
       if (vfpaonHolders == null)
           return new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder[0];

       com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder[] list =
               new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder[vfpaonHolders.length];
       for (int i = 0; i < vfpaonHolders.length; i++)
       {
           list[i] = convert(vfpaonHolders[i]);
       }
       return list;
   }

   /**
    * Each row goes through the one-dimensional overload, so a null row comes back as a zero-length
    * row: input {{h}, null} gives {{converted h}, {}}.
    */
   public static com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder[][] convert(VFPAssignedOrNotHolder[][] vfpaonHolders)
   {
       if (vfpaonHolders == null)
           return new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder[0][];

       com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder[][] list =
               new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder[vfpaonHolders.length][];
       for (int i = 0; i < vfpaonHolders.length; i++)
       {
           list[i] = convert(vfpaonHolders[i]);
       }
       return list;
   }

   /**
    * Core-to-CORBA counterpart of the overload above; null gives a zero-length array and null
    * slots stay null.
    */
   public static VFPAssignedOrNotHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder[] vfpaonHolders)
   {
       if (vfpaonHolders == null)
           return new VFPAssignedOrNotHolder[0];

       VFPAssignedOrNotHolder[] list = new VFPAssignedOrNotHolder[vfpaonHolders.length];
       for (int i = 0; i < vfpaonHolders.length; i++)
       {
           list[i] = convert(vfpaonHolders[i]);
       }
       return list;
   }

   /**
    * A null row becomes an empty row, as in the CORBA-to-core direction.
    */
   public static VFPAssignedOrNotHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotHolder[][] vfpaonHolders)
   {
       if (vfpaonHolders == null)
           return new VFPAssignedOrNotHolder[0][];

       VFPAssignedOrNotHolder[][] list = new VFPAssignedOrNotHolder[vfpaonHolders.length][];
       for (int i = 0; i < vfpaonHolders.length; i++)
       {
           list[i] = convert(vfpaonHolders[i]);
       }
       return list;
   }
}
