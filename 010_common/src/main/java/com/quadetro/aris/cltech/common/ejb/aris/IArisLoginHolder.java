/*
 * Serializable wrapper with one public, mutable StubHolder field for a login stub; the no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IArisLoginHolder implements Serializable, ICLObject {
   static final long serialVersionUID = -1379866485229807308L;
   public StubHolder value;
   
   public IArisLoginHolder() {
   }
   
   public IArisLoginHolder(StubHolder value) {
      this.value = value;
   }
}
