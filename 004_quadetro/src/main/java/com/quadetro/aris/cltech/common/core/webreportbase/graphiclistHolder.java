/*
 * Holds an array of byte arrays in a public field, with each inner array a separate byte sequence
 * that a callee can replace as a whole.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class graphiclistHolder implements Serializable, ICLObject {
   public byte[][] value;
   static final long serialVersionUID = 2315697280593845108L;

   public graphiclistHolder() {
   }
   
   public graphiclistHolder(byte[][] value) {
      this.value = value;
   }
}
