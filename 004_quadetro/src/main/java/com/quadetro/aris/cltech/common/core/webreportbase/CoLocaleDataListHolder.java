/*
 * Wraps a CoLocaleData array in a serializable object; the constructor keeps the caller's array
 * itself, so later element changes show through value.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoLocaleDataListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 511978130040141959L;
  public CoLocaleData[] value;

  public CoLocaleDataListHolder()
  {
  }

  public CoLocaleDataListHolder(CoLocaleData[] i_value)
  {
    this.value = i_value;
  }
}
