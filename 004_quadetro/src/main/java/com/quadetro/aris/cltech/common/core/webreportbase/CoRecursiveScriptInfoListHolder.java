/*
 * Wraps a CoRecursiveScriptInfo array, sharing the constructor's argument rather than copying it,
 * so element changes made by the caller show through value.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoRecursiveScriptInfoListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 5353188270737086910L;
  public CoRecursiveScriptInfo[] value;

  public CoRecursiveScriptInfoListHolder()
  {
  }

  public CoRecursiveScriptInfoListHolder(CoRecursiveScriptInfo[] i_value)
  {
    this.value = i_value;
  }
}
