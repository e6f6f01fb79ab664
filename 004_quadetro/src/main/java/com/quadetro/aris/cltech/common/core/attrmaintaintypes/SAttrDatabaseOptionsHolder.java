/*
 * Wraps one SAttrDatabaseOptions reference in a mutable, serializable box.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAttrDatabaseOptionsHolder implements Serializable, ICLObject {
  static final long serialVersionUID = 91619978935682263L;
  /**
   * Null until assigned by a constructor or a caller.
   */
  public SAttrDatabaseOptions value;

  public SAttrDatabaseOptionsHolder() {
  }

  public SAttrDatabaseOptionsHolder(SAttrDatabaseOptions _value) {
    value = _value;
  }

}
