/*
 * Holds one CoScriptProtection in a public field, so a callee can replace the referenced
 * protection object and the holder's owner sees the change.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptProtectionHolder implements Serializable, ICLObject {
   public CoScriptProtection value;
   static final long serialVersionUID = -5984129432899291393L;

   public CoScriptProtectionHolder() {
   }
   
   public CoScriptProtectionHolder(CoScriptProtection value) {
      this.value = value;
   }
}
