/*
 * Serves IExtResultIterator2 requests by forwarding each operation to an
 * IExtResultIterator2Operations delegate, so the implementing object does not have to extend the
 * skeleton. The delegate can be replaced at runtime through _delegate(...), and a POA passed to
 * the constructor overrides the default one.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.PortableServer.POA;

public class IExtResultIterator2POATie extends IExtResultIterator2POA
{

  public IExtResultIterator2POATie(IExtResultIterator2Operations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public IExtResultIterator2POATie(IExtResultIterator2Operations delegate, org.omg.PortableServer.POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IExtResultIterator2Operations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(IExtResultIterator2Operations delegate)
  {
    _ob_delegate_ = delegate;
  }

  /**
   * If no POA was passed to the constructor, _ob_poa_ stays null and the inherited default is
   * used.
   */
  public POA _default_POA()
  {
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

  public int getResultCount()
  {
    return _ob_delegate_.getResultCount();
  }

  public SExtSearchResult[] GetNextResult()
  {
    return _ob_delegate_.GetNextResult();
  }

  public void Release()
  {
    _ob_delegate_.Release();
  }

  private IExtResultIterator2Operations _ob_delegate_;
  private POA _ob_poa_;
} // class IExtResultIterator2POATie
