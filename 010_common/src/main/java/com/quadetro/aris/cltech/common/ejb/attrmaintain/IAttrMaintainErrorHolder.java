/*
 * Serializable holder of one error StubHolder in a public, mutable value field; the no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintain;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IAttrMaintainErrorHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -704637422139484219L;
  public StubHolder value;

  public IAttrMaintainErrorHolder()
  {
  }

  public IAttrMaintainErrorHolder(StubHolder obj) {
    this.value = obj;
  }
}
