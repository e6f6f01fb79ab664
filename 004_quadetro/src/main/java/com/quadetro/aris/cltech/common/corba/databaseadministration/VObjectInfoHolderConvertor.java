/*
 * Converts VObjectInfoHolder objects between this CORBA package and the core
 * databaseadministration package, both ways, for single holders, arrays and two-dimensional
 * arrays. VObjectInfoConvertor converts the wrapped struct, and the array overloads call the
 * single-holder overloads element by element. A null holder maps to null, and a null array maps to
 * an empty array.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public class VObjectInfoHolderConvertor {
   public static VObjectInfoHolder convert(com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder internalHolder) {
      if (internalHolder == null) {
         return null;
      } else {
         VObjectInfoHolder holder = new VObjectInfoHolder();
         // A holder whose value is null gets a null value back, because VObjectInfoConvertor
         // returns null for a null struct; the byte arrays inside are shared, not copied.
         holder.value = VObjectInfoConvertor.convert(internalHolder.value);
         return holder;
      }
   }

   public static com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder convert(VObjectInfoHolder corbaHolder) {
      if (corbaHolder == null) {
         return null;
      } else {
         com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder internalHolder = new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder();
         internalHolder.value = VObjectInfoConvertor.convert(corbaHolder.value);
         return internalHolder;
      }
   }

   /**
    * The output has the input's length, and a null holder element stays null.
    */
   public static VObjectInfoHolder[] convert(com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder[] internalHolder) {
      if (internalHolder == null) {
         return new VObjectInfoHolder[0];
      } else {
         VObjectInfoHolder[] corbaHolder = new VObjectInfoHolder[internalHolder.length];

         for(int i = 0; i < internalHolder.length; ++i) {
            corbaHolder[i] = convert(internalHolder[i]);
         }

         return corbaHolder;
      }
   }

   /**
    * Rows go through the one-dimensional overload, so {null, {h1, h2}} becomes rows of length 0
    * and 2.
    */
   public static VObjectInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder[][] internalHolder) {
      if (internalHolder == null) {
         return new VObjectInfoHolder[0][];
      } else {
         VObjectInfoHolder[][] corbaHolder = new VObjectInfoHolder[internalHolder.length][];

         for(int i = 0; i < internalHolder.length; ++i) {
            corbaHolder[i] = convert(internalHolder[i]);
         }

         return corbaHolder;
      }
   }

   /**
    * Mirrors the CORBA-bound array overload, with the same length and null rules.
    */
   public static com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder[] convert(VObjectInfoHolder[] corbaHolder) {
      if (corbaHolder == null) {
         return new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder[0];
      } else {
         com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder[] internalHolder = new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder[corbaHolder.length];

         for(int i = 0; i < corbaHolder.length; ++i) {
            internalHolder[i] = convert(corbaHolder[i]);
         }

         return internalHolder;
      }
   }

   /**
    * Mirrors the CORBA-bound two-dimensional overload; a null row becomes an empty row.
    */
   public static com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder[][] convert(VObjectInfoHolder[][] corbaHolder) {
      if (corbaHolder == null) {
         return new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder[0][];
      } else {
         com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder[][] internalHolder = new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfoHolder[corbaHolder.length][];

         for(int i = 0; i < corbaHolder.length; ++i) {
            internalHolder[i] = convert(corbaHolder[i]);
         }

         return internalHolder;
      }
   }
}
