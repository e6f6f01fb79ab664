/*
 * Mutable box holding one VCopyInfo in a public field; the no-argument constructor leaves the
 * field null.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCopyInfoHolder implements Serializable, ICLObject {
   static final long serialVersionUID = -5091179645162049095L;
   public VCopyInfo value;

   public VCopyInfoHolder() {
   }

   public VCopyInfoHolder(VCopyInfo initial) {
      this.value = initial;
   }
}
