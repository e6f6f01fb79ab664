package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * A holder class for pass interface values by reference.
 */
public class IOrchestrationHolder implements Serializable, ICLObject
{

  /**
   * A fixed serialVersionUID keeps serialized holders readable on both sides. Changing it breaks
   * deserialization between client and server builds.
   */
  static final long serialVersionUID = 2253332270863877929L;


  /**
   * Member value of interface type - represent by {@link com.quadetro.aris.cltech.common.ejb.StubHolder} for EJB
   */
  public StubHolder value;


  /**
   * Default constructor.
   */
  public IOrchestrationHolder()
  {
  }


  /**
   * Constructor with initial value.
   * @param value the holder's value.
   */
  public IOrchestrationHolder(StubHolder value)
  {
    this.value = value;
  }

}
