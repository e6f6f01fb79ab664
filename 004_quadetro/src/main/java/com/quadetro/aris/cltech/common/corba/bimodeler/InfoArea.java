package com.quadetro.aris.cltech.common.corba.bimodeler;

public final class InfoArea implements org.omg.CORBA.portable.IDLEntity {
  /**
   * Repository ID of the IDL struct this class mirrors.
   */
  private static final String _ob_id = "IDL:bimodeler/InfoArea:1.0";

  /**
   * Name of the InfoArea.
   */
  public String m_sName;

  /**
   * Technical name of the InfoArea.
   */
  public String m_sTechnicalName;

  /**
   * Object version of the InfoArea.
   */
  public String m_sObjectVersion;

  /**
   * System id of the InfoArea.
   */
  public String m_SystemId;

  /** ARIS object type of the InfoArea. */
  public int m_nARISObjType;

  /**
   * True, if this InfoArea has child InfoAreas otherwise false.
   */
  public boolean m_bHasChildren;

  /** List of parent InfoAreas. */
  public ParentWithNames[] m_ParentInfoAreasInfo;

  public LangValuePair[] m_LangNameMap;
  /**
   * Leaves every field at its default: null strings and arrays, 0, and false.
   */
  public InfoArea() {
  }

  public InfoArea(String sName, String sTechnicalName,
      String sObjectVersion, String systemid, int nArisObjType,
      boolean bHasChildren, ParentWithNames[] p_ParentInfoAreasInfo,LangValuePair[] p_LangNameMap) {
	  m_sName = sName;
	  m_sTechnicalName = sTechnicalName;
	  m_sObjectVersion = sObjectVersion;
	  m_SystemId = systemid;
	  m_nARISObjType = nArisObjType;
	  m_bHasChildren = bHasChildren;
	  // Both arrays are stored by reference, so later changes made by the caller show up in this
	  // InfoArea.
	  m_ParentInfoAreasInfo = p_ParentInfoAreasInfo;
	  m_LangNameMap = p_LangNameMap;
  }
}
