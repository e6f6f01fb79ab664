/*
 * Holds one IDeleteServiceResultBI, the type returned by the delete methods of
 * ISOADesignerComponentBI, in a public mutable field; null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IDeleteServiceResultHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 5022210794329171155L;
  public IDeleteServiceResultBI value;

  public IDeleteServiceResultHolder()
  {
  }

  public IDeleteServiceResultHolder(IDeleteServiceResultBI value)
  {
    this.value = value;
  }
}
