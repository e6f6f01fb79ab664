/*
 * Serves IExtResultIterator requests by forwarding GetNextResult and Release to an
 * IExtResultIteratorOperations delegate instead of requiring the implementation to extend the
 * skeleton. The delegate can be swapped at runtime, and an optional POA given at construction
 * replaces the default one.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.PortableServer.POA;

public class IExtResultIteratorPOATie extends IExtResultIteratorPOA
{

  public IExtResultIteratorPOATie(IExtResultIteratorOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public IExtResultIteratorPOATie(IExtResultIteratorOperations delegate, org.omg.PortableServer.POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IExtResultIteratorOperations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(IExtResultIteratorOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public POA _default_POA()
  {
    // A null _ob_poa_, from the one-argument constructor, falls back to the inherited default POA.
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

  public SExtSearchResult[] GetNextResult()
  {
    return _ob_delegate_.GetNextResult();
  }

  public void Release()
  {
    _ob_delegate_.Release();
  }

  private IExtResultIteratorOperations _ob_delegate_;
  private POA _ob_poa_;
} // class IExtResultIteratorPOATie
