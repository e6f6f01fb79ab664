/*
 * Wraps one SObjectOptions reference in a mutable, serializable box.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SObjectOptionsHolder implements Serializable, ICLObject {
  static final long serialVersionUID = -6730202697572624827L;
  /**
   * Null until assigned by a constructor or a caller.
   */
  public SObjectOptions value;

  public SObjectOptionsHolder() {
  }

  public SObjectOptionsHolder(SObjectOptions _value) {
    value = _value;
  }
}
