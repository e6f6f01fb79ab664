/*
 * Boxes an array of CoStringTableEntry in a public field, so a method receiving the holder can
 * hand a new array back to its caller through it.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoStringTableEntryListHolder implements Serializable, ICLObject {
   public CoStringTableEntry[] value;
   static final long serialVersionUID = -8559367792742130683L;

   public CoStringTableEntryListHolder() {
   }
   
   public CoStringTableEntryListHolder(CoStringTableEntry[] value) {
      this.value = value;
   }
}
