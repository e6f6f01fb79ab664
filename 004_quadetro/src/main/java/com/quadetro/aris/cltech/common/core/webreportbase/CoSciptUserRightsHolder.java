/*
 * Wraps one CoSciptUserRights in a serializable object; value stays null under the no-argument
 * constructor until a caller sets it.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoSciptUserRightsHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 499344409051073115L;
  public CoSciptUserRights value;

  public CoSciptUserRightsHolder()
  {
  }

  public CoSciptUserRightsHolder(CoSciptUserRights i_value)
  {
    this.value = i_value;
  }
}
