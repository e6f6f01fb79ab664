/*
 * Converts longlistHolder objects between the corba.web and core.web packages in both directions,
 * for single holders and one- and two-dimensional arrays. The int array is not copied, so the new
 * holder shares the source's array reference and a change through either holder is seen by both.
 * The array overloads delegate each slot to the next lower-rank overload. Null single holders stay
 * null, while null arrays become empty ones.
 */
package com.quadetro.aris.cltech.common.corba.web;

public class longlistHolderConvertor {

   static public com.quadetro.aris.cltech.common.core.web.longlistHolder convert(
            longlistHolder srcObj) {

      if (srcObj == null) {
         return null;
      }

      com.quadetro.aris.cltech.common.core.web.longlistHolder retObj = new com.quadetro.aris.cltech.common.core.web.longlistHolder();
      // Assigning the reference shares the array rather than cloning it.
      retObj.value = srcObj.value;
      return retObj;
   }

   static public longlistHolder convert(
            com.quadetro.aris.cltech.common.core.web.longlistHolder srcObj) {

      if (srcObj == null) {
         return null;
      }

      longlistHolder retObj = new longlistHolder();
      retObj.value = srcObj.value;
      return retObj;
   }

   /**
    * A null input gives a zero-length result, while null entries stay null.
    */
   static public com.quadetro.aris.cltech.common.core.web.longlistHolder[] convert(
            longlistHolder[] srcObj) {

      if (srcObj == null) {
         return new com.quadetro.aris.cltech.common.core.web.longlistHolder[0];
      }
      else {
         com.quadetro.aris.cltech.common.core.web.longlistHolder[] retObj = new com.quadetro.aris.cltech.common.core.web.longlistHolder[srcObj.length];
         for (int i = 0; i < srcObj.length; i++) {
            retObj[i] = convert(srcObj[i]);
         }
         return retObj;
      }
   }

   /**
    * Rows go through the one-dimensional overload, so a null row becomes an empty array. For
    * example, {{a}, null} becomes {{a'}, {}}.
    */
   static public com.quadetro.aris.cltech.common.core.web.longlistHolder[][] convert(
            longlistHolder[][] srcObj) {

      if (srcObj == null) {
         return new com.quadetro.aris.cltech.common.core.web.longlistHolder[0][];
      }
      else {
         com.quadetro.aris.cltech.common.core.web.longlistHolder[][] retObj = new com.quadetro.aris.cltech.common.core.web.longlistHolder[srcObj.length][];
         for (int i = 0; i < srcObj.length; i++) {
            retObj[i] = convert(srcObj[i]);
         }
         return retObj;
      }
   }

   static public longlistHolder[] convert(
            com.quadetro.aris.cltech.common.core.web.longlistHolder[] srcObj) {

      if (srcObj == null) {
         return new longlistHolder[0];
      }
      else {
         longlistHolder[] retObj = new longlistHolder[srcObj.length];
         for (int i = 0; i < srcObj.length; i++) {
            retObj[i] = convert(srcObj[i]);
         }
         return retObj;
      }
   }

   /**
    * Rows are handled the same way in the core-to-corba direction.
    */
   static public longlistHolder[][] convert(
            com.quadetro.aris.cltech.common.core.web.longlistHolder[][] srcObj) {

      if (srcObj == null) {
         return new longlistHolder[0][];
      }
      else {
         longlistHolder[][] retObj = new longlistHolder[srcObj.length][];
         for (int i = 0; i < srcObj.length; i++) {
            retObj[i] = convert(srcObj[i]);
         }
         return retObj;
      }
   }
}
