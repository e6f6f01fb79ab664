/*
 * Serializable mutable box whose public value field carries the StubHolder for an
 * IModelGenerationComp, built either empty or filled.
 */
package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IModelGenerationCompHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 308656414925925435L;
  public StubHolder value;
  
  public IModelGenerationCompHolder() {}
  
  public IModelGenerationCompHolder(StubHolder value)
  {
    this.value = value;
  }
}
