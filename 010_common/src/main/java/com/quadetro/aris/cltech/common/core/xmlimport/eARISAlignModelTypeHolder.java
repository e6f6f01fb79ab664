/*
 * Mutable wrapper around one eARISAlignModelType, with a single public value slot that callers can
 * read or replace.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eARISAlignModelTypeHolder implements Serializable, ICLObject
{
  public eARISAlignModelType value;
  static final long serialVersionUID = -2188300916066348400L;

  /**
   * The no-argument form leaves value null until it is assigned.
   */
  public eARISAlignModelTypeHolder ()
  {
  } // ctor

  public eARISAlignModelTypeHolder (eARISAlignModelType initialValue)
  {
    value = initialValue;
  } // ctor

} // class eARISAlignModelTypeHolder
