/*
 * Converts IBODashboard holders between the core package and this EJB package. It copies the box
 * and converts its StubHolder or BI content through IBODashboardConvertor. The array and
 * two-dimensional forms repeat the single-holder conversion element by element.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

public class IBODashboardHolderConvertor {
  /**
   * Returns a new holder, never the argument; a null holder gives null, and a holder with a null
   * value gives a holder with a null value.
   */
  public static IBODashboardHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder aif_holder) {
    if (aif_holder == null) {
      return null;
    }
    else {
      IBODashboardHolder lec_ejb_holder = new IBODashboardHolder();
      // This goes through the same registry lookup as any single conversion, so a user-defined
      // convertor also applies to holder contents.
      lec_ejb_holder.value = IBODashboardConvertor.convert(aif_holder.value);
      return lec_ejb_holder;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder convert(IBODashboardHolder aec_ejb_holder) {
    if (aec_ejb_holder == null) {
      return null;
    }
    else {
      com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder lif_holder = new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder();
      // Turns the StubHolder back into a BI object, by default a new IBODashboardAdapter sharing
      // the same key and stub.
      lif_holder.value = IBODashboardConvertor.convert(aec_ejb_holder.value);
      return lif_holder;
    }
  }

  public static IBODashboardHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[] aas_holder) {
    if (aas_holder == null) {
      // A null array becomes an empty array; null elements remain null because the single-holder
      // method returns null for them.
      return new IBODashboardHolder[0];
    }
    else {
      IBODashboardHolder[] las_holder = new IBODashboardHolder[aas_holder.length];
      for (int i = 0; i < aas_holder.length; i++) {
        las_holder[i] = convert(aas_holder[i]);
      }
      return las_holder;
    }
  }

  public static IBODashboardHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[][] aas_holder) {
    if (aas_holder == null) {
      return new IBODashboardHolder[0][];
    }
    else {
      // Rows are converted by the one-dimensional method, so a null row becomes an empty row:
      // {{h}, null} yields {{h'}, {}}.
      IBODashboardHolder[][] las_holder = new IBODashboardHolder[aas_holder.length][];
      for (int i = 0; i < aas_holder.length; i++) {
        las_holder[i] = convert(aas_holder[i]);
      }
      return las_holder;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[] convert(IBODashboardHolder[] aas_holder) {
    if (aas_holder == null) {
      return new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[0];
    }
    else {
      com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[] las_holder = new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[aas_holder.length];
      for (int i = 0; i < aas_holder.length; i++) {
        las_holder[i] = convert(aas_holder[i]);
      }
      return las_holder;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[][] convert(IBODashboardHolder[][] aas_holder) {
    if (aas_holder == null) {
      return new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[0][];
    }
    else {
      com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[][] las_holder = new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardHolder[aas_holder.length][];
      for (int i = 0; i < aas_holder.length; i++) {
        las_holder[i] = convert(aas_holder[i]);
      }
      return las_holder;
    }
  }
}
