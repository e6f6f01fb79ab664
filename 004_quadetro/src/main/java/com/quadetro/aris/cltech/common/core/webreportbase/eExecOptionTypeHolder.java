/*
 * Wraps one eExecOptionType in a public field, letting a callee set the option kind that its
 * caller then reads from the holder.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eExecOptionTypeHolder implements Serializable, ICLObject {
   public eExecOptionType value;
   static final long serialVersionUID = -2385338957427720217L;

   public eExecOptionTypeHolder() {
   }
   
   public eExecOptionTypeHolder(eExecOptionType value) {
      this.value = value;
   }
}
