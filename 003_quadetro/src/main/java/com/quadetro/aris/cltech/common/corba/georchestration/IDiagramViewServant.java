/*
 * Serves IDiagramView requests by calling the business-layer IDiagramViewBI delegate held by
 * AServant. It logs entry and exit around each call and translates the core result and the core
 * AGEException into their CORBA counterparts. Because it implements IDiagramViewOperations, it can
 * be handed to IDiagramViewPOATie.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Server implementation of IDiagramView Interface
 */
public class IDiagramViewServant extends AServant implements IDiagramViewOperations
{

  // --------- Constructors ----------

  public IDiagramViewServant(IDelegate delegate)
  {
    super(delegate);
  }

  // --------- IDiagramViewOperations implementation ----------

  public VGUID[] getModelsFromExtGuids(long sessionId, String[] externGuids) throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException
  {
    // The log handle from _entering is passed to _exiting in the finally block, so the exit is
    // recorded after both a normal return and a thrown exception.
    ILogInfo logInfo = _entering("getModelsFromExtGuids"); //$NON-NLS-1$

    try
    {
      return VGUIDConvertor.convert(_delegate().getModelsFromExtGuids(sessionId, externGuids));
    }
    catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException e)
    {
      // Maps the core-package AGEException to the CORBA AGEException this method declares, which
      // the skeleton can marshal.
      throw AGEExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  // --------- AServant implementation ----------

  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.corba.georchestration.IDiagramView"; //$NON-NLS-1$
  }

  // --------- Helper methods ----------

  private IDiagramViewBI _delegate()
  {
    // The cast throws ClassCastException if the framework delegate is not an IDiagramViewBI.
    return (IDiagramViewBI) _getDelegate();
  }

}
