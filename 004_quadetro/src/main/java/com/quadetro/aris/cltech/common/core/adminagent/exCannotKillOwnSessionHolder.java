/*
 * Wraps one exCannotKillOwnSession instance in a public mutable field, letting a serializable
 * object carry the exception; it stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class exCannotKillOwnSessionHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 3390123814794974740L;
  
  public exCannotKillOwnSessionHolder() {}
  
  public exCannotKillOwnSessionHolder(exCannotKillOwnSession value)
  {
    this.value = value;
  }
  
  public exCannotKillOwnSession value;
}
