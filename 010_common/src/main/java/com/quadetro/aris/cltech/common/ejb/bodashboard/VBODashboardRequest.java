/*
 * Serializable EJB-side form of a dashboard request, copied field by field to and from its core
 * counterpart by VBODashboardRequestConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBODashboardRequest implements Serializable, ITLObject {
  static final long serialVersionUID = 5409294455922171502L;
  public String m_UserId;
  public String m_SheetId;
  public String m_SetId;
  /**
   * Converted element by element through VBOSubjectKpiConvertor whenever the request crosses
   * between packages.
   */
  public VBOSubjectKpi[] m_SubjectKpis;

  public VBODashboardRequest() {
  }

  public VBODashboardRequest(String as_UserId, String as_SheetId, String as_SetId, VBOSubjectKpi[] avbo_SubjectKpis) {
    this.m_UserId = as_UserId;
    this.m_SheetId = as_SheetId;
    this.m_SetId = as_SetId;
    this.m_SubjectKpis = avbo_SubjectKpis;
  }
}
