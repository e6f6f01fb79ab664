/*
 * Converts VConnectableOccInfoListHolder objects between this package's type and the core
 * webdesigner type, in both directions, for single holders, arrays of holders and two-dimensional
 * arrays. A single conversion creates a new holder and converts its whole value array at once
 * through VConnectableOccInfoConvertor's array overloads. Holder arrays are converted element by
 * element through the single forms, and two-dimensional arrays row by row. A null holder gives
 * null, and a null holder array gives an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VConnectableOccInfoListHolderConvertor {
	
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder convert(VConnectableOccInfoListHolder o) {
      if (o == null) {
         return null;
      } else {
         com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder java = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder();
         // The array overload turns a null value into an empty array rather than null; a
         // two-element value yields two converted elements in the same order.
         java.value = VConnectableOccInfoConvertor.convert(o.value);
         return java;
      }
   }
   
	
   public static VConnectableOccInfoListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder java) {
      if (java == null) {
         return null;
      } else {
         VConnectableOccInfoListHolder o = new VConnectableOccInfoListHolder();
         // Same rule as the forward direction: a null value array here also comes back as an empty
         // array.
         o.value = VConnectableOccInfoConvertor.convert(java.value);
         return o;
      }
   }
   
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[] convert(VConnectableOccInfoListHolder[] mo) {
      if (mo == null) {
         return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[0];
      } else {
         com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[] mJava = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[mo.length];
         for(int i = 0; i < mo.length; ++i) {
             mJava[i] = convert(mo[i]);
         }
         return mJava;
      }
   }
   
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[][] convert(VConnectableOccInfoListHolder[][] mmo) {
      if (mmo == null) {
         return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[0][];
      } else {
         com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[][] mmJava = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[mmo.length][];
         for(int i = 0; i < mmo.length; ++i) {
             // Each row goes through the one-dimensional overload, so a null row becomes an empty
             // array.
             mmJava[i] = convert(mmo[i]);
         }
         return mmJava;
      }
   }
   
	
   public static VConnectableOccInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[] mJava) {
      if (mJava == null) {
         return new VConnectableOccInfoListHolder[0];
      } else {
         VConnectableOccInfoListHolder[] mo = new VConnectableOccInfoListHolder[mJava.length];
         for(int i = 0; i < mJava.length; ++i) {
             mo[i] = convert(mJava[i]);
         }
         return mo;
      }
   }
   
	
   public static VConnectableOccInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfoListHolder[][] mmJava) {
      if (mmJava == null) {
         return new VConnectableOccInfoListHolder[0][];
      } else {
         VConnectableOccInfoListHolder[][] mmo = new VConnectableOccInfoListHolder[mmJava.length][];
         for(int i = 0; i < mmJava.length; ++i) {
             mmo[i] = convert(mmJava[i]);
         }
         return mmo;
      }
   }
   
};
