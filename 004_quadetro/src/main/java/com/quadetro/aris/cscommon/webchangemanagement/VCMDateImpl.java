/*
 * Holds a date attribute value with its attribute type and language node id; the no-argument
 * constructor leaves the date and language null and sets the type to -1.
 */
package com.quadetro.aris.cscommon.webchangemanagement;

import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate;

public class VCMDateImpl extends VCMDate
{

  public VCMDateImpl(int iAttrType, VNodeId langId, VDate oDateValue)
  {
    m_DateValue = oDateValue;
    m_iAttrType = iAttrType;
    m_LangId = langId;
  }
  public VCMDateImpl()
  {
    m_DateValue = null;
    m_iAttrType = -1;
    m_LangId = null;
  }
}
