/*
 * Copies VObjectInfo data between the CORBA struct and the core databaseadministration struct, in
 * both directions and for single objects, arrays and two-dimensional arrays. Single-object
 * overloads copy the two fields, and the array overloads loop over them. A null object maps to
 * null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public class VObjectInfoConvertor {
   public static VObjectInfo convert(com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo internalObj) {
      if (internalObj == null) {
         return null;
      } else {
         VObjectInfo corbaObj = new VObjectInfo();
         // Only the array references are copied, so both structs share the same byte arrays and a
         // change to the contents of one shows in the other.
         corbaObj.m_GroupPath = internalObj.m_GroupPath;
         corbaObj.m_Name = internalObj.m_Name;
         return corbaObj;
      }
   }

   public static com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo convert(VObjectInfo corbaObj) {
      if (corbaObj == null) {
         return null;
      } else {
         com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo internalObj = new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo();
         internalObj.m_GroupPath = corbaObj.m_GroupPath;
         internalObj.m_Name = corbaObj.m_Name;
         return internalObj;
      }
   }

   /**
    * Keeps length and order; null elements remain null in the output, and a null input gives
    * length 0.
    */
   public static VObjectInfo[] convert(com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[] internalObj) {
      if (internalObj == null) {
         return new VObjectInfo[0];
      } else {
         VObjectInfo[] corbaObj = new VObjectInfo[internalObj.length];

         for(int i = 0; i < internalObj.length; ++i) {
            corbaObj[i] = convert(internalObj[i]);
         }

         return corbaObj;
      }
   }

   /**
    * Rows convert independently through the one-dimensional overload, so a jagged input keeps its
    * row lengths and a null row becomes an empty row.
    */
   public static VObjectInfo[][] convert(com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[][] internalObj) {
      if (internalObj == null) {
         return new VObjectInfo[0][];
      } else {
         VObjectInfo[][] corbaObj = new VObjectInfo[internalObj.length][];

         for(int i = 0; i < internalObj.length; ++i) {
            corbaObj[i] = convert(internalObj[i]);
         }

         return corbaObj;
      }
   }

   /**
    * Same per-element and null rules as the opposite direction.
    */
   public static com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[] convert(VObjectInfo[] corbaObj) {
      if (corbaObj == null) {
         return new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[0];
      } else {
         com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[] internalObj = new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[corbaObj.length];

         for(int i = 0; i < corbaObj.length; ++i) {
            internalObj[i] = convert(corbaObj[i]);
         }

         return internalObj;
      }
   }

   /**
    * Reverses the core-to-CORBA two-dimensional overload, with the same null and row rules.
    */
   public static com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[][] convert(VObjectInfo[][] corbaObj) {
      if (corbaObj == null) {
         return new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[0][];
      } else {
         com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[][] internalObj = new com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[corbaObj.length][];

         for(int i = 0; i < corbaObj.length; ++i) {
            internalObj[i] = convert(corbaObj[i]);
         }

         return internalObj;
      }
   }
}
