/*
 * Serializable record of a node id with type and kind numbers, returned in arrays by several
 * IDesignerBI lookups and extended by VSuperiorConnectableDefInfo, whose _getCLID overrides this
 * one.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConnectableDefInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -3878682168619627827L;
  public VNodeId m_OID;
  public int m_typeNum;
  public int m_kindNum;
  public static String _CLID = "IDL:webdesigner/VConnectableDefInfo:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
