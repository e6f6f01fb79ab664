/*
 * Passed to attrMaintainForObjects; two flags extend processing to object variants and to
 * connections at objects.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SObjectOptions implements Serializable, ICLObject {
  static final long serialVersionUID = 5893721250458094359L;
  /**
   * Both flags are false after the no-argument constructor.
   */
  public boolean m_bObjectVariants;
  public boolean m_bCxnsAtObjects;

  public SObjectOptions() {
  }

  public SObjectOptions(boolean _m_bObjectVariants, boolean _m_bCxnsAtObjects) {
    m_bObjectVariants = _m_bObjectVariants;
    m_bCxnsAtObjects = _m_bCxnsAtObjects;
  }

  public String _getCLID() {
    return "IDL:attrmaintaintypes/SObjectOptions:1.0";
  }

}
