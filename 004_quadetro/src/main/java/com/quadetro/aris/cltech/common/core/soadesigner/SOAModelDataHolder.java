/*
 * Holds one SOAModelData in a public mutable field so it can be passed and replaced in place; null
 * after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAModelDataHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -5461984102933063233L;
  public SOAModelData value;

  public SOAModelDataHolder()
  {
  }

  public SOAModelDataHolder(SOAModelData value)
  {
    this.value = value;
  }
}
