package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * The holder class contains an attribute
 */

public class IReportProgressHolder implements java.io.Serializable, ICLObject {
	
  /**
   * This fixed serialVersionUID keeps serialized instances compatible. Change it only when the
   * serialized form changes.
   */
  static final long serialVersionUID = -6909328241309441741L;
  
  /**
   * Stores an EJB object stub corresponding to an IReportProgress instance.
   */  
  public StubHolder value;

  public IReportProgressHolder() {}

  public IReportProgressHolder (StubHolder aValue) {
    value = aValue;
  }
}
