/*
 * Serializable mutable box around a single BIOptionEx in its public value field, converted by
 * BIOptionExHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class BIOptionExHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
  public BIOptionEx value;

  public BIOptionExHolder() {
  }

  public BIOptionExHolder(BIOptionEx value) {
    this.value = value;
  }

  static final long serialVersionUID = 1929823156018349950L;
}
