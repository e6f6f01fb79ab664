/*
 * Holds one SOAGroupData in a public mutable field so it can be passed and replaced in place; null
 * after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAGroupDataHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -3033784109455719573L;
  public SOAGroupData value;

  public SOAGroupDataHolder()
  {
  }

  public SOAGroupDataHolder(SOAGroupData value)
  {
    this.value = value;
  }
}
