/*
 * Serializable holder carrying one public StubHolder for an IVariantsError reference; the fixed
 * serialVersionUID keeps serialized forms compatible while the field layout stays the same.
 */
package com.quadetro.aris.cltech.common.ejb.variants;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IVariantsErrorHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -3997203174721728226L;
  public StubHolder value;
  
  public IVariantsErrorHolder() {}
  
  public IVariantsErrorHolder(StubHolder value)
  {
    this.value = value;
  }
}
