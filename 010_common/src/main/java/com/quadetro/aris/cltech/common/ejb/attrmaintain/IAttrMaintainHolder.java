/*
 * Serializable holder of one IAttrMaintain StubHolder in a public, mutable value field; the
 * no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintain;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IAttrMaintainHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 3575318983562909868L;
  public StubHolder value;

  public IAttrMaintainHolder()
  {
  }

  public IAttrMaintainHolder(StubHolder obj) {
    this.value = obj;
  }
}
