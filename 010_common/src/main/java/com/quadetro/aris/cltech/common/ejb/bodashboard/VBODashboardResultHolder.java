/*
 * Serializable mutable box for an array of EJB-side dashboard result rows, converted to and from
 * its core form by VBODashboardResultHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODashboardResultHolder implements Serializable, ICLObject {
  static final long serialVersionUID = 6444994131354168889L;
  public VBODashboardResultRow[] value;

  public VBODashboardResultHolder() {
  }

  public VBODashboardResultHolder(VBODashboardResultRow[] avbo_result_row) {
    this.value = avbo_result_row;
  }
}
