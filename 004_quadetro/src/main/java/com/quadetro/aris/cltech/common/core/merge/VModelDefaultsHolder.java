/*
 * Mutable box for one VModelDefaults reference held in a public field; it is null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelDefaultsHolder implements Serializable, ICLObject {
   static final long serialVersionUID = 6330982089859349464L;
   public VModelDefaults value;

   public VModelDefaultsHolder() {
   }

   public VModelDefaultsHolder(VModelDefaults initial) {
      this.value = initial;
   }
}
