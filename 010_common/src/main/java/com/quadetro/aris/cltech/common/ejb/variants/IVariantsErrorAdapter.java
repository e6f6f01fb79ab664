/*
 * Wraps a key and an IVariantsError stub as the core IVariantsErrorBI, adding no public operations
 * beyond what AAdapter supplies.
 */
package com.quadetro.aris.cltech.common.ejb.variants;

import com.quadetro.aris.cltech.common.core.variants.IVariantsErrorBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IVariantsErrorAdapter
  extends AAdapter
  implements IVariantsErrorBI
{
  public IVariantsErrorAdapter(String aKey, IVariantsError stub)
  {
    super(aKey, stub);
  }
  
  private IVariantsError _stub()
  {
    return (IVariantsError)_getStub();
  }
}
