/*
 * Converts between the core IBODashboardBI view and the StubHolder (session key plus remote stub)
 * carried on the EJB side, in both directions, for single values and for one- and two-dimensional
 * arrays. For single values, a user-defined IConvertor from ARegistry replaces the built-in
 * conversion if one exists. The array forms reduce to the single-value methods.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBODashboardConvertor {
  public static com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI convert(StubHolder ao_holder) {
    if (ao_holder == null) {
      return null;
    }
    else {
      // The lookup key is the EJB interface's class name, and both directions use the same key, so
      // a registered convertor must accept both StubHolder and IBODashboardBI input.
      IConvertor lo_conv = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bodashboard.IBODashboard.class.getName());
      if (lo_conv != null) {
        return (com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI) lo_conv.convert(ao_holder);
      }
      // Default path: wrap the holder's key and stub in a new adapter, which re-sends that key as
      // the session on each call.
      return new IBODashboardAdapter(ao_holder.getKey(), (com.quadetro.aris.cltech.common.ejb.bodashboard.IBODashboard) ao_holder.getStub());
    }
  }

  public static StubHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI ao_bi) {
    if (ao_bi == null) {
      return null;
    }
    else {
      IConvertor lo_conv = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bodashboard.IBODashboard.class.getName());
      if (lo_conv != null) {
        return (StubHolder) lo_conv.convert(ao_bi);
      }
      // Without a user-defined convertor the BI object must be an AAdapter, such as
      // IBODashboardAdapter; any other implementation fails here with ClassCastException.
      AAdapter lo_adapter = ((AAdapter) ao_bi);
      return new StubHolder(lo_adapter._getKey(), (com.quadetro.aris.cltech.common.ejb.bodashboard.IBODashboard) lo_adapter._getStub());
    }
  }

  public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI[] aas_bi) {
    if (aas_bi == null) {
      // A null array yields an empty array, not null; null elements stay null through the
      // single-value method.
      return new StubHolder[0];
    }
    else {
      StubHolder[] las_holders = new StubHolder[aas_bi.length];
      for (int i = 0; i < aas_bi.length; i++) {
        las_holders[i] = convert(aas_bi[i]);
      }
      return las_holders;
    }
  }

  public static StubHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI[][] aas_bi) {
    if (aas_bi == null) {
      return new StubHolder[0][];
    }
    else {
      // Only the outer dimension is allocated here, and each row is filled by the one-dimensional
      // method, so a null row becomes an empty array: {{a}, null} gives {{holderA}, {}}.
      StubHolder[][] las_holders = new StubHolder[aas_bi.length][];
      for (int i = 0; i < aas_bi.length; i++) {
        las_holders[i] = convert(aas_bi[i]);
      }
      return las_holders;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI[] convert(StubHolder[] aas_holder) {
    if (aas_holder == null) {
      return new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI[0];
    }
    else {
      com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI[] las_if = new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI[aas_holder.length];
      for (int i = 0; i < aas_holder.length; i++) {
        las_if[i] = convert(aas_holder[i]);
      }
      return las_if;
    }
  }

  public static com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI[][] convert(StubHolder[][] aas_holder) {
    if (aas_holder == null) {
      return new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI[0][];
    }
    else {
      com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI[][] las_if = new com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI[aas_holder.length][];
      for (int i = 0; i < aas_holder.length; i++) {
        las_if[i] = convert(aas_holder[i]);
      }
      return las_if;
    }
  }
}
