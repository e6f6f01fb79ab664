/*
 * Serializable, mutable holder for one StubHolder in its public value field. The no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ITransactionTypesHolder implements Serializable,
    ICLObject
{

  static final long serialVersionUID = -5826034446139768737L;
  
  public StubHolder value;
  
  public ITransactionTypesHolder() {}
  
  public ITransactionTypesHolder(StubHolder value) {
    this.value = value;
  }
}
