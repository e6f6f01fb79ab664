/*
 * Serializable mutable wrapper holding one VSimCumulStatMetaData in its public value field, which
 * may be null and which callers can replace directly.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VSimCumulStatMetaDataHolder
    implements java.io.Serializable, ICLObject
{
  //--- Constructors -----------------------------------------------------------
  public VSimCumulStatMetaDataHolder() {
  }

  /**
   * Stores the given reference without copying it.
   */
  public VSimCumulStatMetaDataHolder( VSimCumulStatMetaData value ) {
    this.value = value;
  }

  //--- Attributes -------------------------------------------------------------
  public VSimCumulStatMetaData value;

  //--- Serialization ----------------------------------------------------------
  static final long serialVersionUID = 1157571661543365471L;

}
