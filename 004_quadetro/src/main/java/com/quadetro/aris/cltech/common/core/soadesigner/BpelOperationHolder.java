/*
 * Wraps one BpelOperation in a public mutable field so the reference can be passed and replaced in
 * place; null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BpelOperationHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -8018608486897683165L;
  public BpelOperation value;

  public BpelOperationHolder()
  {
  }

  public BpelOperationHolder(BpelOperation value)
  {
    this.value = value;
  }
}
