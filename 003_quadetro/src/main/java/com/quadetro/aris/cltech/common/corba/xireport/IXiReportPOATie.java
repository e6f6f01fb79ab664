/*
 * Forwards each report operation unchanged to a replaceable delegate, so an object that does not
 * extend the skeleton can still serve requests; an optional POA given at construction overrides
 * the default one.
 */
package com.quadetro.aris.cltech.common.corba.xireport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

public class IXiReportPOATie extends IXiReportPOA
{

  // Constructors

  private IXiReportOperations _ob_delegate_;
  private POA _ob_poa_;

  public IXiReportPOATie(IXiReportOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public IXiReportPOATie(IXiReportOperations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IXiReportOperations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(IXiReportOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  /**
   * Uses the POA from the two-argument constructor, or the inherited default when none was given.
   */
  public POA _default_POA()
  {
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

  // Methods

  public IArisComponent getArisComponent(String str) throws ServerException
  {
    return _ob_delegate_.getArisComponent(str);
  }

  public int getVersionNr()
  {
    return _ob_delegate_.getVersionNr();
  }

}
