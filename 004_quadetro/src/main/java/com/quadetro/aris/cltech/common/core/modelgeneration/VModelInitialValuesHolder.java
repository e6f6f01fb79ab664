/*
 * Boxes a VModelInitialValues in a serializable holder whose public value a callee can replace;
 * the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelInitialValuesHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 233407751440470795L;
  public VModelInitialValues value;
  
  public VModelInitialValuesHolder() {}
  
  public VModelInitialValuesHolder(VModelInitialValues p_value)
  {
    this.value = p_value;
  }
}
