/*
 * Stores one exInvalidPassword in a public mutable field for callers to read or replace; it is
 * null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class exInvalidPasswordHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -6729436339808206981L;
  
  public exInvalidPasswordHolder() {}
  
  public exInvalidPasswordHolder(exInvalidPassword value)
  {
    this.value = value;
  }
  
  public exInvalidPassword value;
}
