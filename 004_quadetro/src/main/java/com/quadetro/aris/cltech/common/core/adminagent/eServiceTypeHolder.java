/*
 * Wraps one eServiceType in a public field that callers read and replace directly; it is null
 * after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eServiceTypeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 3893288867629470321L;
  
  public eServiceTypeHolder() {}
  
  public eServiceTypeHolder(eServiceType value)
  {
    this.value = value;
  }
  
  public eServiceType value;
}
