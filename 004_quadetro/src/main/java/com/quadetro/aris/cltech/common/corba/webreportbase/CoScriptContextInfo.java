/*
 * Value type for the IDL struct CoScriptContextInfo, holding eighteen public fields of ints,
 * strings, arrays and other IDL structs, with no behaviour of its own. Implementing IDLEntity
 * marks it as an IDL-mapped type for CORBA streaming.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.portable.IDLEntity;

public final class CoScriptContextInfo implements IDLEntity
{
  /**
   * Repository id string of this struct type.
   */
  private static final String _ob_id = "IDL:webreportbase/CoScriptContextInfo:1.0";
  public int m_nComponentID;
  public CoContext[] m_context;
  public CoContext m_runtype;
  public String m_sScriptID;
  public String[] m_aExtraItemTypes;
  public int m_nContextType;
  public int[] m_aEventIds;
  public int[] m_aOutputFormats;
  public int m_nScriptlanguage;
  public String m_guidFilter;
  public CoScriptProtection m_protection;
  public CoScriptExecOption[] m_aExecOptions;
  public CoNameAndDescription[] m_aImports;
  public String m_sTemplateScriptID;
  public CoPageFormat m_pageformat;
  public CoScriptDebugInfo m_debugInfo;
  public CoSciptUserRights[] m_userRights;
  public int m_nSoftwareComponent;

  /**
   * Leaves every int at 0 and every reference, including arrays and strings, at null.
   */
  public CoScriptContextInfo()
  {
  }

  /**
   * Stores each argument by reference, so arrays are not copied and later changes made through the
   * caller's arrays show through in this object.
   */
  public CoScriptContextInfo(int m_nComponentID, CoContext[] m_context, CoContext m_runtype, String m_sScriptID, String[] m_aExtraItemTypes, int m_nContextType, int[] m_aEventIds, int[] m_aOutputFormats, int m_nScriptlanguage, String m_guidFilter, CoScriptProtection m_protection, CoScriptExecOption[] m_aExecOptions, CoNameAndDescription[] m_aImports, String m_sTemplateScriptID, CoPageFormat m_pageformat, CoScriptDebugInfo m_debugInfo, CoSciptUserRights[] m_userRights, int m_nSoftwareComponent)
  {
    this.m_nComponentID = m_nComponentID;
    this.m_context = m_context;
    this.m_runtype = m_runtype;
    this.m_sScriptID = m_sScriptID;
    this.m_aExtraItemTypes = m_aExtraItemTypes;
    this.m_nContextType = m_nContextType;
    this.m_aEventIds = m_aEventIds;
    this.m_aOutputFormats = m_aOutputFormats;
    this.m_nScriptlanguage = m_nScriptlanguage;
    this.m_guidFilter = m_guidFilter;
    this.m_protection = m_protection;
    this.m_aExecOptions = m_aExecOptions;
    this.m_aImports = m_aImports;
    this.m_sTemplateScriptID = m_sTemplateScriptID;
    this.m_pageformat = m_pageformat;
    this.m_debugInfo = m_debugInfo;
    this.m_userRights = m_userRights;
    this.m_nSoftwareComponent = m_nSoftwareComponent;
  }
}
