/*
 * Wraps one CoPageFormat reference in a serializable object whose public value field any code
 * holding the wrapper may read or replace.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoPageFormatHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -8163209945133006406L;
  public CoPageFormat value;

  public CoPageFormatHolder()
  {
  }

  public CoPageFormatHolder(CoPageFormat i_value)
  {
    this.value = i_value;
  }
}
