/*
 * A mutable serializable box for a VImportInfo, passed in or out through its public value field,
 * which is null until it is set.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VImportInfoHolder implements Serializable, ICLObject
{
  public VImportInfoHolder()
  {
  }

  public VImportInfoHolder(VImportInfo _value)
  {
    value = _value;
  }

  static final long serialVersionUID = 5429229190544581666L;
  public VImportInfo value;
}
