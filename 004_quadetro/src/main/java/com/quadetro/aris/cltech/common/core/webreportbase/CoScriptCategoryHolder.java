/*
 * Wraps one CoScriptCategory in a serializable object; value may point at a whole category tree,
 * and any holder may reassign it.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptCategoryHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -6827286965586970065L;
  public CoScriptCategory value;

  public CoScriptCategoryHolder()
  {
  }

  public CoScriptCategoryHolder(CoScriptCategory i_value)
  {
    this.value = i_value;
  }
}
