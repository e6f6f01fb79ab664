/*
 * Serializable container that carries one StubHolder in its public, mutable value field. The
 * no-argument constructor leaves that field null.
 */
package com.quadetro.aris.cltech.common.ejb.serveradmin;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IServerAdminHolder implements Serializable, ICLObject {
  static final long serialVersionUID = -8806972477203364108L;

  public StubHolder value;

  public IServerAdminHolder() {
  }

  public IServerAdminHolder(StubHolder value) {
    this.value = value;
  }
}
