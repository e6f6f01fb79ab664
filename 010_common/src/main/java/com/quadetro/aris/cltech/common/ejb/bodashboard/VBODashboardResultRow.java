/*
 * Serializable EJB-side result row returned by IBODashboard.getData, pairing a subject KPI with
 * its value as a string and a traffic light.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBODashboardResultRow implements Serializable, ITLObject {
  /**
   * The fixed serialVersionUID keeps serialized rows compatible as long as the class shape stays
   * unchanged.
   */
  static final long serialVersionUID = -3656445293042537343L;
  public VBOSubjectKpi m_SubjectKpi;
  public String m_Value;
  public VBOTrafficLight m_TrafficLigt;

  public VBODashboardResultRow() {
  }

  public VBODashboardResultRow(VBOSubjectKpi avbo_subj_kpi, String as_value, VBOTrafficLight avbo_traffic_light) {
    this.m_SubjectKpi = avbo_subj_kpi;
    this.m_Value = as_value;
    this.m_TrafficLigt = avbo_traffic_light;
  }
}
