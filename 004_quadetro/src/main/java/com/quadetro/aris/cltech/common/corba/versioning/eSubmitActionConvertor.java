/*
 * Translates between the CORBA enum and the core versioning enum of the same name by their integer
 * value, so the numbering of the two must match. Single values map null to null, while null arrays
 * become empty arrays. Nested arrays are converted row by row through the one-dimensional
 * overloads.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public class eSubmitActionConvertor {
   /**
    * Core to CORBA: for example core CHANGED has value 1, and from_int(1) returns the CORBA
    * CHANGED singleton.
    */
   public static eSubmitAction convert(com.quadetro.aris.cltech.common.core.versioning.eSubmitAction action) {
      if (action == null) {
         return null;
      } else {
         return eSubmitAction.from_int(action.value());
      }
   }

   /**
    * CORBA to core, the inverse of the method above, using the core enum's from_int.
    */
   public static com.quadetro.aris.cltech.common.core.versioning.eSubmitAction convert(eSubmitAction action) {
      return action == null ? null : com.quadetro.aris.cltech.common.core.versioning.eSubmitAction.from_int(action.value());
   }

   /**
    * Returns a new array of the same length; null elements stay null through the scalar overload.
    */
   public static eSubmitAction[] convert(com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[] actions) {
      if (actions == null) {
         return new eSubmitAction[0];
      } else {
         eSubmitAction[] converted = new eSubmitAction[actions.length];

         for(int i = 0; i < actions.length; ++i) {
            converted[i] = convert(actions[i]);
         }

         return converted;
      }
   }

   /**
    * Only the outer array is allocated here, and each row is built by the one-dimensional
    * overload. A null row therefore becomes an empty row, not null.
    */
   public static eSubmitAction[][] convert(com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[][] actions) {
      if (actions == null) {
         return new eSubmitAction[0][];
      } else {
         eSubmitAction[][] converted = new eSubmitAction[actions.length][];

         for(int i = 0; i < actions.length; ++i) {
            converted[i] = convert(actions[i]);
         }

         return converted;
      }
   }

   /**
    * Same as the core-to-CORBA array overload, in the opposite direction.
    */
   public static com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[] convert(eSubmitAction[] actions) {
      if (actions == null) {
         return new com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[0];
      } else {
         com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[] converted = new com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[actions.length];

         for(int i = 0; i < actions.length; ++i) {
            converted[i] = convert(actions[i]);
         }

         return converted;
      }
   }

   public static com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[][] convert(eSubmitAction[][] actions) {
      if (actions == null) {
         return new com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[0][];
      } else {
         com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[][] converted = new com.quadetro.aris.cltech.common.core.versioning.eSubmitAction[actions.length][];

         for(int i = 0; i < actions.length; ++i) {
            converted[i] = convert(actions[i]);
         }

         return converted;
      }
   }
}
