/*
 * Serializable ICLObject that wraps one StubHolder in the public mutable field value; the no-arg
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMTAdminHolder implements Serializable, ICLObject {

  static final long serialVersionUID = -8985034814177031650L;
  public StubHolder value;

  public IMTAdminHolder () {
  }

  public IMTAdminHolder (StubHolder value) {
    this.value = value;
  }

}
