/*
 * Wraps one SAttributeOptions reference in a mutable, serializable box.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAttributeOptionsHolder implements Serializable, ICLObject {
  static final long serialVersionUID = -5671779829949104234L;
  /**
   * Null until assigned by a constructor or a caller.
   */
  public SAttributeOptions value;

  public SAttributeOptionsHolder() {
  }

  public SAttributeOptionsHolder(SAttributeOptions _value) {
    value = _value;
  }
}
