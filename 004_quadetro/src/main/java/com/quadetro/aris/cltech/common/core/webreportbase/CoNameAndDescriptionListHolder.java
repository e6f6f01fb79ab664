/*
 * Wraps a CoNameAndDescription array; value shares the array passed to the constructor, so writes
 * through either reference are seen by both.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoNameAndDescriptionListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -6333906366195624856L;
  public CoNameAndDescription[] value;

  public CoNameAndDescriptionListHolder()
  {
  }

  public CoNameAndDescriptionListHolder(CoNameAndDescription[] i_value)
  {
    this.value = i_value;
  }
}
