/*
 * Holds an int attribute value with its attribute type and language node id; by default the value
 * is 0, the type -1 and the language null.
 */
package com.quadetro.aris.cscommon.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt;

public class VCMIntImpl extends VCMInt
{

  public VCMIntImpl(int iAttrType, VNodeId langId, int lValue)
  {
    m_lValue = lValue;
    m_iAttrType = iAttrType;
    m_LangId = langId;
  }

  public VCMIntImpl()
  {
    m_lValue = 0;
    m_iAttrType = -1;
    m_LangId = null;
  }

}
