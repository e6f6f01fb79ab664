/*
 * Mutable holder for a String array in the public value field, stored by reference; the default
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class stringListHolder implements Serializable, ICLObject
{
  public stringListHolder()
  {
  }

  public stringListHolder(String[] value)
  {
    this.value = value;
  }

  static final long serialVersionUID = -7156884760844104389L;
  public String[] value;
}
