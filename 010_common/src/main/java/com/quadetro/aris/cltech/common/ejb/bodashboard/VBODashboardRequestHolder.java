/*
 * Serializable mutable box holding one EJB-side dashboard request; its value may be null and is
 * converted by VBODashboardRequestHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODashboardRequestHolder implements Serializable, ICLObject {
  static final long serialVersionUID = -4634759614495875833L;
  public VBODashboardRequest value;

  public VBODashboardRequestHolder() {
  }

  public VBODashboardRequestHolder(VBODashboardRequest avbo_br) {
    this.value = avbo_br;
  }
}
