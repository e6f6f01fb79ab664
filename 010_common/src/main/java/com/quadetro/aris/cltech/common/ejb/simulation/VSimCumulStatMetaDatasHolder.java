/*
 * Serializable mutable wrapper holding an array of VSimCumulStatMetaData in its public value
 * field; the array and its elements may be null.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VSimCumulStatMetaDatasHolder
    implements java.io.Serializable, ICLObject
{
  //--- Constructors -----------------------------------------------------------
  public VSimCumulStatMetaDatasHolder() {
  }

  /**
   * Keeps the caller's array, so later changes to its elements show through the holder.
   */
  public VSimCumulStatMetaDatasHolder( VSimCumulStatMetaData[] value ) {
    this.value = value;
  }

  //--- Attributes -------------------------------------------------------------
  public VSimCumulStatMetaData[] value;

  //--- Serialization ----------------------------------------------------------
  static final long serialVersionUID = -1357524769207063958L;

}
