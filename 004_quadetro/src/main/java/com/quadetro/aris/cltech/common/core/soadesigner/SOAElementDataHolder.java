/*
 * Wraps one SOAElementData, or any of its subclasses, in a public mutable field; null after the
 * no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAElementDataHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4466628255524304424L;
  public SOAElementData value;

  public SOAElementDataHolder()
  {
  }

  public SOAElementDataHolder(SOAElementData value)
  {
    this.value = value;
  }
}
