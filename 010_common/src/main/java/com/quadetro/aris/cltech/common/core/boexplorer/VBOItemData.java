/*
 * Forms the base of the explorer node hierarchy, holding a node id, an int kind, a name and an int
 * access rights value in public fields.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemData
  implements Serializable, ICLObject
{
  //$NON-SOURCE-FIELDS-START$
  static final long serialVersionUID = 8929042979993509802L;
  public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_nodeId;
  public int m_iItemKind;
  public String m_sName;
  public int m_accessRights;

  //$SOURCE-VARSTART$
  //$SOURCE-VAREND$

  //$NON-SOURCE-FIELDS-END$

  public static String _CLID = "IDL:boexplorer/VBOItemData:1.0";

  /**
   * Subclasses override this to return their own _CLID.
   */
  public String _getCLID()
  {
    return _CLID;
  }

} //class
