/*
 * Converts VConnectableDefInfoHolder objects both ways between this package's holder type and the
 * core webdesigner holder type, for single holders, one-dimensional arrays and two-dimensional
 * arrays. The single-holder overloads build a fresh holder and pass the wrapped value to
 * VConnectableDefInfoConvertor. The array overloads call the single-holder ones for each element,
 * and the two-dimensional overloads call the one-dimensional ones for each row. A null holder
 * converts to null, but a null array converts to an empty array, so the array forms never return
 * null at the top level.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

public class VConnectableDefInfoHolderConvertor {
	
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder convert(VConnectableDefInfoHolder o) {
      if (o == null) {
         return null;
      } else {
         com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder java = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder();
         java.value = VConnectableDefInfoConvertor.convert(o.value);
         return java;
      }
   }
   
	
   public static VConnectableDefInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder java) {
      if (java == null) {
         return null;
      } else {
         VConnectableDefInfoHolder o = new VConnectableDefInfoHolder();
         o.value = VConnectableDefInfoConvertor.convert(java.value);
         return o;
      }
   }
   
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[] convert(VConnectableDefInfoHolder[] mo) {
      if (mo == null) {
         // Length is kept: a three-element input gives a three-element output, and any null
         // element stays null because the single-holder overload returns null for it.
         return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[0];
      } else {
         com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[] mJava = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[mo.length];
         for(int i = 0; i < mo.length; ++i) {
             mJava[i] = convert(mo[i]);
         }
         return mJava;
      }
   }
   
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[][] convert(VConnectableDefInfoHolder[][] mmo) {
      if (mmo == null) {
         return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[0][];
      } else {
         // Only the outer dimension is allocated here; each row comes from the one-dimensional
         // overload, so a null row such as mmo[1] becomes an empty array, not null.
         com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[][] mmJava = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[mmo.length][];
         for(int i = 0; i < mmo.length; ++i) {
             mmJava[i] = convert(mmo[i]);
         }
         return mmJava;
      }
   }
   
	
   public static VConnectableDefInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[] mJava) {
      if (mJava == null) {
         return new VConnectableDefInfoHolder[0];
      } else {
         VConnectableDefInfoHolder[] mo = new VConnectableDefInfoHolder[mJava.length];
         for(int i = 0; i < mJava.length; ++i) {
             mo[i] = convert(mJava[i]);
         }
         return mo;
      }
   }
   
	
   public static VConnectableDefInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfoHolder[][] mmJava) {
      if (mmJava == null) {
         return new VConnectableDefInfoHolder[0][];
      } else {
         VConnectableDefInfoHolder[][] mmo = new VConnectableDefInfoHolder[mmJava.length][];
         for(int i = 0; i < mmJava.length; ++i) {
             mmo[i] = convert(mmJava[i]);
         }
         return mmo;
      }
   }
   
};
