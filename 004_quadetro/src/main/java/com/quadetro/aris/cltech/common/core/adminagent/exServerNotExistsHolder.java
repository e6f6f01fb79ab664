/*
 * Wraps one exServerNotExists in a public field that callers assign and read directly; the default
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class exServerNotExistsHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 8908421361724831692L;
  
  public exServerNotExistsHolder() {}
  
  public exServerNotExistsHolder(exServerNotExists value)
  {
    this.value = value;
  }
  
  public exServerNotExists value;
}
