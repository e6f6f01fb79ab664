/*
 * Wraps one SPrefixInfo reference in a mutable, serializable box.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SPrefixInfoHolder implements Serializable, ICLObject {
  static final long serialVersionUID = 6235691324115021321L;
  /**
   * Null until assigned by a constructor or a caller.
   */
  public SPrefixInfo value;

  public SPrefixInfoHolder() {
  }

  public SPrefixInfoHolder(SPrefixInfo _value) {
    value = _value;
  }
}
