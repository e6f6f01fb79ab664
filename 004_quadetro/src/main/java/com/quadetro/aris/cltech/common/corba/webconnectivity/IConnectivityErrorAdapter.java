package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Wraps an IConnectivityError stub so it can be used as an IConnectivityErrorBI. AAdapter holds
 * the stub.
 */
public class IConnectivityErrorAdapter extends AAdapter implements IConnectivityErrorBI {

  /**
   * Constructor for adapter
   * @param stub IConnectivityError
   */
  public IConnectivityErrorAdapter(IConnectivityError stub)
  {
    super(stub);
  }

  // Own methods

  /**
   * Gets the stub object
   */
  private IConnectivityError _stub()
  {
    // This cast holds because the only constructor accepts an IConnectivityError.
    return (IConnectivityError)_getStub();
  }

}
