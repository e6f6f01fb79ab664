/*
 * Mutable wrapper around one VExpressImportOptions, with a single public value slot that callers
 * can read or replace.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExpressImportOptionsHolder implements Serializable, ICLObject
{
  public VExpressImportOptions value;
  static final long serialVersionUID = 7765099130457214355L;

  /**
   * The no-argument form leaves value null until it is assigned.
   */
  public VExpressImportOptionsHolder ()
  {
  } // ctor

  public VExpressImportOptionsHolder (VExpressImportOptions initialValue)
  {
    value = initialValue;
  } // ctor

} // class VExpressImportOptionsHolder
