/*
 * Wraps one SContentOptions reference in a mutable, serializable box.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SContentOptionsHolder implements Serializable, ICLObject {
  static final long serialVersionUID = 3983958562650175160L;
  /**
   * Null until assigned by a constructor or a caller.
   */
  public SContentOptions value;

  public SContentOptionsHolder() {
  }

  public SContentOptionsHolder(SContentOptions _value) {
    value = _value;
  }
}
