/*
 * Holds one PortType in a public mutable field so it can be passed and replaced in place; null
 * after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class PortTypeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4119095266709131281L;
  public PortType value;

  public PortTypeHolder()
  {
  }

  public PortTypeHolder(PortType value)
  {
    this.value = value;
  }
}
