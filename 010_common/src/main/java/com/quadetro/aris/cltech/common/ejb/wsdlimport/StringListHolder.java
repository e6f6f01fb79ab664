/*
 * Serializable box with a public, mutable String array value; the no-argument constructor leaves
 * value null.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 921359123945145452L;
  public String[] value;
  
  public StringListHolder() {}
  
  public StringListHolder(String[] value)
  {
    this.value = value;
  }
}
