package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Serializable holder with a public mutable StubHolder field; the no-argument constructor leaves
 * value null.
 */
public class IAgentServiceHolder implements Serializable, ICLObject
{
  /**
   * serialization identifier.
   */
  static final long serialVersionUID = -2116482533262977477L;

  public StubHolder value;


  /** constructor */
  public IAgentServiceHolder ()
  {
  }

  /**
   * constructor 
   * 
   * @param val the held stub
   */
  public IAgentServiceHolder (StubHolder val)
  {
    value = val;
  }

} // end of IAgentServiceHolder
