/*
 * Mutable box holding one VGroupInfo in a public field, null until set when built with no
 * arguments.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGroupInfoHolder implements Serializable, ICLObject {
   static final long serialVersionUID = -3724042195653082828L;
   public VGroupInfo value;

   public VGroupInfoHolder() {
   }

   public VGroupInfoHolder(VGroupInfo initial) {
      this.value = initial;
   }
}
