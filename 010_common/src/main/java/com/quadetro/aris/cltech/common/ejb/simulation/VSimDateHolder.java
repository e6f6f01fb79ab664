/*
 * Serializable mutable wrapper holding one VSimDate in its public value field, which may be null.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VSimDateHolder
    implements java.io.Serializable, ICLObject
{
  //--- Constructors -----------------------------------------------------------
  public VSimDateHolder() {
  }

  /**
   * Stores the given reference, so the holder and the caller share the same VSimDate.
   */
  public VSimDateHolder( VSimDate value ) {
    this.value = value;
  }

  //--- Attributes -------------------------------------------------------------
  public VSimDate value;

  //--- Serialization ----------------------------------------------------------
  static final long serialVersionUID = 2284155199760435292L;

}
