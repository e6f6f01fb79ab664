/*
 * Adds a cockpit visibility flag to VBOTreeNode and reports its own type id through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCockpitTreeNode extends VBOTreeNode
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -1595943589501353001L;
  public boolean m_isCockpitVisible;
  public static String _CLID = "IDL:boexplorer/VBOCockpitTreeNode:1.0";

  /**
   * Overridden so instances report this class's id rather than the one inherited from VBOTreeNode.
   */
  public String _getCLID() {
    return _CLID;
  }
}
