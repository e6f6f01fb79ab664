/*
 * Serializable holder with one public StubHolder for an IVariants reference; its fixed
 * serialVersionUID ties serialized instances to this class layout.
 */
package com.quadetro.aris.cltech.common.ejb.variants;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IVariantsHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 5732315539405979796L;
  public StubHolder value;
  
  public IVariantsHolder() {}
  
  public IVariantsHolder(StubHolder value)
  {
    this.value = value;
  }
}
