/*
 * Serializable wrapper with one public StubHolder field for an IRevisionEntryIterator reference;
 * the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * holder class for IRevisionEntryIterator
 */
public class IRevisionEntryIteratorHolder implements Serializable, ICLObject {

  static final long serialVersionUID = -6275283550135509092L;

  public StubHolder value;

  public IRevisionEntryIteratorHolder() {
  }

  public IRevisionEntryIteratorHolder(
    StubHolder value)
  {
    this.value = value;
  }

}
