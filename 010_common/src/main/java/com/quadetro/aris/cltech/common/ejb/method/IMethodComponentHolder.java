/*
 * Serializable box around one public StubHolder field, which IMethodComponentHolderConvertor maps
 * to and from the core holder type; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.method;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMethodComponentHolder implements Serializable, ICLObject {
  static final long serialVersionUID = -2153066322063620657L;

  public StubHolder value;

  public IMethodComponentHolder(StubHolder valueArg) {
    value = valueArg;
  }

  public IMethodComponentHolder() {
  }

}
