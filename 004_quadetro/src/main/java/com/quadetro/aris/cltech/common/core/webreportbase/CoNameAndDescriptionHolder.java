/*
 * Wraps one CoNameAndDescription in a serializable object; the no-argument constructor leaves
 * value null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoNameAndDescriptionHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 8815120840079671980L;
  public CoNameAndDescription value;

  public CoNameAndDescriptionHolder()
  {
  }

  public CoNameAndDescriptionHolder(CoNameAndDescription i_value)
  {
    this.value = i_value;
  }
}
