/*
 * Wraps one CoReportDefinitionInfo reference in a serializable object whose public value field any
 * code holding it may read or replace.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportDefinitionInfoHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 8417958615198077866L;
  public CoReportDefinitionInfo value;

  public CoReportDefinitionInfoHolder()
  {
  }

  public CoReportDefinitionInfoHolder(CoReportDefinitionInfo i_value)
  {
    this.value = i_value;
  }
}
