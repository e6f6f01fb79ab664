/*
 * Presents an ICopyError stub and its key as an ICopyErrorBI by handing both to AAdapter, which
 * keeps them; the class adds no behaviour of its own.
 */
package com.quadetro.aris.cltech.common.ejb.mergeerrors;

public class ICopyErrorAdapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter implements com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI
{
  public ICopyErrorAdapter(String key, com.quadetro.aris.cltech.common.ejb.mergeerrors.ICopyError stub)
  {
    super(key, stub);
  }

  private com.quadetro.aris.cltech.common.ejb.mergeerrors.ICopyError _stub()
  {
    return (com.quadetro.aris.cltech.common.ejb.mergeerrors.ICopyError) _getStub();
  }

}
