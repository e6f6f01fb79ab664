/*
 * Wraps a single CoLocaleData reference in a serializable object whose public value field can be
 * read or reassigned by whoever holds it.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoLocaleDataHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 56379660378145658L;
  public CoLocaleData value;

  public CoLocaleDataHolder()
  {
  }

  public CoLocaleDataHolder(CoLocaleData i_value)
  {
    this.value = i_value;
  }
}
