/*
 * Wraps a remote IItemKind in the corba AAdapter base so it can serve as the core IItemKindBI;
 * _stub() casts the stored stub back.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.IItemKindBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class IItemKindAdapter
extends AAdapter
implements IItemKindBI
{
  public IItemKindAdapter(IItemKind object)
  {
    super(object);
  }

  private IItemKind _stub()
  {
    return (IItemKind)_getStub();
  }

}
