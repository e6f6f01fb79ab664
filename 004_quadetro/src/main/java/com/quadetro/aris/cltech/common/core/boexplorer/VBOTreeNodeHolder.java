/*
 * Boxes one VBOTreeNode, which may also be a VBOCockpitTreeNode subclass instance; the no-argument
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTreeNodeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7372935565287224188L;
  public VBOTreeNode value;

  public VBOTreeNodeHolder()
  {
  }

  public VBOTreeNodeHolder(VBOTreeNode value)
  {
    this.value = value;
  }
}
