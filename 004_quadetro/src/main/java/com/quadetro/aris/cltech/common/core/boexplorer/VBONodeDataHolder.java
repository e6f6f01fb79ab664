/*
 * Boxes one VBONodeData, which may be any of its subclasses such as a sheet or template node; it
 * starts null without an argument.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBONodeDataHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -5428774620239478875L;
  public VBONodeData value;

  public VBONodeDataHolder()
  {
  }

  public VBONodeDataHolder(VBONodeData value)
  {
    this.value = value;
  }
}
