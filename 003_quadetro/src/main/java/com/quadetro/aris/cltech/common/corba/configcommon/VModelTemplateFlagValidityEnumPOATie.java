/*
 * Tie servant holding a VModelTemplateFlagValidityEnumOperations delegate instead of subclassing
 * the skeleton; the delegate can be replaced after construction, and an optional POA chosen at
 * construction overrides the default.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.PortableServer.POA;

public class VModelTemplateFlagValidityEnumPOATie extends VModelTemplateFlagValidityEnumPOA {

  private VModelTemplateFlagValidityEnumOperations _ob_delegate_;

  private POA _ob_poa_;

  public VModelTemplateFlagValidityEnumPOATie(VModelTemplateFlagValidityEnumOperations delegate) {
    _ob_delegate_ = delegate;
  }

  public VModelTemplateFlagValidityEnumPOATie(VModelTemplateFlagValidityEnumOperations delegate,
                                              POA poa) {
    // Both fields are set here, so this instance reports the given POA from _default_POA.
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public VModelTemplateFlagValidityEnumOperations _delegate() {
    return _ob_delegate_;
  }

  public void _delegate(VModelTemplateFlagValidityEnumOperations delegate) {
    _ob_delegate_ = delegate;
  }

  public POA _default_POA() {
    // Without a POA the inherited default is returned.
    return (_ob_poa_ != null) ? _ob_poa_ : super._default_POA();
  }

}
