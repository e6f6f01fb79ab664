/*
 * A mutable serializable box for an IBOImportBI reference, passed in or out through the public
 * value field, which starts null.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOImportHolder implements Serializable, ICLObject
{
  public IBOImportHolder()
  {
  }

  public IBOImportHolder(IBOImportBI _value)
  {
    value = _value;
  }

  static final long serialVersionUID = 8509296210166418571L;
  public IBOImportBI value;
}
