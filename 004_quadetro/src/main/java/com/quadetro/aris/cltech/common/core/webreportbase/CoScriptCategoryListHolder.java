/*
 * Wraps a CoScriptCategory array, keeping the constructor's argument by reference, so each element
 * may itself be the root of a tree.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptCategoryListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7516306277100241856L;
  public CoScriptCategory[] value;

  public CoScriptCategoryListHolder()
  {
  }

  public CoScriptCategoryListHolder(CoScriptCategory[] i_value)
  {
    this.value = i_value;
  }
}
