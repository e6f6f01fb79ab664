/*
 * Query parameters passed to startBOSearch: an analysis object given by VNodeId and name, a KPI id
 * with a KPIOp and a comparison value kept as text, a current sheet id, and a flag about complex
 * KPIs.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SQueryInput
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4594417444083152926L;
  public VNodeId m_AnalysisObjectId;
  public String m_AnalysisObjectName;
  public VNodeId m_KPIId;
  public KPIOp m_KPIOperator;
  /**
   * Stored as a String; nothing in this class parses it or checks it against m_KPIOperator.
   */
  public String m_KPIValue;
  public VNodeId m_CurrentSheetId;
  public boolean m_filterComplexKPIs;
  
  public SQueryInput() {}
  
  /**
   * Copies each argument into the matching field; no argument is checked, so nulls pass straight
   * through.
   */
  public SQueryInput(VNodeId analysisobjectid, String analysisobjectname, VNodeId kpiid, KPIOp kpioperator, String kpivalue, VNodeId currentsheetid, boolean filtercomplexkpis)
  {
    this.m_AnalysisObjectId = analysisobjectid;
    this.m_AnalysisObjectName = analysisobjectname;
    this.m_KPIId = kpiid;
    this.m_KPIOperator = kpioperator;
    this.m_KPIValue = kpivalue;
    this.m_CurrentSheetId = currentsheetid;
    this.m_filterComplexKPIs = filtercomplexkpis;
  }
  
  public String _getCLID()
  {
    return "IDL:bosearch/SQueryInput:1.0";
  }
}
