/*
 * Wraps one SGroupOptions reference in a mutable, serializable box.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SGroupOptionsHolder implements Serializable, ICLObject {
  static final long serialVersionUID = 3334300512232086654L;
  /**
   * Null until assigned by a constructor or a caller.
   */
  public SGroupOptions value;

  public SGroupOptionsHolder() {
  }

  public SGroupOptionsHolder(SGroupOptions _value) {
    value = _value;
  }
}
