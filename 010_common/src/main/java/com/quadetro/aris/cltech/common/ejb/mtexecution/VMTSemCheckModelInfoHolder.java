/*
 * Serializable wrapper around one VMTSemCheckModelInfo, kept in a public value field that anyone
 * holding the wrapper can read or reassign.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTSemCheckModelInfoHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = 2330929670687537421L;

  public VMTSemCheckModelInfo value;

  public VMTSemCheckModelInfoHolder()
  {
  }

  public VMTSemCheckModelInfoHolder( VMTSemCheckModelInfo value )
  {
    // Keeps the reference as given, and null is accepted.
    this.value = value;
  }
}
