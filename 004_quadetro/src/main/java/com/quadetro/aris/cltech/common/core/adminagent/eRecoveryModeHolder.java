/*
 * Holds one eRecoveryMode in a public field that callers read and overwrite directly; the default
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eRecoveryModeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -8411338500053205878L;
  
  public eRecoveryModeHolder() {}
  
  public eRecoveryModeHolder(eRecoveryMode value)
  {
    this.value = value;
  }
  
  public eRecoveryMode value;
}
