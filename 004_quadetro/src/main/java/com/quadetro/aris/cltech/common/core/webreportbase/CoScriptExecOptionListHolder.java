/*
 * Wraps a CoScriptExecOption array; the constructor keeps the caller's array itself, so element
 * changes made through either reference are seen by both.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptExecOptionListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -191824580453214949L;
  public CoScriptExecOption[] value;

  public CoScriptExecOptionListHolder()
  {
  }

  public CoScriptExecOptionListHolder(CoScriptExecOption[] i_value)
  {
    this.value = i_value;
  }
}
