/*
 * Extends VBONodeData with an int user type, is extended in turn by VBOCockpitTreeNode, and
 * returns this class's own id.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTreeNode extends VBONodeData
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4838670834588772169L;
  public int m_iUserType;
  public static String _CLID = "IDL:boexplorer/VBOTreeNode:1.0";

  public String _getCLID() { return _CLID;
  }
}
