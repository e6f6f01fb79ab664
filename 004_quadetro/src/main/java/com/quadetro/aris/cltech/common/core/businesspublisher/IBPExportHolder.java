/*
 * Boxes an IBPExportBI reference in one public mutable field, so a callee can swap the reference
 * the caller reads.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBPExportHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 7204261085293673736L;
  public IBPExportBI value;

  public IBPExportHolder()
  {
  }

  public IBPExportHolder(IBPExportBI value)
  {
    this.value = value;
  }
}
