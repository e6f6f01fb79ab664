/*
 * Serializable container whose public value field carries one ICopyError StubHolder; the
 * no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.mergeerrors;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

public class ICopyErrorHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
  static final long serialVersionUID = -598714026459618102L;

  public StubHolder value;

  public ICopyErrorHolder()
  {
  }

  public ICopyErrorHolder(StubHolder value)
  {
    this.value = value;
  }

}
