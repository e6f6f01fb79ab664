/*
 * Wraps an array of SOAObjectData in a public field, kept by reference and not copied; the no-arg
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAObjectDataListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6166403063890333357L;
  public SOAObjectData[] value;

  public SOAObjectDataListHolder()
  {
  }

  public SOAObjectDataListHolder(SOAObjectData[] value)
  {
    this.value = value;
  }
}
