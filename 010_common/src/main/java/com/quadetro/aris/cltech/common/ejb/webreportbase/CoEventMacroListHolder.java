package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for a list of CoEventMacro structures.
 */
public class CoEventMacroListHolder implements Serializable, ICLObject{

  /**
   * Serial version UID.
   */
  static final long serialVersionUID = -8666774714033337981L;

  /**
   * the held macros
   */
  public CoEventMacro[] value;

  /**
   * Default constructor of the holder class.
   */
  public CoEventMacroListHolder() {
    super();
  }

  /**
   * Constructor of the holder class.
   * @param value the held macros
   */
  public CoEventMacroListHolder(CoEventMacro[] value) {
    super();
    // The array is stored by reference; a null array is kept here, but the list convertor turns it
    // into an empty one.
    this.value = value;
  }

}
