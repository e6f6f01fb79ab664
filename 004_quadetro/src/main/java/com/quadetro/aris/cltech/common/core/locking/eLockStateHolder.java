/*
 * Mutable box around one eLockState reference held in a public field; the no-argument constructor
 * leaves it null until assigned.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eLockStateHolder implements Serializable, ICLObject {
   static final long serialVersionUID = -4010014052605479943L;
   public eLockState value;

   public eLockStateHolder() {
   }

   public eLockStateHolder(eLockState initial) {
      this.value = initial;
   }
}
