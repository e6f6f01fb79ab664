/*
 * Serializable container exposing one IMergeError StubHolder through its public value field; the
 * no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.mergeerrors;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

public class IMergeErrorHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
  static final long serialVersionUID = 4422645169542746835L;

  public StubHolder value;

  public IMergeErrorHolder()
  {
  }

  public IMergeErrorHolder(StubHolder value)
  {
    this.value = value;
  }

}
