/*
 * A mutable serializable box for an IBOFreezerBI reference, so it can travel in or out through the
 * public value field, which the no-argument constructor leaves null.
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOFreezerHolder implements Serializable, ICLObject
{
  public IBOFreezerHolder()
  {
  }

  public IBOFreezerHolder(IBOFreezerBI _value)
  {
    value = _value;
  }

  static final long serialVersionUID = 1471046382166539207L;
  public IBOFreezerBI value;
}
