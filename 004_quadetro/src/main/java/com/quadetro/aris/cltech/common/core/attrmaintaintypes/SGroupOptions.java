/*
 * Passed as the options argument of attrMaintainForGroups; it combines two scope flags with nested
 * content options.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SGroupOptions implements Serializable, ICLObject {
  static final long serialVersionUID = -6992074635838528875L;
  /**
   * Both flags default to false with the no-argument constructor.
   */
  public boolean m_bSelectedGroups;
  public boolean m_bRecursive;
  /**
   * Null after the no-argument constructor.
   */
  public SContentOptions m_ContentOptions;

  public SGroupOptions() {
  }

  public SGroupOptions(boolean _m_bSelectedGroups, boolean _m_bRecursive, SContentOptions _m_ContentOptions) {
    m_bSelectedGroups = _m_bSelectedGroups;
    m_bRecursive = _m_bRecursive;
    m_ContentOptions = _m_ContentOptions;
  }

  public String _getCLID() {
    return "IDL:attrmaintaintypes/SGroupOptions:1.0";
  }

}
