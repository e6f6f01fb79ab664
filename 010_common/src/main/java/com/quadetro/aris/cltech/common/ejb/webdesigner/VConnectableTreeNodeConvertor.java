/*
 * Converts VConnectableTreeNode values between this package's type and the core webdesigner type,
 * in both directions, for single nodes, arrays and two-dimensional arrays. A single conversion
 * first looks for a user-defined convertor in ARegistry. If none is registered, it builds a new
 * node and converts m_connectable through VConnectableDefActionObjectConvertor and m_children
 * through VCxnTreeNodeConvertor's array overload. Array forms apply the single form per element
 * and two-dimensional forms the array form per row. Null nodes map to null and null arrays to
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VConnectableDefActionObjectConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VConnectableTreeNodeConvertor {
	
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode convert(VConnectableTreeNode o) {
      if (o == null) {
         return null;
      } else {
         // The key is the class name of this package's VConnectableTreeNode, not a CLID; the
         // reverse method uses the same key, so one registered convertor serves both directions.
         IConvertor cnv = ARegistry.getUserDefConvertor(VConnectableTreeNode.class.getName());
         if (cnv != null) {
            // The registered convertor's result must be the core VConnectableTreeNode, or this
            // cast fails.
            return (com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode) cnv.convert(o);
         }
         com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode java = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode();
                  java.m_connectable = VConnectableDefActionObjectConvertor.convert(o.m_connectable);
				  java.m_children = VCxnTreeNodeConvertor.convert(o.m_children);
         return java;
      }
   }
   
	
   public static VConnectableTreeNode convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode java) {
      if (java == null) {
         return null;
      } else {
         IConvertor cnv = ARegistry.getUserDefConvertor(VConnectableTreeNode.class.getName());
         if (cnv != null) {
            // Here the registered convertor must return this package's VConnectableTreeNode for
            // the cast to succeed.
            return (VConnectableTreeNode) cnv.convert((java));
         }
         VConnectableTreeNode o = new VConnectableTreeNode();
                  o.m_connectable = VConnectableDefActionObjectConvertor.convert(java.m_connectable);
				  o.m_children = VCxnTreeNodeConvertor.convert(java.m_children);
         return o;
      }
   }
   
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[] convert(VConnectableTreeNode[] mo) {
      if (mo == null) {
         return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[0];
      } else {
         com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[] mJava = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[mo.length];
         for(int i = 0; i < mo.length; ++i) {
             // Null elements stay null at the same index.
             mJava[i] = convert(mo[i]);
         }
         return mJava;
      }
   }
   
	
   public static com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[][] convert(VConnectableTreeNode[][] mmo) {
      if (mmo == null) {
         return new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[0][];
      } else {
         com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[][] mmJava = new com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[mmo.length][];
         for(int i = 0; i < mmo.length; ++i) {
             mmJava[i] = convert(mmo[i]);
         }
         return mmJava;
      }
   }
   
	
   public static VConnectableTreeNode[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[] mJava) {
      if (mJava == null) {
         return new VConnectableTreeNode[0];
      } else {
         VConnectableTreeNode[] mo = new VConnectableTreeNode[mJava.length];
         for(int i = 0; i < mJava.length; ++i) {
             mo[i] = convert(mJava[i]);
         }
         return mo;
      }
   }
   
	
   public static VConnectableTreeNode[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VConnectableTreeNode[][] mmJava) {
      if (mmJava == null) {
         return new VConnectableTreeNode[0][];
      } else {
         VConnectableTreeNode[][] mmo = new VConnectableTreeNode[mmJava.length][];
         for(int i = 0; i < mmJava.length; ++i) {
             // Rows go through the one-dimensional overload, so a null row becomes an empty array.
             mmo[i] = convert(mmJava[i]);
         }
         return mmo;
      }
   }
   
};
