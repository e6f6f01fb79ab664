/*
 * Wraps one CoScriptInfo in a public mutable field. Code handed the holder can assign a new value,
 * and whoever kept the holder then sees that new reference.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptInfoHolder implements Serializable, ICLObject {
   public CoScriptInfo value;
   static final long serialVersionUID = -7260090012757183344L;

   public CoScriptInfoHolder() {
   }
   
   public CoScriptInfoHolder(CoScriptInfo value) {
      this.value = value;
   }
}
