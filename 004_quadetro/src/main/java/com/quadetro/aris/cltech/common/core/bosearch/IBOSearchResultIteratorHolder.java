/*
 * Keeps one IBOSearchResultIteratorBI in a public, freely writable field, so a single holder
 * instance can pass the iterator reference either way between methods; the no-argument constructor
 * leaves it null.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOSearchResultIteratorHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 10490763072449179L;
  public IBOSearchResultIteratorBI value;
  
  public IBOSearchResultIteratorHolder() {}
  
  public IBOSearchResultIteratorHolder(IBOSearchResultIteratorBI value)
  {
    this.value = value;
  }
}
