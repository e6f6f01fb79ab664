/*
 * A mutable serializable box for an int array, passed in or out through its public value field;
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class longlistHolder implements Serializable, ICLObject
{
  public longlistHolder()
  {
  }

  public longlistHolder(int _value[])
  {
    value = _value;
  }

  static final long serialVersionUID = -8176956332324862155L;
  public int value[];
}
