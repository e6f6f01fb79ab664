/*
 * Serializable, mutable slot for one StubHolder that carries an IResultProgress reference. value
 * stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class IResultProgressHolder implements java.io.Serializable, ICLObject {
  static final long serialVersionUID = 3298089277734955103L;

  public StubHolder value;

  public IResultProgressHolder() {
  }

  public IResultProgressHolder(StubHolder p_value) {
    value = p_value;
  }

}
