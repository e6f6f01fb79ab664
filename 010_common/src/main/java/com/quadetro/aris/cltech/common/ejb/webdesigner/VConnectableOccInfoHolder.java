/*
 * Serializable ICLObject wrapper whose public value field carries one VConnectableOccInfo, set
 * directly or through the constructor.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConnectableOccInfoHolder implements Serializable, ICLObject {
   static final long serialVersionUID = 1664354592384863266L;

   public VConnectableOccInfo value;

   public VConnectableOccInfoHolder() { }
   public VConnectableOccInfoHolder(VConnectableOccInfo value) {
      this.value = value;
   }
};
