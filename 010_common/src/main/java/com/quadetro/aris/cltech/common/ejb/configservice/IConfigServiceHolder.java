/*
 * Serializable box that carries one StubHolder in its public value field, which callers read and
 * replace directly; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*****************************************************
 * Holder class for service <code>IConfigService</code>.
 *****************************************************/
public class IConfigServiceHolder implements Serializable, ICLObject {

  static final long serialVersionUID = -4481856911092795153L;
  public StubHolder value;

  public IConfigServiceHolder() {
  }

  public IConfigServiceHolder(StubHolder value) {
    this.value = value;
  }

}
