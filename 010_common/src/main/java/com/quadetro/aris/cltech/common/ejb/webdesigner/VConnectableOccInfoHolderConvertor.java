/*
 * Converts VConnectableOccInfoHolder objects between this package's holder and the core
 * webdesigner holder, for single holders, arrays and two-dimensional arrays, in both directions.
 * Each single conversion creates a new holder and converts only its value through
 * VConnectableOccInfoConvertor. The array forms apply the single form per element, and the
 * two-dimensional forms apply the array form per row. Null holders map to null, and null arrays
 * map to empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VConnectableOccInfoHolderConvertor {
	
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder convert(VConnectableOccInfoHolder o) {
      if (o == null) {
         return null;
      } else {
         com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder java = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder();
         // The value passes through VConnectableOccInfoConvertor, so a registered user-defined
         // convertor may produce it; a holder whose value is null converts to a new holder whose
         // value is also null.
         java.value = VConnectableOccInfoConvertor.convert(o.value);
         return java;
      }
   }
   
	
   public static VConnectableOccInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder java) {
      if (java == null) {
         return null;
      } else {
         VConnectableOccInfoHolder o = new VConnectableOccInfoHolder();
         // The reverse direction also builds a new holder instead of reusing the input, so the two
         // holders never share state.
         o.value = VConnectableOccInfoConvertor.convert(java.value);
         return o;
      }
   }
   
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[] convert(VConnectableOccInfoHolder[] mo) {
      if (mo == null) {
         return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[0];
      } else {
         com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[] mJava = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[mo.length];
         for(int i = 0; i < mo.length; ++i) {
             // Null elements become null entries at the same index, keeping positions aligned with
             // the input.
             mJava[i] = convert(mo[i]);
         }
         return mJava;
      }
   }
   
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[][] convert(VConnectableOccInfoHolder[][] mmo) {
      if (mmo == null) {
         return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[0][];
      } else {
         com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[][] mmJava = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[mmo.length][];
         for(int i = 0; i < mmo.length; ++i) {
             // Rows go through the one-dimensional overload, so a null row such as mmo[0] becomes
             // an empty array rather than null.
             mmJava[i] = convert(mmo[i]);
         }
         return mmJava;
      }
   }
   
	
   public static VConnectableOccInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[] mJava) {
      if (mJava == null) {
         return new VConnectableOccInfoHolder[0];
      } else {
         VConnectableOccInfoHolder[] mo = new VConnectableOccInfoHolder[mJava.length];
         for(int i = 0; i < mJava.length; ++i) {
             mo[i] = convert(mJava[i]);
         }
         return mo;
      }
   }
   
	
   public static VConnectableOccInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoHolder[][] mmJava) {
      if (mmJava == null) {
         return new VConnectableOccInfoHolder[0][];
      } else {
         VConnectableOccInfoHolder[][] mmo = new VConnectableOccInfoHolder[mmJava.length][];
         for(int i = 0; i < mmJava.length; ++i) {
             mmo[i] = convert(mmJava[i]);
         }
         return mmo;
      }
   }
   
};
