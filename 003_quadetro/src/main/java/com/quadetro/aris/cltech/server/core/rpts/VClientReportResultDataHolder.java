/*
 * Serializable, mutable box for one VClientReportResultData in a public value field; the
 * no-argument constructor leaves value null, so readers must check it.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VClientReportResultDataHolder implements Serializable,
  ICLObject
{
  static final long serialVersionUID = 7649832878535204613L;

  public VClientReportResultData value;

  public VClientReportResultDataHolder()
  {
  }

  public VClientReportResultDataHolder(VClientReportResultData initialVal)
  {
    value = initialVal;
  }
}
