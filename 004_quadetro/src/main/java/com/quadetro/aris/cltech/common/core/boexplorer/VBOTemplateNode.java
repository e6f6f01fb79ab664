/*
 * Extends VBONodeData with a description string and returns its own type id.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTemplateNode extends VBONodeData
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 1906821440190218310L;
  public String m_sDesc;
  public static String _CLID = "IDL:boexplorer/VBOTemplateNode:1.0";

  /**
   * Must stay overridden; without it the inherited method would return VBONodeData's id.
   */
  public String _getCLID() {
    return _CLID;
  }
}
