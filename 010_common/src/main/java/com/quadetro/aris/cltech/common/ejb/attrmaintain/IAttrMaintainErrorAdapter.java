/*
 * Wraps a key and an IAttrMaintainError stub in the AAdapter base so they can travel as an
 * IAttrMaintainErrorBI business object. It adds no calls of its own.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintain;

import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IAttrMaintainErrorAdapter extends AAdapter
  implements IAttrMaintainErrorBI
{
  public IAttrMaintainErrorAdapter(String key, IAttrMaintainError stub)
  {
    super(key, stub);
  }

  private IAttrMaintainError _stub() {
    return (IAttrMaintainError)_getStub();
  }
}
