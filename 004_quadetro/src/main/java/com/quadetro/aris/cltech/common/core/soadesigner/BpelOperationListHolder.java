/*
 * Wraps an array of BpelOperation in a public field, kept by reference and not copied; the no-arg
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BpelOperationListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 7233377518224137514L;
  public BpelOperation[] value;

  public BpelOperationListHolder()
  {
  }

  public BpelOperationListHolder(BpelOperation[] value)
  {
    this.value = value;
  }
}
