/*
 * Boxes one VBOItemData, which may also be any subclass such as VBOKPI or VBONodeData; it starts
 * null with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemDataHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4055222322202269992L;
  public VBOItemData value;

  public VBOItemDataHolder()
  {
  }

  public VBOItemDataHolder(VBOItemData value)
  {
    this.value = value;
  }
}
