/*
 * Maps VAttrTextDefActionObject holders between the CORBA and core packages in both directions,
 * for single holders and for one- and two-dimensional arrays. A single conversion creates a fresh
 * holder of the target kind and converts the held value with VAttrTextDefActionObjectConvertor.
 * The array overloads build on the single and one-dimensional forms. Null holders stay null, while
 * null arrays become empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Convertor for VAttrTextDefActionObjectHolder
 *
 */
public class VAttrTextDefActionObjectHolderConvertor {
   public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder convert (VAttrTextDefActionObjectHolder myStruct) {
      // A null holder yields null rather than a new holder with a null value.
      if (myStruct==null) return null;
      com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder returnVal = 
         new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder();
      returnVal.value = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextDefActionObjectConvertor.convert(myStruct.value);
      return returnVal;
   }
   public static VAttrTextDefActionObjectHolder convert (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder myStruct) {
      if (myStruct==null) return null;
      VAttrTextDefActionObjectHolder returnVal = 
         new VAttrTextDefActionObjectHolder();
      returnVal.value = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextDefActionObjectConvertor.convert(myStruct.value);
      return returnVal;
   }
   public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder[] convert (VAttrTextDefActionObjectHolder[] myStructs) {
      // A null array yields a length-0 array; null elements of a non-null array stay null, so {h,
      // null} gives {converted h, null}.
      if (myStructs==null) return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder[0];
      com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder[] returnVal = 
         new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder[myStructs.length];
      for (int i=0;i<myStructs.length;i++){
         returnVal[i] = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrTextDefActionObjectHolderConvertor.convert(myStructs[i]);
      }
      return returnVal;
   }
   public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder[][] convert (VAttrTextDefActionObjectHolder[][] myStructs) {
      // The outer array is sized from the input, and each row is filled by the one-dimensional
      // form, so a null row comes back as an empty row.
      if (myStructs==null) return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder[0][];
      com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder[][] returnVal = 
         new com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder[myStructs.length][];                     
      for (int i=0;i<myStructs.length;i++){
         returnVal[i] = convert(myStructs[i]);
      }
      return returnVal;
   }
   public static VAttrTextDefActionObjectHolder[] convert (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder[] myStructs) {
      // In the core-to-CORBA direction the same rule applies: a null array yields an empty array.
      if (myStructs==null) return new VAttrTextDefActionObjectHolder[0];
      VAttrTextDefActionObjectHolder[] returnVal = 
         new VAttrTextDefActionObjectHolder[myStructs.length];
      for (int i=0;i<myStructs.length;i++){
         returnVal[i] = convert(myStructs[i]);
      }
      return returnVal;
   }
   public static VAttrTextDefActionObjectHolder[][] convert (com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObjectHolder[][] myStructs) {
      // Each row is converted through the one-dimensional overload above; for example, {{h}, null}
      // gives {{converted h}, {}}.
      if (myStructs==null) return new VAttrTextDefActionObjectHolder[0][];
      VAttrTextDefActionObjectHolder[][] returnVal = 
         new VAttrTextDefActionObjectHolder[myStructs.length][];
      for (int i=0;i<myStructs.length;i++){
         returnVal[i] = convert(myStructs[i]);
      }
      return returnVal;
   }
}
