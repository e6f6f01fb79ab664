/*
 * Serializable wrapper that holds one StubHolder in a public field; IBOExplorerHolderConvertor
 * maps it to and from the core IBOExplorerHolder.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder für IBOExplorer
 *
 */
public class IBOExplorerHolder implements Serializable, ICLObject {
  static final long serialVersionUID = 4205574908651846915L;

  public StubHolder value;

  public IBOExplorerHolder() {
  }

  public IBOExplorerHolder(StubHolder v) {
    value = v;
  }
}
