/*
 * Serializable pair of item kind and item type numbers, returned by getOccByOID for one occurrence
 * id; _getCLID reports its identifier.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VOccInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -3224060473140220555L;
  public int m_itemKind;
  public int m_itemType;
  public static String _CLID = "IDL:webdesigner/VOccInfo:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
