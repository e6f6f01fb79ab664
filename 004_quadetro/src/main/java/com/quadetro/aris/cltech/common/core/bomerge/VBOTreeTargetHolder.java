/*
 * Wraps one VBOTreeTarget in a public mutable field, so any code sharing the holder can set or
 * replace the target; it stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTreeTargetHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 1816605268315076127L;
  public VBOTreeTarget value;
  
  public VBOTreeTargetHolder() {}
  
  public VBOTreeTargetHolder(VBOTreeTarget value)
  {
    this.value = value;
  }
}
