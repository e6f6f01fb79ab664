/*
 * Adds no fields to VUserBase and differs from it only by reporting the VUserGroup IDL id through
 * _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserGroup extends VUserBase
implements Serializable, ICLObject
{
  static final long serialVersionUID = -7575541985529545624L;
  public static String _CLID = "IDL:webuseradministrator/VUserGroup:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
