/*
 * Serves IIdenticalNamedObjsResultIterator requests by forwarding GetNextResult and Release to an
 * IIdenticalNamedObjsResultIteratorOperations delegate, so the implementation need not extend the
 * skeleton. The delegate can be replaced at runtime through _delegate(...), and a POA passed at
 * construction overrides the default one.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.PortableServer.POA;

public class IIdenticalNamedObjsResultIteratorPOATie extends IIdenticalNamedObjsResultIteratorPOA
{

  public IIdenticalNamedObjsResultIteratorPOATie(IIdenticalNamedObjsResultIteratorOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public IIdenticalNamedObjsResultIteratorPOATie(IIdenticalNamedObjsResultIteratorOperations delegate, org.omg.PortableServer.POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IIdenticalNamedObjsResultIteratorOperations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(IIdenticalNamedObjsResultIteratorOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public POA _default_POA()
  {
    // When no POA was given, _ob_poa_ is null and the inherited default POA is returned.
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

  public SIdenticalNamedObjectsResult[] GetNextResult()
  {
    return _ob_delegate_.GetNextResult();
  }

  public void Release()
  {
    _ob_delegate_.Release();
  }

  private IIdenticalNamedObjsResultIteratorOperations _ob_delegate_;
  private POA _ob_poa_;
} // class IIdenticalNamedObjsResultIteratorPOATie
