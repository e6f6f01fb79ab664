package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Single-field wrapper around VMTExecutionOptionsExt. The value may be null, and the constructor
 * stores the reference without copying it.
 */
public class VMTExecutionOptionsExtHolder implements Serializable, ICLObject
{
  /**
   * Fixed serialVersionUID, which keeps stored instances readable.
   */
  static final long serialVersionUID = -2054808885001634415L;
  /** Property for a value object. */
  public VMTExecutionOptionsExt value;
  
  /** Default constructor. */
  public VMTExecutionOptionsExtHolder()
  {
  }
  
    /** Constructor for VMTExecutionOptionsExtHolder accepting a VMTExecutionOptionsExt as first parameter. */
  public VMTExecutionOptionsExtHolder(VMTExecutionOptionsExt avalue)
  {
  value = avalue;  }

}
