/*
 * Converts octetlistHolder objects between the corba.web and core.web packages in both directions,
 * for single holders and for one- and two-dimensional arrays. The byte array moves by reference,
 * not by copy, so both holders see the same bytes. Each array overload calls the next lower-rank
 * overload per slot. Null single holders map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.web;

public class octetlistHolderConvertor {

   static public com.quadetro.aris.cltech.common.core.web.octetlistHolder convert(
            octetlistHolder srcObj) {

      if (srcObj == null) {
         return null;
      }

      com.quadetro.aris.cltech.common.core.web.octetlistHolder retObj = new com.quadetro.aris.cltech.common.core.web.octetlistHolder();
      // The same byte array is shared, so writes through either holder affect both.
      retObj.value = srcObj.value;
      return retObj;
   }

   static public octetlistHolder convert(
            com.quadetro.aris.cltech.common.core.web.octetlistHolder srcObj) {

      if (srcObj == null) {
         return null;
      }

      octetlistHolder retObj = new octetlistHolder();
      retObj.value = srcObj.value;
      return retObj;
   }

   /**
    * A null array returns length zero, and null elements stay null.
    */
   static public com.quadetro.aris.cltech.common.core.web.octetlistHolder[] convert(
            octetlistHolder[] srcObj) {

      if (srcObj == null) {
         return new com.quadetro.aris.cltech.common.core.web.octetlistHolder[0];
      }
      else {
         com.quadetro.aris.cltech.common.core.web.octetlistHolder[] retObj = new com.quadetro.aris.cltech.common.core.web.octetlistHolder[srcObj.length];
         for (int i = 0; i < srcObj.length; i++) {
            retObj[i] = convert(srcObj[i]);
         }
         return retObj;
      }
   }

   /**
    * Rows use the one-dimensional overload, so a null row becomes an empty array. For example,
    * {{a}, null} becomes {{a'}, {}}.
    */
   static public com.quadetro.aris.cltech.common.core.web.octetlistHolder[][] convert(
            octetlistHolder[][] srcObj) {

      if (srcObj == null) {
         return new com.quadetro.aris.cltech.common.core.web.octetlistHolder[0][];
      }
      else {
         com.quadetro.aris.cltech.common.core.web.octetlistHolder[][] retObj = new com.quadetro.aris.cltech.common.core.web.octetlistHolder[srcObj.length][];
         for (int i = 0; i < srcObj.length; i++) {
            retObj[i] = convert(srcObj[i]);
         }
         return retObj;
      }
   }

   static public octetlistHolder[] convert(
            com.quadetro.aris.cltech.common.core.web.octetlistHolder[] srcObj) {

      if (srcObj == null) {
         return new octetlistHolder[0];
      }
      else {
         octetlistHolder[] retObj = new octetlistHolder[srcObj.length];
         for (int i = 0; i < srcObj.length; i++) {
            retObj[i] = convert(srcObj[i]);
         }
         return retObj;
      }
   }

   /**
    * Rows are handled the same way in the core-to-corba direction, so a null row comes back as an
    * empty octetlistHolder array.
    */
   static public octetlistHolder[][] convert(
            com.quadetro.aris.cltech.common.core.web.octetlistHolder[][] srcObj) {

      if (srcObj == null) {
         return new octetlistHolder[0][];
      }
      else {
         octetlistHolder[][] retObj = new octetlistHolder[srcObj.length][];
         for (int i = 0; i < srcObj.length; i++) {
            retObj[i] = convert(srcObj[i]);
         }
         return retObj;
      }
   }
}
