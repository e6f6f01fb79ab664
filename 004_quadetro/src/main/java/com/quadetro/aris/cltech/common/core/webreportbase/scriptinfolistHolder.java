/*
 * Wraps an array of AScriptInfo in a public field, letting a callee assign a replacement array
 * that the caller reads afterwards.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class scriptinfolistHolder implements Serializable, ICLObject {
   public AScriptInfo[] value;
   static final long serialVersionUID = 3614019432307907152L;

   public scriptinfolistHolder() {
   }
   
   public scriptinfolistHolder(AScriptInfo[] value) {
      this.value = value;
   }
}
