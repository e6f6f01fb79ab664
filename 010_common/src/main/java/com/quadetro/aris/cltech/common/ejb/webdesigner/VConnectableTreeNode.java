/*
 * Serializable value pairing one VConnectableDefActionObject with an array of VCxnTreeNode
 * children, built empty or with both fields at once.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VConnectableDefActionObject;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Value type VConnectableTreeNode.
 */
public class VConnectableTreeNode implements Serializable, ITLObject {
   /** serialVersionUID for Serializable */ 
   static final long serialVersionUID = -2847780954144998893L;
   

	public VConnectableDefActionObject m_connectable;
	public VCxnTreeNode[] m_children;


   /**
    * No-args class constructor
    */
   public VConnectableTreeNode() {
   }
   
   /**
    * All-args class constructor
    */
   public VConnectableTreeNode(VConnectableDefActionObject m_connectable, VCxnTreeNode[] m_children) {
      this.m_connectable = m_connectable;
      // The given array is stored itself, not copied, so later changes by the caller show through.
      this.m_children = m_children;
   }
   
};
