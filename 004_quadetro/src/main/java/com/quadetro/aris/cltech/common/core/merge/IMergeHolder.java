/*
 * Mutable box for one IMergeBI reference in a public field; it is left null when built with the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMergeHolder implements Serializable, ICLObject {
   static final long serialVersionUID = 3874518577032089961L;
   public IMergeBI value;

   public IMergeHolder() {
   }

   public IMergeHolder(IMergeBI initial) {
      this.value = initial;
   }
}
