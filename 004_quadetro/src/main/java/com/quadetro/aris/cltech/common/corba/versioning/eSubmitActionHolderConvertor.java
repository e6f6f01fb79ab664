/*
 * Translates holders between the CORBA and core versioning layers. Each conversion creates a new
 * holder and converts the held enum by its integer value, through eSubmitActionConvertor. A null
 * holder maps to null, while null arrays map to empty arrays. Because a new holder is returned, a
 * value later set on it is not seen in the source holder, so callers that use holders as out
 * parameters must copy results back themselves.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public class eSubmitActionHolderConvertor {
   public static com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder convert(eSubmitActionHolder holder) {
      if (holder == null) {
         return null;
      } else {
         // A fresh core holder is made; the value is converted, and null stays null.
         com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder converted = new com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder();
         converted.value = eSubmitActionConvertor.convert(holder.value);
         return converted;
      }
   }

   /**
    * The reverse of the method above: the core holder's value is converted into a new CORBA
    * holder.
    */
   public static eSubmitActionHolder convert(com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder holder) {
      if (holder == null) {
         return null;
      } else {
         eSubmitActionHolder converted = new eSubmitActionHolder();
         converted.value = eSubmitActionConvertor.convert(holder.value);
         return converted;
      }
   }

   /**
    * The new array has the same length; each element goes through the single-holder overload, so
    * null elements stay null.
    */
   public static com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[] convert(eSubmitActionHolder[] holders) {
      if (holders == null) {
         return new com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[0];
      } else {
         com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[] converted = new com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[holders.length];

         for(int i = 0; i < holders.length; ++i) {
            converted[i] = convert(holders[i]);
         }

         return converted;
      }
   }

   /**
    * The outer array is allocated with empty row slots. Each row is filled by the one-dimensional
    * overload, which turns a null row into an empty array.
    */
   public static com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[][] convert(eSubmitActionHolder[][] holders) {
      if (holders == null) {
         return new com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[0][];
      } else {
         com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[][] converted = new com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[holders.length][];

         for(int i = 0; i < holders.length; ++i) {
            converted[i] = convert(holders[i]);
         }

         return converted;
      }
   }

   /**
    * Core to CORBA counterpart of the array conversion above.
    */
   public static eSubmitActionHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[] holders) {
      if (holders == null) {
         return new eSubmitActionHolder[0];
      } else {
         eSubmitActionHolder[] converted = new eSubmitActionHolder[holders.length];

         for(int i = 0; i < holders.length; ++i) {
            converted[i] = convert(holders[i]);
         }

         return converted;
      }
   }

   /**
    * Core to CORBA counterpart of the two-dimensional conversion, with the same null-row handling.
    */
   public static eSubmitActionHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.eSubmitActionHolder[][] holders) {
      if (holders == null) {
         return new eSubmitActionHolder[0][];
      } else {
         eSubmitActionHolder[][] converted = new eSubmitActionHolder[holders.length][];

         for(int i = 0; i < holders.length; ++i) {
            converted[i] = convert(holders[i]);
         }

         return converted;
      }
   }
}
