/*
 * Holds a byte array in a public field, letting code that receives the holder swap in a different
 * array for its caller.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class octetlistHolder implements Serializable, ICLObject {
   public byte[] value;
   static final long serialVersionUID = -7844302131716996802L;

   public octetlistHolder() {
   }
   
   public octetlistHolder(byte[] value) {
      this.value = value;
   }
}
