/*
 * Mutable box for one VExtendedGroupInfo reference in a public field; it stays null when the
 * no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExtendedGroupInfoHolder implements Serializable, ICLObject {
   static final long serialVersionUID = -5046716336964913365L;
   public VExtendedGroupInfo value;

   public VExtendedGroupInfoHolder() {
   }

   public VExtendedGroupInfoHolder(VExtendedGroupInfo initial) {
      this.value = initial;
   }
}
