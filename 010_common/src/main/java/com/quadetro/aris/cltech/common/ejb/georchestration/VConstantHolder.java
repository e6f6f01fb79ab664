package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for VConstant data type.
 */

public class VConstantHolder implements Serializable, ICLObject
{
  /**
   * A fixed serialVersionUID keeps holders deserializable between client and server builds.
   */
  static final long serialVersionUID = 3745411241238156193L;

  /**
   * Value reference.
   */

  public VConstant value;


  /**
   * Constructor.
   */

  public VConstantHolder()
  {
    // The holder's value stays null until it is assigned.
    super();
  } // VConstantHolder


  /**
   * Constructor.
   * @param p_value initialize holder with given value
   */

  public VConstantHolder(VConstant p_value)
  {
    value = p_value;
  } // VConstantHolder

} // end of VConstantHolder
