/*
 * Wraps one attribute-maintenance progress-result reference in a mutable, serializable box.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IAttrMaintainProgressResultHolder implements Serializable, ICLObject {
  static final long serialVersionUID = 8506168919909655122L;
  /**
   * Null after the no-argument constructor; it holds whatever result reference is assigned.
   */
  public IAttrMaintainProgressResultBI value;

  public IAttrMaintainProgressResultHolder() {
  }

  public IAttrMaintainProgressResultHolder(IAttrMaintainProgressResultBI _value) {
    value = _value;
  }
}
