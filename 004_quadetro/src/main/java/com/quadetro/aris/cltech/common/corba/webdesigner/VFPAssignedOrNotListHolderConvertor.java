/*
 * Translates holders whose value is a whole VFPAssignedOrNot array between the CORBA and core
 * webdesigner packages, in both directions, for single holders and for one- and two-dimensional
 * arrays of holders. Array overloads loop and call the single-holder overload for each slot. That
 * overload passes the wrapped array to the array overload of VFPAssignedOrNotConvertor. A null
 * holder maps to null, and a null holder array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VFPAssignedOrNotListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder convert(VFPAssignedOrNotListHolder fpaon)
    {
        if (fpaon == null)
            return null;
        com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder vfpaonHolder = new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder();
        // The value is an array, so this resolves to the array overload of
        // VFPAssignedOrNotConvertor, and the new holder keeps whatever that overload returns.
        vfpaonHolder.value = VFPAssignedOrNotConvertor.convert(fpaon.value);
        return vfpaonHolder;
    }

   public static VFPAssignedOrNotListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder fpaon)
   {
       if (fpaon == null)
           return null;

       VFPAssignedOrNotListHolder vfpaon = new VFPAssignedOrNotListHolder();
       vfpaon.value = VFPAssignedOrNotConvertor.convert(fpaon.value);
       return vfpaon;
   }

   /**
    * A null holder slot stays null at its index: [h, null] becomes [converted h, null].
    */
   public static com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder[] convert(VFPAssignedOrNotListHolder[] vfpaonHolders)
   {
       if (vfpaonHolders == null)
           return new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder[0];

       com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder[] list =
               new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder[vfpaonHolders.length];
       for (int i = 0; i < vfpaonHolders.length; i++)
       {
           list[i] = convert(vfpaonHolders[i]);
       }
       return list;
   }

   /**
    * Rows pass through the one-dimensional overload, so a null row turns into a zero-length row
    * rather than null: {{h}, null} gives {{converted h}, {}}.
    */
   public static com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder[][] convert(VFPAssignedOrNotListHolder[][] vfpaonHolders)
   {
       if (vfpaonHolders == null)
           return new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder[0][];

       com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder[][] list =
               new com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder[vfpaonHolders.length][];
       for (int i = 0; i < vfpaonHolders.length; i++)
       {
           list[i] = convert(vfpaonHolders[i]);
       }
       return list;
   }

   /**
    * Core-to-CORBA counterpart; null input gives a zero-length array and null slots stay null.
    */
   public static VFPAssignedOrNotListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder[] vfpaonHolders)
   {
       if (vfpaonHolders == null)
           return new VFPAssignedOrNotListHolder[0];

       VFPAssignedOrNotListHolder[] list = new VFPAssignedOrNotListHolder[vfpaonHolders.length];
       for (int i = 0; i < vfpaonHolders.length; i++)
       {
           list[i] = convert(vfpaonHolders[i]);
       }
       return list;
   }

   /**
    * A null row becomes an empty row here as well.
    */
   public static VFPAssignedOrNotListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNotListHolder[][] vfpaonHolders)
   {
       if (vfpaonHolders == null)
           return new VFPAssignedOrNotListHolder[0][];

       VFPAssignedOrNotListHolder[][] list = new VFPAssignedOrNotListHolder[vfpaonHolders.length][];
       for (int i = 0; i < vfpaonHolders.length; i++)
       {
           list[i] = convert(vfpaonHolders[i]);
       }
       return list;
   }
}
