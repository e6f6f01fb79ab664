/*
 * Wraps one reference to the attribute-maintenance error interface in a mutable, serializable box.
 */
package com.quadetro.aris.cltech.common.core.attrmaintain;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IAttrMaintainErrorHolder implements Serializable, ICLObject {
  static final long serialVersionUID = -2598690430839228347L;
  /**
   * Public and writable; the no-argument constructor leaves it null until a caller assigns it.
   */
  public IAttrMaintainErrorBI value;

  public IAttrMaintainErrorHolder() {
  }

  public IAttrMaintainErrorHolder(IAttrMaintainErrorBI _value) {
    value = _value;
  }
}
