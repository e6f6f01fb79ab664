/*
 * Extends VArisInfo with a connection id, type numbers, a default symbol, two booleans, the
 * definition at the other end and m_reorgFlags; getCxnInfoForObjDef returns arrays of it.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCxnInfo extends VArisInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 824950527704947014L;
  public VNodeId m_ConnectionId;
  public int m_iCxnTypeNum;
  public int m_iObjTypeNum;
  public int m_iObjDefDefaultSymbol;
  public boolean m_iFlag;
  public boolean m_bImplicit;
  public VActionObjectId m_objDefAtOtherEnd;
  public int m_reorgFlags;
  public static String _CLID = "IDL:webdesigner/VCxnInfo:1.0";

  /**
   * Overrides VArisInfo's version, so an instance reached through a VArisInfo reference still
   * reports this class's own _CLID.
   */
  public String _getCLID()
  {
    return _CLID;
  }
}
