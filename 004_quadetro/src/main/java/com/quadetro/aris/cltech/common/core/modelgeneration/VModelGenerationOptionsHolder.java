/*
 * Boxes a VModelGenerationOptions in a serializable holder whose public value a callee can
 * replace; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelGenerationOptionsHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 754349313834774670L;
  public VModelGenerationOptions value;
  
  public VModelGenerationOptionsHolder() {}
  
  public VModelGenerationOptionsHolder(VModelGenerationOptions p_value)
  {
    this.value = p_value;
  }
}
