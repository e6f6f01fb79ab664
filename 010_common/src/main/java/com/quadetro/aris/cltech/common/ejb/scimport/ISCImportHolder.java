/*
 * Serializable wrapper holding a single StubHolder for an ISCImport reference in its public
 * mutable value field.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISCImportHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4769667505828425671L;
  public StubHolder value;

  public ISCImportHolder()
  {
  }

  public ISCImportHolder(StubHolder value) {
    this.value = value;
  }
}
