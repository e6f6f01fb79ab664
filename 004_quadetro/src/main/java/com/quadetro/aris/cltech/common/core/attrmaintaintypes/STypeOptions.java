/*
 * Lists the type numbers for models, objects and connections; it is reached through the
 * m_TypeOptions field of SContentOptions.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class STypeOptions implements Serializable, ICLObject {
  static final long serialVersionUID = -239652049228138660L;
  /**
   * Each array is null after the no-argument constructor, so code reading them must handle a
   * missing list as well as an empty one.
   */
  public int[] m_ModelTypeNums;
  public int[] m_ObjectTypeNums;
  public int[] m_CxnTypeNums;

  public STypeOptions() {
  }

  /**
   * Stores the caller's arrays by reference without copying them.
   */
  public STypeOptions(int[] _m_ModelTypeNums, int[] _m_ObjectTypeNums, int[] _m_CxnTypeNums) {
    m_ModelTypeNums = _m_ModelTypeNums;
    m_ObjectTypeNums = _m_ObjectTypeNums;
    m_CxnTypeNums = _m_CxnTypeNums;
  }

  public String _getCLID() {
    return "IDL:attrmaintaintypes/STypeOptions:1.0";
  }

}
