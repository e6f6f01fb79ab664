/*
 * Converts result holders between the core package and this EJB package. Each call builds a new
 * holder and converts its row array through VBODashboardResultRowConvertor. The array and
 * two-dimensional overloads apply the single-holder conversion element by element.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

public class VBODashboardResultHolderConvertor {
  /**
   * A null holder gives null; otherwise the returned holder is always new, and its row array is
   * whatever VBODashboardResultRowConvertor produces for the source array.
   */
  public static VBODashboardResultHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder avbo_dts) {
    if (avbo_dts == null) {
      return null;
    }
    else {
      VBODashboardResultHolder lec_ejb_holder = new VBODashboardResultHolder();
      lec_ejb_holder.value = VBODashboardResultRowConvertor.convert(avbo_dts.value);
      return lec_ejb_holder;
    }
  }

  /**
   * The core direction mirrors the method above and matches the row conversion that
   * IBODashboardAdapter.getData applies to its remote result.
   */
  public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder convert(VBODashboardResultHolder avbo_dtos) {
    if (avbo_dtos == null) {
      return null;
    }
    else {
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder avbo_dts = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder();
      avbo_dts.value = VBODashboardResultRowConvertor.convert(avbo_dtos.value);
      return avbo_dts;
    }
  }

  public static VBODashboardResultHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[] avbo_dts) {
    if (avbo_dts == null) {
      // Null arrays become empty arrays rather than null; null elements map to null through the
      // single-holder method.
      return new VBODashboardResultHolder[0];
    }
    else {
      VBODashboardResultHolder[] avbo_dtos = new VBODashboardResultHolder[avbo_dts.length];
      for (int i = 0; i < avbo_dts.length; i++) {
        avbo_dtos[i] = convert(avbo_dts[i]);
      }
      return avbo_dtos;
    }
  }

  public static VBODashboardResultHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[][] avbo_dts) {
    if (avbo_dts == null) {
      return new VBODashboardResultHolder[0][];
    }
    else {
      // Only the outer dimension is allocated here, and the rows come from the one-dimensional
      // method, so {{h}, null} turns into {{h'}, {}}.
      VBODashboardResultHolder[][] avbo_dtos = new VBODashboardResultHolder[avbo_dts.length][];
      for (int i = 0; i < avbo_dts.length; i++) {
        avbo_dtos[i] = convert(avbo_dts[i]);
      }
      return avbo_dtos;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[] convert(VBODashboardResultHolder[] avbo_dtos) {
    if (avbo_dtos == null) {
      // Same empty-for-null rule in the EJB-to-core direction.
      return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[0];
    }
    else {
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[] avbo_dts = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[avbo_dtos.length];
      for (int i = 0; i < avbo_dtos.length; i++) {
        avbo_dts[i] = convert(avbo_dtos[i]);
      }
      return avbo_dts;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[][] convert(VBODashboardResultHolder[][] avbo_dtos) {
    if (avbo_dtos == null) {
      return new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[0][];
    }
    else {
      // Rows again come from the one-dimensional method, so null rows become empty rows.
      com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[][] avbo_dts = new com.quadetro.aris.cltech.common.core.bodashboard.VBODashboardResultHolder[avbo_dtos.length][];
      for (int i = 0; i < avbo_dtos.length; i++) {
        avbo_dts[i] = convert(avbo_dtos[i]);
      }
      return avbo_dts;
    }
  }
}
