/*
 * Holds a String array in a public field, so code given the holder can put a new array there for
 * its caller.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class wstringlistHolder implements Serializable, ICLObject {
   public String[] value;
   static final long serialVersionUID = -1621505432460847387L;

   public wstringlistHolder() {
   }
   
   public wstringlistHolder(String[] value) {
      this.value = value;
   }
}
