/*
 * Mutable holder for an int array in the public value field; the default constructor leaves it
 * null, the other stores the given array.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class longListHolder implements Serializable, ICLObject
{
  public longListHolder()
  {
  }

  public longListHolder(int[] value)
  {
    this.value = value;
  }

  static final long serialVersionUID = -6218746402578447312L;
  public int[] value;
}
