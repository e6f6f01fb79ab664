/*
 * Wraps one CoScriptDebugInfo in a serializable object; value stays null under the no-argument
 * constructor until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptDebugInfoHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -3214778303270392062L;
  public CoScriptDebugInfo value;

  public CoScriptDebugInfoHolder()
  {
  }

  public CoScriptDebugInfoHolder(CoScriptDebugInfo i_value)
  {
    this.value = i_value;
  }
}
