/*
 * Wraps an IMergeError stub and its key in AAdapter so they can be passed around as an
 * IMergeErrorBI; no behaviour is added here.
 */
package com.quadetro.aris.cltech.common.ejb.mergeerrors;

public class IMergeErrorAdapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter implements com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI
{
  public IMergeErrorAdapter(String key, com.quadetro.aris.cltech.common.ejb.mergeerrors.IMergeError stub)
  {
    super(key, stub);
  }

  private com.quadetro.aris.cltech.common.ejb.mergeerrors.IMergeError _stub()
  {
    return (com.quadetro.aris.cltech.common.ejb.mergeerrors.IMergeError) _getStub();
  }

}
