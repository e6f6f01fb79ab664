/*
 * Serializable record binding an identifier string, a group flag and an integer rights value, each
 * stored exactly as passed, with a constant type identifier.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoSciptUserRights
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 2288920193768343156L;
  public String guidUser;
  public boolean isUserGroup;
  /**
   * rights is a plain int; no bit layout or range is enforced here.
   */
  public int rights;

  public CoSciptUserRights()
  {
  }

  public CoSciptUserRights(String i_guidUser, boolean i_isUserGroup, int i_rights)
  {
    this.guidUser = i_guidUser;
    this.isUserGroup = i_isUserGroup;
    this.rights = i_rights;
  }

  public String _getCLID()
  {
    return "IDL:webreportbase/CoSciptUserRights:1.0";
  }
}
