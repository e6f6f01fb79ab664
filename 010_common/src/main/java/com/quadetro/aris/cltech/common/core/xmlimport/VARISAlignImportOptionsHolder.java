/*
 * Mutable wrapper around one VARISAlignImportOptions, with a single public value slot that callers
 * can read or replace.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VARISAlignImportOptionsHolder implements Serializable, ICLObject
{
  public VARISAlignImportOptions value;
  static final long serialVersionUID = 6345663863088958735L;

  /**
   * The no-argument form leaves value null until it is assigned.
   */
  public VARISAlignImportOptionsHolder ()
  {
  } // ctor

  public VARISAlignImportOptionsHolder (VARISAlignImportOptions initialValue)
  {
    value = initialValue;
  } // ctor

} // class VARISAlignImportOptionsHolder
