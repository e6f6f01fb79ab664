/*
 * Serializable record pairing an attribute type number and a language id with a
 * VAttrDefActionObject; VAttributeRefresher holds an array of these, and _getCLID reports this
 * class's fixed identifier string.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrMapper
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7389067115967080814L;
  public int m_iTypeNum;
  public VNodeId m_language;
  public VAttrDefActionObject m_oAttrDef;
  public static String _CLID = "IDL:webdesigner/VAttrMapper:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
