/*
 * Serializable box holding one AVBReportResult in a public, replaceable value field, null unless
 * passed to the constructor.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AVBReportResultHolder
    implements Serializable, ICLObject
{
  static final long serialVersionUID = 6274929343562334913L;

  public AVBReportResult value;

  public AVBReportResultHolder()
  {
  }

  public AVBReportResultHolder(AVBReportResult initialValue)
  {
    value = initialValue;
  }
}
