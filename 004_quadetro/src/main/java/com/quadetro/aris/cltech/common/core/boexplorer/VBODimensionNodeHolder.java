/*
 * Boxes one VBODimensionNode in a public field any holder of the box can reassign; it starts null
 * with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensionNodeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4395468736368191223L;
  public VBODimensionNode value;

  public VBODimensionNodeHolder()
  {
  }

  public VBODimensionNodeHolder(VBODimensionNode value)
  {
    this.value = value;
  }
}
