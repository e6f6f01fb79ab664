/*
 * Wraps one IReportServiceBI reference in a public field so it can be passed as a serializable
 * object and replaced in place.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IReportServiceHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = 3626020079956473514L;

  public IReportServiceBI value;

  public IReportServiceHolder() {}
  public IReportServiceHolder(IReportServiceBI p_value)
  {
    value = p_value;
  }
}
