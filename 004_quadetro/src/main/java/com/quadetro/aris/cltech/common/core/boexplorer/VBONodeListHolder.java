/*
 * Boxes a VBONodeData array, the same type VBOExplorerNode uses for children, and stores the given
 * reference; it starts null otherwise.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBONodeListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6346433599488308144L;
  public VBONodeData[] value;

  public VBONodeListHolder()
  {
  }

  public VBONodeListHolder(VBONodeData[] value)
  {
    this.value = value;
  }
}
