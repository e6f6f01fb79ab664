/*
 * Wraps a CORBA IChangeManagementError stub so it can be passed around as the core
 * IChangeManagementErrorBI type.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class IChangeManagementErrorAdapter extends AAdapter
  implements IChangeManagementErrorBI
{
  public IChangeManagementErrorAdapter(IChangeManagementError stub)
  {
    super(stub);
  }

  /**
   * Casts what _getStub returns back to the CORBA interface type.
   */
  private IChangeManagementError _stub() {
    return (IChangeManagementError)_getStub();
  }
}
