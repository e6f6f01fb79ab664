/*
 * Wraps a remote IConfNameStruct in the AAdapter base so core code can use it as an
 * IConfNameStructBI; _stub() casts the stored stub back to its typed form.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class IConfNameStructAdapter
extends AAdapter
implements IConfNameStructBI
{
  public IConfNameStructAdapter(IConfNameStruct object)
  {
    super(object);
  }

  private IConfNameStruct _stub()
  {
    return (IConfNameStruct)_getStub();
  }

}
