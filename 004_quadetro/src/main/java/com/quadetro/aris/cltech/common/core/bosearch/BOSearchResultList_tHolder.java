/*
 * Holds an SBOSearchResultNode array in a public field; the no-argument constructor leaves it
 * null, and the other stores the given array reference without copying it.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BOSearchResultList_tHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6229523601350569921L;
  public SBOSearchResultNode[] value;
  
  public BOSearchResultList_tHolder() {}
  
  public BOSearchResultList_tHolder(SBOSearchResultNode[] value)
  {
    this.value = value;
  }
}
