/*
 * Implements the IMasterData operations on top of the business-layer IMasterDataBI delegate kept
 * by AServant. Each of the three methods follows the same sequence: log entry, then call the
 * delegate with the same arguments and convert its result with VNodeIdConvertor. A core
 * AGEException is translated into the CORBA AGEException, and the exit is logged in a finally
 * block. Because it implements IMasterDataOperations, it can serve as the delegate of
 * IMasterDataPOATie.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.georchestration.IMasterDataBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Server implementation of IMasterData Interface
 */
public class IMasterDataServant extends AServant implements IMasterDataOperations
{

  // --------- Constructors ----------

  public IMasterDataServant(IDelegate delegate)
  {
    super(delegate);
  }

  // --------- IMasterDataOperations implementation ----------

  public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] getScreens(long sessionId) throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException
  {
    // The ILogInfo from _entering must reach _exiting; the finally block ensures this even when
    // the delegate or the conversion throws.
    ILogInfo logInfo = _entering("getScreens"); //$NON-NLS-1$

    try
    {
      return VNodeIdConvertor.convert(_delegate().getScreens(sessionId));
    }
    catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException e)
    {
      // Only the core-package AGEException is translated; other runtime exceptions pass through
      // unchanged after the exit is logged.
      throw AGEExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  public VNodeId[] getDataObjects(long sessionId) throws AGEException
  {
    ILogInfo logInfo = _entering("getDataObjects"); //$NON-NLS-1$

    try
    {
      return VNodeIdConvertor.convert(_delegate().getDataObjects(sessionId));
    }
    catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException e)
    {
      throw AGEExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] getAutomationObjects(long sessionId, int option) throws com.quadetro.aris.cltech.common.corba.georchestration.AGEException
  {
    ILogInfo logInfo = _entering("getAutomationObjects"); //$NON-NLS-1$

    try
    {
      // The option is forwarded as received; any meaning of its value is left to the delegate.
      return VNodeIdConvertor.convert(_delegate().getAutomationObjects(sessionId, option));
    }
    catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException e)
    {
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
    // Fully qualified name of the CORBA interface this servant implements.
    return "com.quadetro.aris.cltech.common.corba.georchestration.IMasterData"; //$NON-NLS-1$
  }

  // --------- Helper methods ----------

  private IMasterDataBI _delegate()
  {
    // Narrows the untyped framework delegate; a delegate of another type causes ClassCastException
    // here.
    return (IMasterDataBI) _getDelegate();
  }

}
