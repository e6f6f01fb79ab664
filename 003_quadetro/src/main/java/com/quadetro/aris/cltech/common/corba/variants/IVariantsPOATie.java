/*
 * Lets an object that implements `IVariantsOperations` serve remote variant calls through the
 * skeleton without extending it. Each operation forwards its arguments unchanged to the current
 * delegate, and a `ServerVariantsException` from the delegate passes through to the skeleton's
 * exception reply.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException;

import org.omg.PortableServer.POA;

public class IVariantsPOATie extends IVariantsPOA {
  /**
   * Replaceable through the `_delegate` setter; every forwarded call uses the delegate set at that
   * moment.
   */
  private IVariantsOperations _ob_delegate_;
  private POA _ob_poa_;

  public IVariantsPOATie(IVariantsOperations delegate) {
    this._ob_delegate_ =  delegate;
  }

  public IVariantsPOATie(IVariantsOperations delegate, POA poa) {
    this._ob_delegate_ =  delegate;
    this._ob_poa_ =  poa;
  }

  public IVariantsOperations _delegate() {
    return this._ob_delegate_;
  }

  public void _delegate(IVariantsOperations delegate) {
    this._ob_delegate_ =  delegate;
  }

  @Override
  public POA _default_POA() {
    // A POA given at construction takes precedence; otherwise the `Servant` default applies.
    if (this._ob_poa_ != null) {
      return this._ob_poa_;
    } else {
      return super._default_POA();
    }
  }

  public SVariantInfo[] getVariants(long sessionId, int localeId, VSOID vsoid) throws ServerVariantsException {
    return this._ob_delegate_.getVariants(sessionId, localeId, vsoid);
  }

  public void removeVariant(long sessionId, int localeId, VSOID vsoid) throws ServerVariantsException {
    this._ob_delegate_.removeVariant(sessionId, localeId, vsoid);
  }

  public void createVariants(long sessionId, int localeId, VSOID vsoid, VSOID[] vsoids) throws ServerVariantsException {
    // The single `VSOID` and the `VSOID` array reach the delegate as the same objects the skeleton
    // unmarshalled.
    this._ob_delegate_.createVariants(sessionId, localeId, vsoid, vsoids);
  }

  public int getVersionNr() {
    return this._ob_delegate_.getVersionNr();
  }

}
