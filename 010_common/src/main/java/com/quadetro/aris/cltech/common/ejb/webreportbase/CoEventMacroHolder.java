package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for a CoEventMacro structure.
 */
public class CoEventMacroHolder implements Serializable, ICLObject{

  /**
   * Serial version UID.
   */
  static final long serialVersionUID = 7432193008650088983L;

  /**
   * The held macro
   */
  public CoEventMacro value;

  /**
   * Default constructor of the holder class.
   */
  public CoEventMacroHolder() {
    super();
  }

  /**
   * Constructor of the holder class.
   * @param value the held macro
   */
  public CoEventMacroHolder(CoEventMacro value) {
    super();
    // The macro is stored by reference; the holder convertor turns a null macro into a null value.
    this.value = value;
  }

}
