/*
 * Serializable holder that carries an array of SVariantInfo in its public value field; the
 * one-argument constructor stores the given array itself, not a copy.
 */
package com.quadetro.aris.cltech.common.ejb.variantstypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * holder class for VariantsList_t
 */
public class VariantsList_tHolder implements Serializable, ICLObject {

  static final long serialVersionUID = -5451314894266722495L;

  public SVariantInfo[] value;

  public VariantsList_tHolder() {
  }

  public VariantsList_tHolder(
    SVariantInfo[] value)
  {
    this.value = value;
  }

}
