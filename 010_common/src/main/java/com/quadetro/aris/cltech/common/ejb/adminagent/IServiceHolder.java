package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Serializable holder whose public value field is mutable; the no-argument constructor leaves it
 * null.
 */
public class IServiceHolder implements Serializable, ICLObject
{
  /**
   * serialization identifier.
   */
  static final long serialVersionUID = 1067541176728351870L;

  public StubHolder value;


  /** constructor */
  public IServiceHolder ()
  {
  }

  /**
   * constructor 
   * 
   * @param val the held stub
   */
  public IServiceHolder (StubHolder val)
  {
    value = val;
  }

} // end of IServiceHolder
