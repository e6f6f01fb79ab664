/*
 * Boxes one VBOExplorerNode in a reassignable public field; the no-argument constructor leaves the
 * value null until set.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOExplorerNodeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 8709135690320220898L;
  public VBOExplorerNode value;

  public VBOExplorerNodeHolder()
  {
  }

  public VBOExplorerNodeHolder(VBOExplorerNode value)
  {
    this.value = value;
  }
}
