package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for a CoContextS structure.
 */
public class CoContextSHolder implements Serializable, ICLObject{

  /**
   * Serial version UID.
   */
  static final long serialVersionUID = -6142841360008768483L;

   /**
    * The held structure; it may be null, and the holder convertor then produces a holder whose
    * value is null.
    */
   public CoContextS value;

  /**
   * Default constructor of the holder class.
   */
  public CoContextSHolder() {
    super();
  }

  /**
   * Constructor of the holder class.
   * @param value the held value
   */
  public CoContextSHolder(CoContextS value) {
    super();
    this.value = value;
  }

}
