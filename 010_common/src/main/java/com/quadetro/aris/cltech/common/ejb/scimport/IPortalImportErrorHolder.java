/*
 * Serializable wrapper holding a single StubHolder in its public mutable value field, so a remote
 * reference can travel as a replaceable slot.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IPortalImportErrorHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -996573236795030677L;
  public StubHolder value;

  public IPortalImportErrorHolder()
  {
  }

  public IPortalImportErrorHolder(StubHolder value) {
    this.value = value;
  }
}
