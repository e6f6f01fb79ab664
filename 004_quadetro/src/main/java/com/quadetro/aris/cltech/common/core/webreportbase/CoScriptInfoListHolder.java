/*
 * Wraps an array of CoScriptInfo in one public field. Code given the holder can swap in a
 * different array that the caller will then read.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptInfoListHolder implements Serializable, ICLObject {
   public CoScriptInfo[] value;
   static final long serialVersionUID = 1031203021030366771L;

   public CoScriptInfoListHolder() {
   }
   
   public CoScriptInfoListHolder(CoScriptInfo[] value) {
      this.value = value;
   }
}
