/*
 * Maps dashboard requests between the core package and this serializable EJB form, as
 * IBODashboardAdapter.getData does before the remote call. The three string fields are copied by
 * reference, and the subject-KPI array is rebuilt through VBOSubjectKpiConvertor. The array and
 * two-dimensional overloads delegate to the single-object methods.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBODashboardRequestConvertor {
  public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest convert(VBODashboardRequest avbo_dtos) {
    if (avbo_dtos == null) {
      return null;
    }
    else {
      // A user-defined IConvertor registered under the EJB class name overrides the field copy;
      // both directions use the same key, so such a convertor receives both core and EJB objects.
      IConvertor lo_conv = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bodashboard.VBODashboardRequest.class.getName());
      if (lo_conv != null) {
        return (com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest) lo_conv.convert(avbo_dtos);
      }
      // Fields are assigned one by one, so a field added to either class is dropped unless it is
      // also copied here and in the reverse method.
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest avbo_dts = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest();
      avbo_dts.m_UserId = avbo_dtos.m_UserId;
      avbo_dts.m_SheetId = avbo_dtos.m_SheetId;
      avbo_dts.m_SetId = avbo_dtos.m_SetId;
      // Only the KPI array gets a new object graph; the strings are shared with the source, as
      // Java strings are immutable.
      avbo_dts.m_SubjectKpis = VBOSubjectKpiConvertor.convert(avbo_dtos.m_SubjectKpis);
      return avbo_dts;
    }
  }

  /**
   * Mirror of the method above for the core-to-EJB direction; null input gives null.
   */
  public static VBODashboardRequest convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest avbo_dts) {
    if (avbo_dts == null) {
      return null;
    }
    else {
      IConvertor lo_conv = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bodashboard.VBODashboardRequest.class.getName());
      if (lo_conv != null) {
        return (VBODashboardRequest) lo_conv.convert(avbo_dts);
      }
      VBODashboardRequest lo_dtos = new VBODashboardRequest();
      lo_dtos.m_UserId = avbo_dts.m_UserId;
      lo_dtos.m_SheetId = avbo_dts.m_SheetId;
      lo_dtos.m_SetId = avbo_dts.m_SetId;
      lo_dtos.m_SubjectKpis = VBOSubjectKpiConvertor.convert(avbo_dts.m_SubjectKpis);
      return lo_dtos;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[] convert(VBODashboardRequest[] avbo_dtos) {
    if (avbo_dtos == null) {
      // Null arrays give empty arrays, not null; null elements stay null through the single-object
      // method.
      return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[0];
    }
    else {
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[] avbo_dts = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[avbo_dtos.length];
      for (int i = 0; i < avbo_dtos.length; i++) {
        avbo_dts[i] = convert(avbo_dtos[i]);
      }
      return avbo_dts;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[][] convert(VBODashboardRequest[][] avbo_dtos) {
    if (avbo_dtos == null) {
      return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[0][];
    }
    else {
      // Only the outer dimension is allocated here, and each row goes through the one-dimensional
      // method, so {{r}, null} becomes {{r'}, {}}.
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[][] avbo_dts = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[avbo_dtos.length][];
      for (int i = 0; i < avbo_dtos.length; i++) {
        avbo_dts[i] = convert(avbo_dtos[i]);
      }
      return avbo_dts;
    }
  }

  public static VBODashboardRequest[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[] avbo_dts) {
    if (avbo_dts == null) {
      return new VBODashboardRequest[0];
    }
    else {
      VBODashboardRequest[] avbo_dtos = new VBODashboardRequest[avbo_dts.length];
      for (int i = 0; i < avbo_dts.length; i++) {
        avbo_dtos[i] = convert(avbo_dts[i]);
      }
      return avbo_dtos;
    }
  }

  /**
   * Reverse of the two-dimensional overload above, with the same handling of null rows.
   */
  public static VBODashboardRequest[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequest[][] avbo_dts) {
    if (avbo_dts == null) {
      return new VBODashboardRequest[0][];
    }
    else {
      VBODashboardRequest[][] avbo_dtos = new VBODashboardRequest[avbo_dts.length][];
      for (int i = 0; i < avbo_dts.length; i++) {
        avbo_dtos[i] = convert(avbo_dts[i]);
      }
      return avbo_dtos;
    }
  }
}
