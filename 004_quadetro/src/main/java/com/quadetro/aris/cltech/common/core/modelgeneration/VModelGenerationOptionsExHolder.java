/*
 * Boxes a VModelGenerationOptionsEx in a serializable holder whose public value a callee can
 * replace; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelGenerationOptionsExHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 7626589494836635995L;
  public VModelGenerationOptionsEx value;
  
  public VModelGenerationOptionsExHolder() {}
  
  public VModelGenerationOptionsExHolder(VModelGenerationOptionsEx p_value)
  {
    this.value = p_value;
  }
}
