/*
 * Gathers what is stored about one script into a single serializable record. It holds identifiers,
 * context entries and the run type, event and output format codes, the language, a filter,
 * protection, execution options, imports, a template reference, the page format, debug data, user
 * rights and a software component code. Nested records and arrays are held by reference, not
 * copied, so changes to them after construction show through this object.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptContextInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -8528419710533803391L;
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

  public CoScriptContextInfo()
  {
  }

  /**
   * There are eighteen positional parameters in field order. Same-typed ones can be swapped
   * without a compile error: ints at 1, 6, 9 and 18, Strings at 4, 10 and 14, int arrays at 7 and
   * 8. Match positions exactly.
   */
  public CoScriptContextInfo(int i_m_nComponentID, CoContext[] i_m_context, CoContext i_m_runtype, String i_m_sScriptID, String[] i_m_aExtraItemTypes, int i_m_nContextType, int[] i_m_aEventIds, int[] i_m_aOutputFormats, int i_m_nScriptlanguage, String i_m_guidFilter, CoScriptProtection i_m_protection, CoScriptExecOption[] i_m_aExecOptions, CoNameAndDescription[] i_m_aImports, String i_m_sTemplateScriptID, CoPageFormat i_m_pageformat, CoScriptDebugInfo i_m_debugInfo, CoSciptUserRights[] i_m_userRights, int i_m_nSoftwareComponent)
  {
    this.m_nComponentID = i_m_nComponentID;
    this.m_context = i_m_context;
    this.m_runtype = i_m_runtype;
    this.m_sScriptID = i_m_sScriptID;
    this.m_aExtraItemTypes = i_m_aExtraItemTypes;
    this.m_nContextType = i_m_nContextType;
    this.m_aEventIds = i_m_aEventIds;
    this.m_aOutputFormats = i_m_aOutputFormats;
    this.m_nScriptlanguage = i_m_nScriptlanguage;
    this.m_guidFilter = i_m_guidFilter;
    this.m_protection = i_m_protection;
    this.m_aExecOptions = i_m_aExecOptions;
    this.m_aImports = i_m_aImports;
    this.m_sTemplateScriptID = i_m_sTemplateScriptID;
    this.m_pageformat = i_m_pageformat;
    this.m_debugInfo = i_m_debugInfo;
    this.m_userRights = i_m_userRights;
    this.m_nSoftwareComponent = i_m_nSoftwareComponent;
  }

  public String _getCLID()
  {
    return "IDL:webreportbase/CoScriptContextInfo:1.0";
  }
}
