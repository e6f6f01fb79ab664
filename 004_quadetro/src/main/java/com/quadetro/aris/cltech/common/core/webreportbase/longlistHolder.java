/*
 * Holds an int array in a public field, so a callee can assign a new array that the holder's owner
 * then reads.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class longlistHolder implements Serializable, ICLObject {
   public int[] value;
   static final long serialVersionUID = -2329097487214208580L;

   public longlistHolder() {
   }
   
   public longlistHolder(int[] value) {
      this.value = value;
   }
}
