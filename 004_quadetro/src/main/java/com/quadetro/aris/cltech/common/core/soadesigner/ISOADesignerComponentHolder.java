/*
 * Holds one ISOADesignerComponentBI, such as one obtained from ISOADesignerComponentHelper.narrow,
 * in a public mutable field; null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISOADesignerComponentHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 2396914749288018769L;
  public ISOADesignerComponentBI value;

  public ISOADesignerComponentHolder()
  {
  }

  public ISOADesignerComponentHolder(ISOADesignerComponentBI value)
  {
    this.value = value;
  }
}
