/*
 * Data object holding a type number, a language node ID and an attribute definition, identified by
 * a fixed CLID string.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VAttrMapper
  implements Serializable, ITLObject
{
  static final long serialVersionUID = 4837232380113719383L;
  
  /**
   * VAttrMapperConvertor compares against this same literal to choose its built-in copy path.
   */
  public static String _CLID = "IDL:webdesigner/VAttrMapper:1.0";
  

  public int m_iTypeNum;
  

  public VNodeId m_language;
  

  public VAttrDefActionObject m_oAttrDef;
  

  public String _getCLID()
  {
    return _CLID;
  }
}
