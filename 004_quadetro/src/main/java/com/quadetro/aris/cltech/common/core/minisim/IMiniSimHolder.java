/*
 * Boxes an IMiniSimBI reference in a serializable holder whose public value a callee can replace;
 * the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.minisim;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMiniSimHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6651692468281250728L;
  public IMiniSimBI value;
  
  public IMiniSimHolder() {}
  
  public IMiniSimHolder(IMiniSimBI p_value)
  {
    this.value = p_value;
  }
}
