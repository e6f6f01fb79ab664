/*
 * Carries a single eServiceState reference in a public mutable field; the no-argument constructor
 * starts it as null for later assignment.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eServiceStateHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -242935026997857755L;
  
  public eServiceStateHolder() {}
  
  public eServiceStateHolder(eServiceState value)
  {
    this.value = value;
  }
  
  public eServiceState value;
}
