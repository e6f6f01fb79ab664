/*
 * Client-side IServiceBI that forwards isAlive and release to a remote IService stub, passing the
 * adapter's key as the argument. Each call runs between _entering and _exiting, with _exiting in a
 * finally block, and a RemoteException is rethrown as the exception _createCLException builds.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IServiceBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IServiceAdapter extends AAdapter implements IServiceBI
{
  public IServiceAdapter (String key, IService stub)
  {
    super (key, stub);
  }

  public void isAlive ()
  {
    ILogInfo logInfo = _entering ("isAlive");
    try {
      _stub ().isAlive (_getKey ());
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of isAlive ()

  public void release ()
  {
    ILogInfo logInfo = _entering ("release");
    try {
      _stub ().release (_getKey ());
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of release ()

  private IService  _stub ()
  {
    return (IService) _getStub ();
  }
} // end of IServiceAdapter
