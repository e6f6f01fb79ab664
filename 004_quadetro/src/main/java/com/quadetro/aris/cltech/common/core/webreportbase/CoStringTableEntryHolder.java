/*
 * Boxes a single CoStringTableEntry in a public field, letting code that receives the holder
 * assign a different entry for its caller to read.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoStringTableEntryHolder implements Serializable, ICLObject {
   public CoStringTableEntry value;
   static final long serialVersionUID = 1191426940313683629L;


   public CoStringTableEntryHolder() {
   }
   
   public CoStringTableEntryHolder(CoStringTableEntry value) {
      this.value = value;
   }
}
