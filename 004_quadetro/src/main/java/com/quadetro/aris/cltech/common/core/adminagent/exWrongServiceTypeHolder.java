/*
 * Carries one exWrongServiceType in a public field that callers read and overwrite; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class exWrongServiceTypeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 445730577620577201L;
  
  public exWrongServiceTypeHolder() {}
  
  public exWrongServiceTypeHolder(exWrongServiceType value)
  {
    this.value = value;
  }
  
  public exWrongServiceType value;
}
