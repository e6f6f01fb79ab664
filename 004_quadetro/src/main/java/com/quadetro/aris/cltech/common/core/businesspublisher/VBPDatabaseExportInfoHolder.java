/*
 * Boxes one VBPDatabaseExportInfo in a public mutable field, so a callee can replace the record
 * that the caller reads back.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPDatabaseExportInfoHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -621337339284305692L;
  public VBPDatabaseExportInfo value;

  public VBPDatabaseExportInfoHolder()
  {
  }

  public VBPDatabaseExportInfoHolder(VBPDatabaseExportInfo value)
  {
    this.value = value;
  }
}
