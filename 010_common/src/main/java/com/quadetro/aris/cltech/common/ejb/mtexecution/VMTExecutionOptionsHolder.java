package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Single-field wrapper around VMTExecutionOptions. The value may be null, and the constructor
 * stores the reference without copying it.
 */
public class VMTExecutionOptionsHolder implements Serializable, ICLObject
{
  /**
   * Fixed serialVersionUID, which keeps stored instances readable.
   */
  static final long serialVersionUID = 6198369109222946714L;
  /** Property for a value object. */
  public VMTExecutionOptions value;
  
  /** Default constructor. */
  public VMTExecutionOptionsHolder()
  {
  }
  
    /** Constructor for VMTExecutionOptionsHolder accepting a VMTExecutionOptions as first parameter. */
  public VMTExecutionOptionsHolder(VMTExecutionOptions avalue)
  {
  value = avalue;  }

}
