/*
 * Serializable holder that wraps one model-types StubHolder in its public value field, which both
 * constructors leave as given, including null.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class ISimModelTypesHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
  static final long serialVersionUID = -9015682840386496284L;
  public com.quadetro.aris.cltech.common.ejb.StubHolder value;

  public ISimModelTypesHolder()
  {
  }

  public ISimModelTypesHolder(com.quadetro.aris.cltech.common.ejb.StubHolder value)
  {
    this.value = value;
  }
}
