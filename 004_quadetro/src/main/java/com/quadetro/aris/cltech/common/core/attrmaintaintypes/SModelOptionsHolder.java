/*
 * Wraps one SModelOptions reference in a mutable, serializable box.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SModelOptionsHolder implements Serializable, ICLObject {
  static final long serialVersionUID = 8412836720507544627L;
  /**
   * Null until assigned by a constructor or a caller.
   */
  public SModelOptions value;

  public SModelOptionsHolder() {
  }

  public SModelOptionsHolder(SModelOptions _value) {
    value = _value;
  }
}
