/*
 * Tie servant that lets any VTemplateFlagValidityEnumOperations object back a
 * VTemplateFlagValidityEnum servant without subclassing the skeleton; the delegate can be swapped
 * at runtime.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.PortableServer.POA;

public class VTemplateFlagValidityEnumPOATie  extends VTemplateFlagValidityEnumPOA
{
  private VTemplateFlagValidityEnumOperations _ob_delegate_;
  private POA _ob_poa_;

  public VTemplateFlagValidityEnumPOATie(VTemplateFlagValidityEnumOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public VTemplateFlagValidityEnumPOATie(VTemplateFlagValidityEnumOperations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public VTemplateFlagValidityEnumOperations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(VTemplateFlagValidityEnumOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  /**
   * Uses the POA passed to the constructor if there was one, otherwise the inherited default.
   */
  public POA _default_POA()
  {
    if(_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

}
