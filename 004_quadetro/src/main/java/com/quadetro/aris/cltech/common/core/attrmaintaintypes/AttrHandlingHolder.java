/*
 * Wraps one AttrHandling mode in a mutable, serializable box.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrHandlingHolder implements Serializable, ICLObject {
  static final long serialVersionUID = 6869659635804287013L;
  /**
   * Null until assigned; it holds one of the three shared mode instances.
   */
  public AttrHandling value;

  public AttrHandlingHolder() {
  }

  public AttrHandlingHolder(AttrHandling _value) {
    value = _value;
  }
}
