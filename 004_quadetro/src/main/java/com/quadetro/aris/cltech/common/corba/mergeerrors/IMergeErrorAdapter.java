/*
 * Wraps a CORBA merge-error reference as the core-layer IMergeErrorBI, keeping it as the adapter
 * base's stub.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

public class IMergeErrorAdapter
  extends com.quadetro.aris.common.cl.framework.corba.AAdapter
  implements com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI
{
  public IMergeErrorAdapter(IMergeError e)
  {
    super(e);
  }

  private IMergeError _stub()
  {
    return (IMergeError)_getStub();
  }
}
