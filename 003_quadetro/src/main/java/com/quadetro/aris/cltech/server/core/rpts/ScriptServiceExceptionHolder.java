/*
 * Serializable, mutable box for one ScriptServiceException in a public value field; the
 * no-argument constructor leaves value null, so readers must check it.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ScriptServiceExceptionHolder implements Serializable,
  ICLObject
{
  static final long serialVersionUID = 8076573124321485333L;

  public ScriptServiceException value;

  public ScriptServiceExceptionHolder()
  {
  }

  public ScriptServiceExceptionHolder(ScriptServiceException initialVal)
  {
    value = initialVal;
  }
}
