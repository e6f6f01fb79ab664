/*
 * Wraps an array of AItemTypeInfo in a public field, so code given the holder can put a new array
 * there for the caller to read.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class itemtypeinfolistHolder implements Serializable, ICLObject {
   public AItemTypeInfo[] value;
   static final long serialVersionUID = -5323434436546365571L;

   public itemtypeinfolistHolder() {
   }
   
   public itemtypeinfolistHolder(AItemTypeInfo[] value) {
      this.value = value;
   }
}
