/*
 * Wraps one CoScriptContextInfo in a serializable object; value starts null under the no-argument
 * constructor and can be replaced by any holder.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptContextInfoHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 8604653289979602851L;
  public CoScriptContextInfo value;

  public CoScriptContextInfoHolder()
  {
  }

  public CoScriptContextInfoHolder(CoScriptContextInfo i_value)
  {
    this.value = i_value;
  }
}
