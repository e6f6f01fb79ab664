/*
 * Serializable mutable container for one StubHolder, the transport-side counterpart of the core
 * IContentFilteringHolder; value is null until set.
 */
package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IContentFilteringHolder implements Serializable, ICLObject  {
  static final long serialVersionUID = 412988527015332621L;
  public StubHolder value = null;

  public IContentFilteringHolder() {
  }

  public IContentFilteringHolder(StubHolder value) {
    this.value = value;
  }

}
