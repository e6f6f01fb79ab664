/*
 * Wraps a CoReportDefinitionInfo array; the constructor stores the caller's array itself, so
 * element changes made through either reference are seen by both.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportDefinitionInfoListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4440477109181143115L;
  public CoReportDefinitionInfo[] value;

  public CoReportDefinitionInfoListHolder()
  {
  }

  public CoReportDefinitionInfoListHolder(CoReportDefinitionInfo[] i_value)
  {
    this.value = i_value;
  }
}
