/*
 * Converts VAttrTextAndLongDefActionObject holders between the CORBA package and the core package,
 * in both directions, for single holders, arrays and two-dimensional arrays. Each single
 * conversion makes a new holder of the target kind and converts its value through
 * VAttrTextAndLongDefActionObjectConvertor. The array forms loop over the single or
 * one-dimensional form. A null holder maps to null, while a null array maps to an empty array, so
 * the array forms never return null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Convertor for VAttrTextAndLongDefActionObjectHolder
 *
 */
public class VAttrTextAndLongDefActionObjectHolderConvertor {
   public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder convert (VAttrTextAndLongDefActionObjectHolder myStruct) {
      // Null passes through as null, so an absent holder stays absent instead of becoming a holder
      // with a null value.
      if (myStruct==null) return null;
      com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder returnVal = 
         new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder();
      returnVal.value = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextAndLongDefActionObjectConvertor.convert(myStruct.value);
      return returnVal;
   }
   public static VAttrTextAndLongDefActionObjectHolder convert (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder myStruct) {
      if (myStruct==null) return null;
      VAttrTextAndLongDefActionObjectHolder returnVal = 
         new VAttrTextAndLongDefActionObjectHolder();
      returnVal.value = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextAndLongDefActionObjectConvertor.convert(myStruct.value);
      return returnVal;
   }
   public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[] convert (VAttrTextAndLongDefActionObjectHolder[] myStructs) {
      // A null array becomes a length-0 array, but null elements inside a non-null array still map
      // to null; for example, {h, null} gives {converted h, null}.
      if (myStructs==null) return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[0];
      com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[] returnVal = 
         new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[myStructs.length];
      for (int i=0;i<myStructs.length;i++){
         returnVal[i] = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextAndLongDefActionObjectHolderConvertor.convert(myStructs[i]);
      }
      return returnVal;
   }
   public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[][] convert (VAttrTextAndLongDefActionObjectHolder[][] myStructs) {
      // Only the outer dimension is allocated here. Each row comes from the one-dimensional
      // overload, so a null row becomes an empty row; for example, {null, {h}} gives {{},
      // {converted h}}.
      if (myStructs==null) return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[0][];
      com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[][] returnVal = 
         new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[myStructs.length][];                     
      for (int i=0;i<myStructs.length;i++){
         returnVal[i] = convert(myStructs[i]);
      }
      return returnVal;
   }
   public static VAttrTextAndLongDefActionObjectHolder[] convert (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[] myStructs) {
      // In the core-to-CORBA direction the same rule applies: a null array gives an empty array,
      // and each element goes through the single-holder form.
      if (myStructs==null) return new VAttrTextAndLongDefActionObjectHolder[0];
      VAttrTextAndLongDefActionObjectHolder[] returnVal = 
         new VAttrTextAndLongDefActionObjectHolder[myStructs.length];
      for (int i=0;i<myStructs.length;i++){
         returnVal[i] = convert(myStructs[i]);
      }
      return returnVal;
   }
   public static VAttrTextAndLongDefActionObjectHolder[][] convert (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObjectHolder[][] myStructs) {
      // Rows are converted through the one-dimensional overload above, so a null row again turns
      // into an empty row.
      if (myStructs==null) return new VAttrTextAndLongDefActionObjectHolder[0][];
      VAttrTextAndLongDefActionObjectHolder[][] returnVal = 
         new VAttrTextAndLongDefActionObjectHolder[myStructs.length][];
      for (int i=0;i<myStructs.length;i++){
         returnVal[i] = convert(myStructs[i]);
      }
      return returnVal;
   }
}
