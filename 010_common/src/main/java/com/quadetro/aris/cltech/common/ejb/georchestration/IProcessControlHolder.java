package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for IProcessControl interface.
 */

public class IProcessControlHolder implements Serializable, ICLObject
{
  /**
   * A fixed serialVersionUID keeps holders deserializable between client and server. Changing it
   * breaks that compatibility.
   */
  static final long serialVersionUID = -5738318229164980630L;

  /**
   * Stub holder for value.
   */

  public StubHolder value;


  /**
   * Constructor.
   */

  public IProcessControlHolder()
  {
  } // IProcessControlHolder


  /**
   * Constructor.
   * @param p_value initialize holder with this value
   */

  public IProcessControlHolder(StubHolder p_value)
  {
    value = p_value;
  } // IProcessControlHolder
} // end of IProcessControlHolder
