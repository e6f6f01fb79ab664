/*
 * Serializable box with a public value field holding one IReportClientFactoryBI reference, null
 * when the no-argument constructor is used and replaceable by any holder.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IReportClientFactoryHolder
    implements Serializable, ICLObject
{
  static final long serialVersionUID = -63990285254920445L;

  public IReportClientFactoryBI value;

  public IReportClientFactoryHolder()
  {
  }

  public IReportClientFactoryHolder(IReportClientFactoryBI initialValue)
  {
    value = initialValue;
  }
}
