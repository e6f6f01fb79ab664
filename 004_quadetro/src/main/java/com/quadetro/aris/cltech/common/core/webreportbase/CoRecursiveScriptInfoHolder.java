/*
 * Wraps one CoRecursiveScriptInfo in a serializable object; value starts null under the
 * no-argument constructor and may be reassigned by any holder.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoRecursiveScriptInfoHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 5559021119521419519L;
  public CoRecursiveScriptInfo value;

  public CoRecursiveScriptInfoHolder()
  {
  }

  public CoRecursiveScriptInfoHolder(CoRecursiveScriptInfo i_value)
  {
    this.value = i_value;
  }
}
