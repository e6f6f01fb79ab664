package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * @generated
 */
public class InfoArea implements java.io.Serializable, ITLObject
{
  /**
   * @generated
   */
  public InfoArea()
  {
  }

  /**
   * @generated
   */
  public InfoArea(String pName, String pTechnicalName, String pObjVers, String pSystemId, int pType, boolean pHasChildren, ParentWithNames[] pInfoAreInfo, LangValuePair[] pLang)
  {
    m_sName = pName;
    m_sTechnicalName = pTechnicalName;
    m_sObjectVersion = pObjVers;
    m_SystemId = pSystemId;
    m_nARISObjType = pType;
    m_bHasChildren = pHasChildren;
    m_ParentInfoAreasInfo = pInfoAreInfo;
    m_LangNameMap = pLang;
  }

  static final long serialVersionUID = 5435497748943768447L;
  public String m_sName;
  public String m_sTechnicalName;
  public String m_sObjectVersion;
  public String m_SystemId;
  public int m_nARISObjType;
  public boolean m_bHasChildren;
  public ParentWithNames[] m_ParentInfoAreasInfo;
  public LangValuePair[] m_LangNameMap;
}
