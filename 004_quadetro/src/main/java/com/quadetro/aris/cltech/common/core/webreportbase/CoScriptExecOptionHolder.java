/*
 * Wraps one CoScriptExecOption in a serializable object whose public value field any code holding
 * the wrapper may read or replace.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptExecOptionHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 648786689909921058L;
  public CoScriptExecOption value;

  public CoScriptExecOptionHolder()
  {
  }

  public CoScriptExecOptionHolder(CoScriptExecOption i_value)
  {
    this.value = i_value;
  }
}
