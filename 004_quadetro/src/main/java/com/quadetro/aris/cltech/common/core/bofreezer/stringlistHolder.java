/*
 * A mutable serializable box for a String array, carried in or out through its public value field,
 * which starts null with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class stringlistHolder implements Serializable, ICLObject
{
  public stringlistHolder()
  {
  }

  public stringlistHolder(String _value[])
  {
    value = _value;
  }

  static final long serialVersionUID = 5695409438333839973L;
  public String value[];
}
