/*
 * A mutable serializable box for an eCMStrategy, passed in or out through the public value field,
 * which starts null.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eCMStrategyHolder implements Serializable, ICLObject
{
  public eCMStrategyHolder()
  {
  }

  public eCMStrategyHolder(eCMStrategy _value)
  {
    value = _value;
  }

  static final long serialVersionUID = 7036802186234811050L;
  public eCMStrategy value;
}
