/*
 * Wraps an array of AScriptCategory in a public field, so a method can return a new category array
 * to its caller through the holder.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class scriptcategorylistHolder implements Serializable, ICLObject {
   public AScriptCategory[] value;
   static final long serialVersionUID = -1635224506370376921L;

   public scriptcategorylistHolder() {
   }
   
   public scriptcategorylistHolder(AScriptCategory[] value) {
      this.value = value;
   }
}
