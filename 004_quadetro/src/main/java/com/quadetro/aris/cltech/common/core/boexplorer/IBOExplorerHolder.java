/*
 * Boxes one IBOExplorerBI in a public mutable field that any code sharing the holder can reassign;
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOExplorerHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4005478000687156868L;
  public IBOExplorerBI value;

  public IBOExplorerHolder()
  {
  }

  public IBOExplorerHolder(IBOExplorerBI value)
  {
    this.value = value;
  }
}
