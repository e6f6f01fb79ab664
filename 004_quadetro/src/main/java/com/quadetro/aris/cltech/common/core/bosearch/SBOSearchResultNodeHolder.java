/*
 * Holds one SBOSearchResultNode in a public field that any code sharing this holder may read or
 * replace; it starts null when built without an argument.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SBOSearchResultNodeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 7369228043181901143L;
  public SBOSearchResultNode value;
  
  public SBOSearchResultNodeHolder() {}
  
  public SBOSearchResultNodeHolder(SBOSearchResultNode value)
  {
    this.value = value;
  }
}
