/*
 * Boxes a whole VBOExplorerNode array rather than a single node; the field can be reassigned in
 * place and starts null with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOExplorerNodeListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -6045915678911342338L;
  public VBOExplorerNode[] value;

  public VBOExplorerNodeListHolder()
  {
  }

  public VBOExplorerNodeListHolder(VBOExplorerNode[] value)
  {
    this.value = value;
  }
}
