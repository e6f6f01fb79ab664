/*
 * Mutable box for one VObjDefVariantInfo in a public field; the no-argument constructor leaves it
 * null until a caller sets it.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VObjDefVariantInfoHolder implements Serializable, ICLObject {
   static final long serialVersionUID = -8784946967566479145L;
   public VObjDefVariantInfo value;

   public VObjDefVariantInfoHolder() {
   }

   public VObjDefVariantInfoHolder(VObjDefVariantInfo initial) {
      this.value = initial;
   }
}
