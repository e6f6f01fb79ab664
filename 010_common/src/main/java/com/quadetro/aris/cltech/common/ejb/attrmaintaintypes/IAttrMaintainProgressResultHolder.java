/*
 * Serializable, mutable wrapper around a single StubHolder value. The no-argument constructor
 * leaves value null, while the other constructor stores the given holder as is.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IAttrMaintainProgressResultHolder  implements Serializable, ICLObject
{
  static final long serialVersionUID = -4673589530298392823L;

  public IAttrMaintainProgressResultHolder() {}

  public IAttrMaintainProgressResultHolder(final StubHolder value)
  {
    this.value = value;
  }

  public StubHolder value;
}
