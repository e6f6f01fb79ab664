/*
 * Wraps one SOAObjectData in a public mutable field so the reference can be passed and replaced in
 * place; null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAObjectDataHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 2214478059658154834L;
  public SOAObjectData value;

  public SOAObjectDataHolder()
  {
  }

  public SOAObjectDataHolder(SOAObjectData value)
  {
    this.value = value;
  }
}
