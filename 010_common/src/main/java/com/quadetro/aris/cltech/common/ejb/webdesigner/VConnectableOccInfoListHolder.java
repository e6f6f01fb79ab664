/*
 * Serializable ICLObject wrapper whose public value field holds an array of VConnectableOccInfo,
 * set directly or by the constructor.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConnectableOccInfoListHolder implements Serializable, ICLObject {
   static final long serialVersionUID = 663198922485685297L;

   public VConnectableOccInfo[] value;

   public VConnectableOccInfoListHolder() { }
   public VConnectableOccInfoListHolder(VConnectableOccInfo[] value) {
      this.value = value;
   }
};
