/*
 * Presents an ISolarTypes CORBA stub as the core ISolarTypesBI interface by passing the stub to
 * the AAdapter base class.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class ISolarTypesAdapter
  extends
    AAdapter
  implements
    ISolarTypesBI
{
  public ISolarTypesAdapter(ISolarTypes stub)
  {
    super(stub);
  }

  /**
   * Casts the object that the base class returns from _getStub() back to ISolarTypes.
   */
  private ISolarTypes _stub()
  {
    return (ISolarTypes) _getStub();
  }
}
