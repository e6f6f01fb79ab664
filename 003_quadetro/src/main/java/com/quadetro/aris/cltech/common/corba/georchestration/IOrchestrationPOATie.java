/*
 * Tie servant for IOrchestration: dispatch and marshalling come from IOrchestrationPOA. Every
 * operation here forwards unchanged to the IOrchestrationOperations delegate, supplied at
 * construction or later through the _delegate setter. The optional POA passed to the second
 * constructor overrides the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

public class IOrchestrationPOATie extends IOrchestrationPOA
{

  /**
   * Target of all seven forwarding methods; a null value makes each of them throw
   * NullPointerException.
   */
  private IOrchestrationOperations _ob_delegate_;
  private POA _ob_poa_;

  // --------- Constructors ----------

  public IOrchestrationPOATie(IOrchestrationOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }

  public IOrchestrationPOATie(IOrchestrationOperations delegate, POA poa)
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }

  // --------- Accessor methods ----------

  public IOrchestrationOperations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(IOrchestrationOperations delegate)
  {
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
      // Reached when the tie was built without a POA or with a null one.
      return super._default_POA();
    }
  }

  public IProcessControl getProcessControl() throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException
  {
    return _ob_delegate_.getProcessControl();
  }

  public IDiagramView getDiagramView() throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException
  {
    return _ob_delegate_.getDiagramView();
  }

  public IMasterData getMasterData() throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException
  {
    return _ob_delegate_.getMasterData();
  }

  public IConstantsPool getConstantsPool() throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException
  {
    return _ob_delegate_.getConstantsPool();
  }

  public IAGE getAGE() throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException
  {
    return _ob_delegate_.getAGE();
  }

  public IArisComponent getArisComponent(String name) throws ServerException
  {
    // Passes the component name unchanged; a ServerException from the delegate propagates to the
    // skeleton, which writes it as an exception reply.
    return _ob_delegate_.getArisComponent(name);
  }

  public int getVersionNr()
  {
    // No checked exception here, which matches the skeleton's reply path for this operation: it
    // writes only the int result.
    return _ob_delegate_.getVersionNr();
  }
}
