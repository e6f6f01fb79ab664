/*
 * Serializable holder whose single public field carries a StubHolder for an IRevisionInfoIterator;
 * the one-argument constructor stores the given reference as is.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * holder class for IRevisionInfoIterator
 */
public class IRevisionInfoIteratorHolder implements Serializable, ICLObject {

  static final long serialVersionUID = -7016765105433779572L;

  public StubHolder value;

  public IRevisionInfoIteratorHolder() {
  }

  public IRevisionInfoIteratorHolder(
    StubHolder value)
  {
    this.value = value;
  }

}
