/*
 * Boxes one VBOCockpitTreeNode in a reassignable public field; the no-argument constructor leaves
 * it null, and the fixed serialVersionUID keeps its serialized form stable.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCockpitTreeNodeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -3224920932575940066L;
  public VBOCockpitTreeNode value;

  public VBOCockpitTreeNodeHolder()
  {
  }

  public VBOCockpitTreeNodeHolder(VBOCockpitTreeNode value)
  {
    this.value = value;
  }
}
