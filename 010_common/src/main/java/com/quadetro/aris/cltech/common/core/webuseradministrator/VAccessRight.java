/*
 * Serializable record linking one user or group id to one object id with two short right values,
 * reporting its IDL type id through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAccessRight
implements Serializable, ICLObject
{
  static final long serialVersionUID = -7309474130221155344L;
  public VNodeId m_UserBaseId;
  public VNodeId m_ObjectId;
  public short m_SpecificRight;
  public short m_AbsolutRight;
  public static String _CLID = "IDL:webuseradministrator/VAccessRight:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
