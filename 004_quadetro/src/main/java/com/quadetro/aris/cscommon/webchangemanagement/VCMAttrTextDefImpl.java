/*
 * Holds a text attribute value with its attribute type and language node id; the no-argument form
 * starts with empty text, type -1 and no language.
 */
package com.quadetro.aris.cscommon.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef;

public class VCMAttrTextDefImpl extends VCMAttrTextDef
{

  public VCMAttrTextDefImpl(int attrType, VNodeId langId, String sTextValue)
  {
    m_sTextValue = sTextValue;
    m_iAttrType = attrType;
    m_LangId = langId;
  }

  public VCMAttrTextDefImpl()
  {
    m_sTextValue = "";
    m_iAttrType = -1;
    m_LangId = null;
  }

}
