/*
 * Tie servant for IMasterData: request dispatch comes from IMasterDataPOA, while each of the three
 * operations is forwarded unchanged to the IMasterDataOperations delegate. That delegate can be
 * swapped through the _delegate setter.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.PortableServer.POA;

public class IMasterDataPOATie extends IMasterDataPOA
{

  private IMasterDataOperations _ob_delegate_;
  /**
   * Optional POA given at construction; when it is null, _default_POA uses the inherited default.
   */
  private POA _ob_poa_;

  // --------- Constructors ----------

  public IMasterDataPOATie(IMasterDataOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }

  public IMasterDataPOATie(IMasterDataOperations delegate, POA poa)
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }

  // --------- Accessor methods ----------

  public IMasterDataOperations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(IMasterDataOperations delegate)
  {
    // Later requests go to the new delegate; a null delegate makes each forwarding method throw
    // NullPointerException.
    this._ob_delegate_ = delegate;
  }

  public POA _default_POA()
  {
    if (_ob_poa_ != null)
    {
      return _ob_poa_;
    }
    else
    {
      return super._default_POA();
    }
  }

  public VNodeId[] getScreens(long sessionId) throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException
  {
    return _ob_delegate_.getScreens(sessionId);
  }

  public VNodeId[] getDataObjects(long sessionId) throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException
  {
    return _ob_delegate_.getDataObjects(sessionId);
  }

  public VNodeId[] getAutomationObjects(long sessionId, int option) throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException
  {
    // The option value is passed through without any check here.
    return _ob_delegate_.getAutomationObjects(sessionId, option);
  }
}
