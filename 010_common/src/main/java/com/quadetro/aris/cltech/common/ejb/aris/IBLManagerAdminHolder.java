/*
 * Serializable wrapper with one public, mutable StubHolder field for an admin stub; the
 * no-argument constructor leaves value null until it is assigned.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBLManagerAdminHolder implements Serializable, ICLObject {
   static final long serialVersionUID = -1370059494868966995L;
   public StubHolder value;
   
   public IBLManagerAdminHolder() {
   }
   
   public IBLManagerAdminHolder(StubHolder value) {
      this.value = value;
   }
}
