/*
 * Serializable box with a public, replaceable value field holding one IReportClientBI reference,
 * null unless given to the constructor.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IReportClientHolder
    implements Serializable, ICLObject
{
  static final long serialVersionUID = -934421105137141896L;

  public IReportClientBI value;

  public IReportClientHolder()
  {
  }

  public IReportClientHolder(IReportClientBI initialValue)
  {
    value = initialValue;
  }
}
