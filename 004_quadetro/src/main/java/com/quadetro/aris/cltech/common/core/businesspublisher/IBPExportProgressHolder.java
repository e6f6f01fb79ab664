/*
 * Boxes an IBPExportProgressBI reference in one public mutable field, so whoever holds the holder
 * can replace the progress object.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBPExportProgressHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7905315488327737488L;
  public IBPExportProgressBI value;

  public IBPExportProgressHolder()
  {
  }

  public IBPExportProgressHolder(IBPExportProgressBI value)
  {
    this.value = value;
  }
}
