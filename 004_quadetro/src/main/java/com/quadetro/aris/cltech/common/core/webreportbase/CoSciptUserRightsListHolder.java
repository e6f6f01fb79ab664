/*
 * Wraps a CoSciptUserRights array; value is the caller's own array, not a copy, so later element
 * changes show through it.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoSciptUserRightsListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 2578182529191944099L;
  public CoSciptUserRights[] value;

  public CoSciptUserRightsListHolder()
  {
  }

  public CoSciptUserRightsListHolder(CoSciptUserRights[] i_value)
  {
    this.value = i_value;
  }
}
