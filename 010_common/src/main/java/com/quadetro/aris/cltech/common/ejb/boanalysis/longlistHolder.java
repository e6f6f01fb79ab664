/*
 * A serializable ICLObject holder that wraps an int array in its public value field.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class longlistHolder
    implements Serializable, ICLObject
{
  static final long serialVersionUID = 1580920725591016721L;
  
  
  public int value[];

  public longlistHolder()
  {
  }

  public longlistHolder(int value_[])
  {
    value = value_;
  }
}
