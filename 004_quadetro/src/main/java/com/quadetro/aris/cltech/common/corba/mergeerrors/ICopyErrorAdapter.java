/*
 * Wraps a CORBA copy-error reference as the core-layer ICopyErrorBI, keeping it as the adapter
 * base's stub.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

public class ICopyErrorAdapter
  extends com.quadetro.aris.common.cl.framework.corba.AAdapter
  implements com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI
{
  public ICopyErrorAdapter(ICopyError e)
  {
    super(e);
  }

  private ICopyError _stub()
  {
    return (ICopyError)_getStub();
  }
}
