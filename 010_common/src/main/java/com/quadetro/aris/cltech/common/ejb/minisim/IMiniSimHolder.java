/*
 * Serializable mutable box whose public value field carries the StubHolder for an IMiniSim, with
 * an empty constructor and a filling constructor.
 */
package com.quadetro.aris.cltech.common.ejb.minisim;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMiniSimHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -3695655064773193254L;
  public StubHolder value;
  
  public IMiniSimHolder() {}
  
  public IMiniSimHolder(StubHolder value)
  {
    this.value = value;
  }
}
