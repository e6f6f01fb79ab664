/*
 * Serializable, mutable box for one ScriptServiceLockException in a public value field; the
 * no-argument constructor leaves value null, so readers must check it.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ScriptServiceLockExceptionHolder implements Serializable,
  ICLObject
{
  static final long serialVersionUID = 7905872833106265409L;

  public ScriptServiceLockException value;

  public ScriptServiceLockExceptionHolder()
  {
  }

  public ScriptServiceLockExceptionHolder(ScriptServiceLockException initialVal)
  {
    value = initialVal;
  }
}
