/*
 * Wraps one eNotifyType reference in a public mutable field; the no-argument constructor leaves it
 * null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eNotifyTypeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -6541844870783783665L;
  
  public eNotifyTypeHolder() {}
  
  public eNotifyTypeHolder(eNotifyType value)
  {
    this.value = value;
  }
  
  public eNotifyType value;
}
