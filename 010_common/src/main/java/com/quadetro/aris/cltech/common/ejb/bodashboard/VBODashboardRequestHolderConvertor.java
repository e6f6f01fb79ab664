/*
 * Converts request holders between the core package and this EJB package. Each call creates a
 * fresh holder and converts its value through VBODashboardRequestConvertor, which in turn applies
 * any user-defined convertor registered for the request type. The array and two-dimensional
 * overloads reduce to the single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

public class VBODashboardRequestHolderConvertor {
  /**
   * A null holder gives null; a holder whose value is null gives a new holder with a null value,
   * because the request convertor returns null for null.
   */
  public static VBODashboardRequestHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder avbo_dts) {
    if (avbo_dts == null) {
      return null;
    }
    else {
      VBODashboardRequestHolder lec_ejb_holder = new VBODashboardRequestHolder();
      lec_ejb_holder.value = VBODashboardRequestConvertor.convert(avbo_dts.value);
      return lec_ejb_holder;
    }
  }

  /**
   * Reverse direction: the core holder receives the core request built by
   * VBODashboardRequestConvertor, a fresh copy unless a user-defined convertor supplies one.
   */
  public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder convert(VBODashboardRequestHolder avbo_dtos) {
    if (avbo_dtos == null) {
      return null;
    }
    else {
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder avbo_dts = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder();
      avbo_dts.value = VBODashboardRequestConvertor.convert(avbo_dtos.value);
      return avbo_dts;
    }
  }

  public static VBODashboardRequestHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[] avbo_dts) {
    if (avbo_dts == null) {
      // A null array yields an empty array, while null elements within it stay null.
      return new VBODashboardRequestHolder[0];
    }
    else {
      VBODashboardRequestHolder[] avbo_dtos = new VBODashboardRequestHolder[avbo_dts.length];
      for (int i = 0; i < avbo_dts.length; i++) {
        avbo_dtos[i] = convert(avbo_dts[i]);
      }
      return avbo_dtos;
    }
  }

  public static VBODashboardRequestHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[][] avbo_dts) {
    if (avbo_dts == null) {
      return new VBODashboardRequestHolder[0][];
    }
    else {
      // Each row is converted by the one-dimensional method, so a null row turns into an empty
      // row: {{h}, null} gives {{h'}, {}}.
      VBODashboardRequestHolder[][] avbo_dtos = new VBODashboardRequestHolder[avbo_dts.length][];
      for (int i = 0; i < avbo_dts.length; i++) {
        avbo_dtos[i] = convert(avbo_dts[i]);
      }
      return avbo_dtos;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[] convert(VBODashboardRequestHolder[] avbo_dtos) {
    if (avbo_dtos == null) {
      // Same null handling as the core-to-EJB array form above.
      return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[0];
    }
    else {
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[] avbo_dts = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[avbo_dtos.length];
      for (int i = 0; i < avbo_dtos.length; i++) {
        avbo_dts[i] = convert(avbo_dtos[i]);
      }
      return avbo_dts;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[][] convert(VBODashboardRequestHolder[][] avbo_dtos) {
    if (avbo_dtos == null) {
      return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[0][];
    }
    else {
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[][] avbo_dts = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardRequestHolder[avbo_dtos.length][];
      for (int i = 0; i < avbo_dtos.length; i++) {
        avbo_dts[i] = convert(avbo_dtos[i]);
      }
      return avbo_dts;
    }
  }
}
