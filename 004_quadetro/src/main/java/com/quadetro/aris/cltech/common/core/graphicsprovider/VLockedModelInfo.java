/*
 * Pairs a model's VSOID with a lock owner string; arrays of it fill LockedModelInfoListHolder,
 * which replaceSymbol uses to report locked models, and _getCLID returns a fixed identifier.
 */
package com.quadetro.aris.cltech.common.core.graphicsprovider;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VLockedModelInfo implements java.io.Serializable, ICLObject
{

  static final long serialVersionUID = -3883511965813390589L;

  public VLockedModelInfo()
  {
  }

  public VLockedModelInfo(VSOID m_OID, String m_LockOwner)
  {
    super();
    this.m_OID = m_OID;
    this.m_LockOwner = m_LockOwner;
  }

  public String _getCLID()
  {
    return "IDL:graphicsprovider/VLockedModelInfo:1.0";
  }

  public VSOID m_OID;
  public String m_LockOwner;
}
