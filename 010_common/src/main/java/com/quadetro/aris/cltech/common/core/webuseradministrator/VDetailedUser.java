/*
 * Extends VUser with the ids of the user's groups.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDetailedUser extends VUser
implements Serializable, ICLObject
{
  static final long serialVersionUID = 5892140236699611514L;
  public VNodeId[] m_UserGroups;
  public static String _CLID = "IDL:webuseradministrator/VDetailedUser:1.0";

  /**
   * Overridden because the static _CLID only hides VUser's field; without this override, the
   * parent's id would be returned.
   */
  public String _getCLID()
  {
    return _CLID;
  }
}
