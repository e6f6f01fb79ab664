/*
 * Lets an ITransactionTypes stub and its key be used as an ITransactionTypesBI by storing both in
 * the AAdapter base class. _stub reads the stored stub back with its concrete type.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.ITransactionTypesBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class ITransactionTypesAdapter extends AAdapter implements
    ITransactionTypesBI
{
  public ITransactionTypesAdapter(String key, ITransactionTypes stub) {
    super(key, stub);
  }
  
  private ITransactionTypes _stub() {
    return (ITransactionTypes) _getStub();
  }
}
