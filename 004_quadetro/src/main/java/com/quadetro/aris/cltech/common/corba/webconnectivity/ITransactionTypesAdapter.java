/*
 * Presents an ITransactionTypes CORBA stub as the core ITransactionTypesBI interface by passing
 * the stub to the AAdapter base class.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class ITransactionTypesAdapter
  extends
    AAdapter
  implements
    ITransactionTypesBI
{
  public ITransactionTypesAdapter(ITransactionTypes stub)
  {
    super(stub);
  }

  private ITransactionTypes _stub()
  {
    return (ITransactionTypes) _getStub();
  }
}
