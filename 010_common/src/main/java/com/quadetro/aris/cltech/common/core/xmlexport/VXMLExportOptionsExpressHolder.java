/*
 * Mutable wrapper around one VXMLExportOptionsExpress, with a single public value slot that
 * callers can read or replace.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMLExportOptionsExpressHolder implements Serializable, ICLObject
{
  public VXMLExportOptionsExpress value;
  static final long serialVersionUID = 4040192687696474571L;

  /**
   * The no-argument form leaves value null until it is assigned.
   */
  public VXMLExportOptionsExpressHolder ()
  {
  } // ctor

  public VXMLExportOptionsExpressHolder (VXMLExportOptionsExpress initialValue)
  {
    value = initialValue;
  } // ctor

} // class VXMLExportOptionsExpressHolder
