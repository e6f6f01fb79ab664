/*
 * Serializable record naming an attribute-definition object, its group and a fake-object flag,
 * plus an array of VAttrMapper entries, each giving a type number, a language and an attribute
 * definition.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttributeRefresher
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4003478799598914649L;
  public VNodeId m_oAttrDefObjectId;
  public VNodeId m_GroupId;
  public boolean m_isFakeObject;
  public VAttrMapper[] m_aAttrMapper;
  public static String _CLID = "IDL:webdesigner/VAttributeRefresher:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
