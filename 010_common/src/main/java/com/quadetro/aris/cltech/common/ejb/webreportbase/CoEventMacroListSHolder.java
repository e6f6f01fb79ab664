package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for a list of CoEventMacroS structures.
 */
public class CoEventMacroListSHolder implements Serializable, ICLObject{

  /**
   * Serial version UID.
   */
  static final long serialVersionUID = 5148335067872421206L;

   /**
    * The held array; it may be null, and it is shared with whoever supplied it.
    */
   public CoEventMacroS[] value;

  /**
   * Default constructor of the holder class.
   */
  public CoEventMacroListSHolder() {
    super();
  }

  /**
   * Constructor of the holder class.
   * @param value the held macros
   */
  public CoEventMacroListSHolder(CoEventMacroS[] value) {
    super();
    // The array is stored by reference, so changes to its elements stay visible through this
    // holder.
    this.value = value;
  }

}
