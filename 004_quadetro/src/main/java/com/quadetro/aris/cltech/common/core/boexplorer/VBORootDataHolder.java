/*
 * Boxes one VBORootData in a public field any code sharing the holder can reassign; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBORootDataHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 9016484904315274248L;
  public VBORootData value;

  public VBORootDataHolder()
  {
  }

  public VBORootDataHolder(VBORootData value)
  {
    this.value = value;
  }
}
