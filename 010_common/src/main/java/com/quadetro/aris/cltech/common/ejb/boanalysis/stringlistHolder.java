/*
 * A serializable ICLObject holder that wraps a String array in its public value field.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class stringlistHolder
    implements Serializable, ICLObject
{
  static final long serialVersionUID = 1115482738945677332L;
  
  
  public String value[];

  public stringlistHolder()
  {
  }

  public stringlistHolder(String value_[])
  {
    value = value_;
  }
}
