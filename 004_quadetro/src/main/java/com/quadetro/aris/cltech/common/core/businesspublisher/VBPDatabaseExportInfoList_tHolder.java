/*
 * Boxes an array of VBPDatabaseExportInfo in one public field, keeping the caller's array
 * reference, so both sides see element changes.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPDatabaseExportInfoList_tHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -6398229214078379602L;
  public VBPDatabaseExportInfo[] value;

  public VBPDatabaseExportInfoList_tHolder()
  {
  }

  public VBPDatabaseExportInfoList_tHolder(VBPDatabaseExportInfo[] value)
  {
    this.value = value;
  }
}
