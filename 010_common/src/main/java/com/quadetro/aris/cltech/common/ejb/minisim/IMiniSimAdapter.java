/*
 * Presents a remote IMiniSim stub through the local IMiniSimBI interface. The key and stub given
 * to the constructor are kept by AAdapter, and every call passes that key as the stub's first
 * argument. Each method brackets the remote call with _entering and _exiting for logging.
 * Arguments and results are converted between the remote and local type families. A remote
 * ServerException is turned into the local ServerException, and a RemoteException into whatever
 * _createCLException builds.
 */
package com.quadetro.aris.cltech.common.ejb.minisim;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.minisim.IMiniSimBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IMiniSimAdapter
  extends AAdapter
  implements IMiniSimBI
{
  public IMiniSimAdapter(String key, IMiniSim stub)
  {
    super(key, stub);
  }
  
  /**
   * The node ids are converted to their remote form before the call; the int result comes back
   * unchanged.
   */
  public int simulate(long id, VNodeId[] nodeIds)
    throws ServerException
  {
    ILogInfo logInfo = _entering("simulate");
    try
    {
      return _stub().simulate(
        _getKey(), 
        id, 
        VNodeIdConvertor.convert(nodeIds));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
    {
      // Callers only see the local ServerException type declared on this method, never the remote
      // one.
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      // Runs on success and on both failure paths, so every _entering is paired with an _exiting.
      _exiting(logInfo);
    }
  }
  
  public IArisComponentBI getArisComponent(String name)
    throws ServerException
  {
    ILogInfo logInfo = _entering("getArisComponent");
    try
    {
      return IArisComponentConvertor.convert(_stub().getArisComponent(
        _getKey(), 
        name));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
    {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  /**
   * No checked exception is declared here, so the value thrown from _createCLException must be
   * unchecked for this to compile.
   */
  public int getVersionNr()
  {
    ILogInfo logInfo = _entering("getVersionNr");
    try
    {
      return _stub().getVersionNr(_getKey());
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  /**
   * The cast holds because the constructor only accepts an IMiniSim as the stub.
   */
  private IMiniSim _stub()
  {
    return (IMiniSim)_getStub();
  }
}
