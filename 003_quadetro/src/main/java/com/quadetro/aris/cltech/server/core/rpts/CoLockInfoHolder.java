/*
 * Holds one CoLockInfo in a public field that any code with the holder may reassign; the no-arg
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoLockInfoHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = 9120717732551471393L;

  public CoLockInfo value;

  public CoLockInfoHolder() {}
  public CoLockInfoHolder(CoLockInfo p_value)
  {
    value = p_value;
  }
}
