/*
 * A serializable description of one import for startImport: an XML file name, the sheet ID, the
 * target group, extra info strings, a boolean flag and an eCMStrategy, all in public fields.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VImportInfo implements Serializable, ICLObject
{
  public VImportInfo()
  {
  }

  /**
   * The extraInfos array is kept by reference, not copied, so later changes the caller makes to it
   * show through.
   */
  public VImportInfo(String _m_sXMLFile, VNodeId _m_sheetId, VBOItem _m_group, String _m_extraInfos[], boolean _m_isValue, eCMStrategy _m_cmStrategy)
  {
    m_sXMLFile = _m_sXMLFile;
    m_sheetId = _m_sheetId;
    m_group = _m_group;
    m_extraInfos = _m_extraInfos;
    m_isValue = _m_isValue;
    m_cmStrategy = _m_cmStrategy;
  }

  /**
   * Returns a constant type identifier, the same for every instance.
   */
  public String _getCLID()
  {
    return "IDL:boimport/VImportInfo:1.0";
  }

  static final long serialVersionUID = 1896787120418467000L;
  public String m_sXMLFile;
  public VNodeId m_sheetId;
  public VBOItem m_group;
  public String m_extraInfos[];
  public boolean m_isValue;
  public eCMStrategy m_cmStrategy;
}
