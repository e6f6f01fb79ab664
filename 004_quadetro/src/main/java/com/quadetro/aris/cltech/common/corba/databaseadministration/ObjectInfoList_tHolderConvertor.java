/*
 * Converts ObjectInfoList_t holders between this CORBA package and the core databaseadministration
 * package, in both directions and for single holders, arrays and two-dimensional arrays. Array
 * overloads call the single-holder overloads per element, and those pass the wrapped VObjectInfo
 * array to VObjectInfoConvertor. A null holder maps to null, while a null array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public class ObjectInfoList_tHolderConvertor {
   public static ObjectInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder internalHolder) {
      if (internalHolder == null) {
         return null;
      } else {
         ObjectInfoList_tHolder holder = new ObjectInfoList_tHolder();
         // VObjectInfoConvertor turns a null array into an empty one, so a holder with no list
         // comes out holding a zero-length array rather than null.
         holder.value = VObjectInfoConvertor.convert(internalHolder.value);
         return holder;
      }
   }

   public static com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder convert(ObjectInfoList_tHolder corbaHolder) {
      if (corbaHolder == null) {
         return null;
      } else {
         com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder internalHolder = new com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder();
         internalHolder.value = VObjectInfoConvertor.convert(corbaHolder.value);
         return internalHolder;
      }
   }

   /**
    * The result has the same length and order as the input; a null element stays null because the
    * single-holder overload returns null for it.
    */
   public static ObjectInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder[] internalHolder) {
      if (internalHolder == null) {
         return new ObjectInfoList_tHolder[0];
      } else {
         ObjectInfoList_tHolder[] corbaHolder = new ObjectInfoList_tHolder[internalHolder.length];

         for(int i = 0; i < internalHolder.length; ++i) {
            corbaHolder[i] = convert(internalHolder[i]);
         }

         return corbaHolder;
      }
   }

   /**
    * Each row goes through the one-dimensional overload, so a null row becomes an empty row: input
    * {null, {h}} yields rows of length 0 and 1.
    */
   public static ObjectInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder[][] internalHolder) {
      if (internalHolder == null) {
         return new ObjectInfoList_tHolder[0][];
      } else {
         ObjectInfoList_tHolder[][] corbaHolder = new ObjectInfoList_tHolder[internalHolder.length][];

         for(int i = 0; i < internalHolder.length; ++i) {
            corbaHolder[i] = convert(internalHolder[i]);
         }

         return corbaHolder;
      }
   }

   /**
    * Mirrors the core-to-CORBA array overload: same length, nulls kept per element, and a null
    * input gives an empty array.
    */
   public static com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder[] convert(ObjectInfoList_tHolder[] corbaHolder) {
      if (corbaHolder == null) {
         return new com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder[0];
      } else {
         com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder[] internalHolder = new com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder[corbaHolder.length];

         for(int i = 0; i < corbaHolder.length; ++i) {
            internalHolder[i] = convert(corbaHolder[i]);
         }

         return internalHolder;
      }
   }

   /**
    * Mirrors the core-to-CORBA two-dimensional overload, with null rows turned into empty rows.
    */
   public static com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder[][] convert(ObjectInfoList_tHolder[][] corbaHolder) {
      if (corbaHolder == null) {
         return new com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder[0][];
      } else {
         com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder[][] internalHolder = new com.quadetro.aris.cltech.common.core.databaseadministration.ObjectInfoList_tHolder[corbaHolder.length][];

         for(int i = 0; i < corbaHolder.length; ++i) {
            internalHolder[i] = convert(corbaHolder[i]);
         }

         return internalHolder;
      }
   }
}
