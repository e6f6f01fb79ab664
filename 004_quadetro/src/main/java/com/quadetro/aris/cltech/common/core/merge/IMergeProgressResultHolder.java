/*
 * Mutable box for one IMergeProgressResultBI reference, exposed as a public field; the no-argument
 * constructor leaves it null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMergeProgressResultHolder implements Serializable, ICLObject {
   static final long serialVersionUID = 3191641701437641138L;
   public IMergeProgressResultBI value;

   public IMergeProgressResultHolder() {
   }

   public IMergeProgressResultHolder(IMergeProgressResultBI initial) {
      this.value = initial;
   }
}
