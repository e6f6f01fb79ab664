/*
 * Base of the node hierarchy, holding a node id, an item kind, a name and access rights. These are
 * inherited by VBONodeData, VBOKPI and all their subclasses.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemData
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 8929042979993509802L;
  public VNodeId m_nodeId;
  public int m_iItemKind;
  public String m_sName;
  public int m_accessRights;
  public static String _CLID = "IDL:boexplorer/VBOItemData:1.0";

  public String _getCLID() { return _CLID;
  }
}
