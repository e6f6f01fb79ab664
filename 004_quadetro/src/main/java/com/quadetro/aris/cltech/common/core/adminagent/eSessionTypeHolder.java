/*
 * Keeps one eSessionType in a public mutable field for callers to set and read; it is null when
 * built with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eSessionTypeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4703801888981555691L;
  
  public eSessionTypeHolder() {}
  
  public eSessionTypeHolder(eSessionType value)
  {
    this.value = value;
  }
  
  public eSessionType value;
}
