/*
 * Data structure passed to getData that holds user, sheet and set identifiers plus an array of
 * subject KPIs. All fields are public, and the constructor stores the references without checks,
 * so any of them may be null.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

final public class VBODashboardRequest
  implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Repository id for this struct type.
   */
  private static final java.lang.String _ob_id =
    "IDL:bodashboard/VBODashboardRequest:1.0";
  public java.lang.String m_UserId;
  public java.lang.String m_SheetId;
  public java.lang.String m_SetId;
  public com.quadetro.aris.cltech.common.corba.bodashboard.VBOSubjectKpi[]
        m_SubjectKpis;

  public VBODashboardRequest() {
  }

  public VBODashboardRequest(
    java.lang.String m_UserId,
    java.lang.String m_SheetId,
    java.lang.String m_SetId,
    com.quadetro.aris.cltech.common.corba.bodashboard.VBOSubjectKpi[] m_SubjectKpis) {
    this.m_UserId = m_UserId;
    this.m_SheetId = m_SheetId;
    this.m_SetId = m_SetId;
    this.m_SubjectKpis = m_SubjectKpis;
  }

}
