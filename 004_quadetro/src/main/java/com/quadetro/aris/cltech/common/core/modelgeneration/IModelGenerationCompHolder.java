/*
 * Boxes an IModelGenerationCompBI reference in a serializable holder whose public value a callee
 * can replace; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IModelGenerationCompHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4698813384025820674L;
  public IModelGenerationCompBI value;
  
  public IModelGenerationCompHolder() {}
  
  public IModelGenerationCompHolder(IModelGenerationCompBI p_value)
  {
    this.value = p_value;
  }
}
