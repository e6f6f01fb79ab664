/*
 * Serializable, mutable box for one IScriptServiceBI reference in a public field; the no-argument
 * constructor leaves value null, so readers must check it.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IScriptServiceHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = 1914702287128133120L;

  public IScriptServiceBI value;

  public IScriptServiceHolder()
  {
  }

  public IScriptServiceHolder(IScriptServiceBI initialVal)
  {
    value = initialVal;
  }
}
