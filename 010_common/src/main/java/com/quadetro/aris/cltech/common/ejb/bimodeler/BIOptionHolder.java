/*
 * Serializable mutable box around a single BIOption, converted by BIOptionHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class BIOptionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
  public BIOption value;

  public BIOptionHolder() {
  }

  public BIOptionHolder(BIOption value) {
    this.value = value;
  }

  static final long serialVersionUID = -6263362068323047063L;
}
