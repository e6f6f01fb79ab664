/*
 * Serializable mutable container for one file progress StubHolder, the transport-side counterpart
 * of the core IFileProgressHolder; value is null until assigned.
 */
package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IFileProgressHolder implements Serializable, ICLObject  {
  static final long serialVersionUID = -6307643446671191544L;
  public StubHolder value = null;

  public IFileProgressHolder() {
  }

  public IFileProgressHolder(StubHolder value) {
    this.value = value;
  }

}
