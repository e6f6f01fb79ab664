/*
 * Converts ValuePair key/value pairs between this CORBA package and the core
 * databaseadministration package, both ways, for single pairs, arrays and two-dimensional arrays.
 * Array overloads loop over the single-pair overloads. A null pair maps to null, and a null array
 * maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public class ValuePairConvertor {
   public static ValuePair convert(com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair internalObj) {
      if (internalObj == null) {
         return null;
      } else {
         ValuePair corbaObj = new ValuePair();
         // Key and value are copied by reference, so a null key or value passes through unchanged.
         corbaObj.key = internalObj.key;
         corbaObj.value = internalObj.value;
         return corbaObj;
      }
   }

   /**
    * Builds a new core ValuePair holding the same key and value references.
    */
   public static com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair convert(ValuePair corbaObj) {
      if (corbaObj == null) {
         return null;
      } else {
         com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair internalObj = new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair();
         internalObj.key = corbaObj.key;
         internalObj.value = corbaObj.value;
         return internalObj;
      }
   }

   /**
    * Keeps length and order, and null elements stay null, so {p, null} becomes {p', null}.
    */
   public static ValuePair[] convert(com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[] internalObj) {
      if (internalObj == null) {
         return new ValuePair[0];
      } else {
         ValuePair[] corbaObj = new ValuePair[internalObj.length];

         for(int i = 0; i < internalObj.length; ++i) {
            corbaObj[i] = convert(internalObj[i]);
         }

         return corbaObj;
      }
   }

   /**
    * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row
    * instead of null.
    */
   public static ValuePair[][] convert(com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[][] internalObj) {
      if (internalObj == null) {
         return new ValuePair[0][];
      } else {
         ValuePair[][] corbaObj = new ValuePair[internalObj.length][];

         for(int i = 0; i < internalObj.length; ++i) {
            corbaObj[i] = convert(internalObj[i]);
         }

         return corbaObj;
      }
   }

   /**
    * Same rules as the core-to-CORBA array overload, in the reverse direction.
    */
   public static com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[] convert(ValuePair[] corbaObj) {
      if (corbaObj == null) {
         return new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[0];
      } else {
         com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[] internalObj = new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[corbaObj.length];

         for(int i = 0; i < corbaObj.length; ++i) {
            internalObj[i] = convert(corbaObj[i]);
         }

         return internalObj;
      }
   }

   /**
    * Reverses the two-dimensional overload above, with null rows turned into empty rows.
    */
   public static com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[][] convert(ValuePair[][] corbaObj) {
      if (corbaObj == null) {
         return new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[0][];
      } else {
         com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[][] internalObj = new com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[corbaObj.length][];

         for(int i = 0; i < corbaObj.length; ++i) {
            internalObj[i] = convert(corbaObj[i]);
         }

         return internalObj;
      }
   }
}
