/*
 * Serializable mutable box holding one StubHolder for the dashboard bean, used where a dashboard
 * reference is passed as a holder value.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class IBODashboardHolder implements java.io.Serializable, ICLObject {
  static final long serialVersionUID = -2638528982631276589L;
  public StubHolder value;

  public IBODashboardHolder() {
  }

  public IBODashboardHolder(StubHolder alc_stubholder) {
    this.value = alc_stubholder;
  }
}
