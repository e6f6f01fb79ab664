/*
 * Delegation-based servant for IDiagramView: it inherits request dispatch from IDiagramViewPOA and
 * forwards the single operation to a separately supplied IDiagramViewOperations object, optionally
 * bound to a chosen POA.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.PortableServer.POA;

public class IDiagramViewPOATie extends IDiagramViewPOA
{

  private IDiagramViewOperations _ob_delegate_;
  private POA _ob_poa_;

  // --------- Constructors ----------

  public IDiagramViewPOATie(IDiagramViewOperations delegate)
  {
    // Leaves the POA null, so _default_POA falls back to the inherited choice.
    this._ob_delegate_ = delegate;
  }

  public IDiagramViewPOATie(IDiagramViewOperations delegate, POA poa)
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }

  // --------- Accessor methods ----------

  public IDiagramViewOperations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(IDiagramViewOperations delegate)
  {
    // Replacing the delegate affects every later request; a null delegate makes
    // getModelsFromExtGuids throw NullPointerException.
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

  public VGUID[] getModelsFromExtGuids(long sessionId, String[] externGuids) throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException
  {
    return _ob_delegate_.getModelsFromExtGuids(sessionId, externGuids);
  }
}
