/*
 * Converts VLangInfoListHolder objects between this corba.web package and the core.web class of
 * the same name, in both directions. It handles single holders and one- and two-dimensional arrays
 * of them. Each held VLangInfo array is mapped through VLangInfoConvertor. Each array overload
 * calls the overload of the next lower rank for every slot, so array shapes are kept. A null
 * single holder stays null, but a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.web;

public class VLangInfoListHolderConvertor {

   /**
    * Builds a fresh core.web holder whose value is whatever VLangInfoConvertor returns for the
    * source array.
    */
   static public com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder convert(VLangInfoListHolder srcObj) {

      if (srcObj == null) {
         return null;
      }

      com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder retObj =
               new com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder();
      retObj.value = VLangInfoConvertor.convert(srcObj.value);
      return retObj;
   }

   static public VLangInfoListHolder convert(
            com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder srcObj) {

      if (srcObj == null) {
         return null;
      }

      VLangInfoListHolder retObj = new VLangInfoListHolder();
      retObj.value = VLangInfoConvertor.convert(srcObj.value);
      return retObj;
   }

   /**
    * A null outer array gives length zero, and null entries stay null. For example, {h, null}
    * becomes {converted h, null}.
    */
   static public com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder[] convert(
            VLangInfoListHolder[] srcObj) {

      if (srcObj == null) {
         return new com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder[0];
      }
      else {
         com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder[] retObj =
                  new com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder[srcObj.length];
         for (int i = 0; i < srcObj.length; i++) {
            retObj[i] = convert(srcObj[i]);
         }
         return retObj;
      }
   }

   /**
    * Each row goes through the one-dimensional overload, so a null row becomes an empty array, not
    * null. For example, {{a}, null} becomes {{a'}, {}}.
    */
   static public com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder[][] convert(
            VLangInfoListHolder[][] srcObj) {

      if (srcObj == null) {
         return new com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder[0][];
      }
      else {
         com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder[][] retObj =
                  new com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder[srcObj.length][];
         for (int i = 0; i < srcObj.length; i++) {
            retObj[i] = convert(srcObj[i]);
         }
         return retObj;
      }
   }

   static public VLangInfoListHolder[] convert(
            com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder[] srcObj) {

      if (srcObj == null) {
         return new VLangInfoListHolder[0];
      }
      else {
         VLangInfoListHolder[] retObj = new VLangInfoListHolder[srcObj.length];
         for (int i = 0; i < srcObj.length; i++) {
            retObj[i] = convert(srcObj[i]);
         }
         return retObj;
      }
   }

   /**
    * Follows the core-to-corba direction with the same null handling, so a null row comes back as
    * an empty VLangInfoListHolder array.
    */
   static public VLangInfoListHolder[][] convert(
            com.quadetro.aris.cltech.common.core.web.VLangInfoListHolder[][] srcObj) {

      if (srcObj == null) {
         return new VLangInfoListHolder[0][];
      }
      else {
         VLangInfoListHolder[][] retObj = new VLangInfoListHolder[srcObj.length][];
         for (int i = 0; i < srcObj.length; i++) {
            retObj[i] = convert(srcObj[i]);
         }
         return retObj;
      }
   }
}
