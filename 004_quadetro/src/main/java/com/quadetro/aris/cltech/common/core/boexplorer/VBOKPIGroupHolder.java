/*
 * Boxes one VBOKPIGroup in a public field that can be reassigned; the no-argument constructor
 * leaves it null until a group is stored.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPIGroupHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4672264991266576264L;
  public VBOKPIGroup value;

  public VBOKPIGroupHolder()
  {
  }

  public VBOKPIGroupHolder(VBOKPIGroup value)
  {
    this.value = value;
  }
}
