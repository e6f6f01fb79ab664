/*
 * Wraps an array of VLayoutParams from the layoutoptions package in a public field, letting a
 * method pass a replacement array back through the holder to its caller.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class layoutparamlistHolder implements Serializable, ICLObject {
   public VLayoutParams[] value;
   static final long serialVersionUID = 6095314653883352067L;

   public layoutparamlistHolder() {
   }
   
   public layoutparamlistHolder(VLayoutParams[] value) {
      this.value = value;
   }
}
