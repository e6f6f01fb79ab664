/*
 * A serializable, mutable box for one StubHolder of an error object; value is public and stays
 * null when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IChangeManagementErrorHolder
      implements Serializable, ICLObject {

   static final long serialVersionUID = 3687799523800874032L;

   public StubHolder value;

   public IChangeManagementErrorHolder() {
   }

   public IChangeManagementErrorHolder(StubHolder value) {
      this.value = value;
   }


}
