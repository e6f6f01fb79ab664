/*
 * Client-side ISessionBI that forwards each call to a remote ISession stub, with the adapter's key
 * as the argument, even though most remote methods name that parameter clientID. Each call runs
 * between _entering and _exiting, with _exiting in a finally block. A RemoteException is rethrown
 * as the exception from _createCLException, so callers never handle it directly.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IServiceBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class ISessionAdapter extends AAdapter implements ISessionBI
{
  public ISessionAdapter (String key, ISession stub)
  {
    super (key, stub);
  }

  public long getID ()
  {
    ILogInfo logInfo = _entering ("getID");
    try {
      return _stub ().getID (_getKey ());
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of getID ()

  public com.quadetro.aris.cltech.common.core.adminagent.eSessionType getType ()
  {
    ILogInfo logInfo = _entering ("getType");
    try {
      // The remote session type is mapped to the core eSessionType by eSessionTypeConvertor.
      return eSessionTypeConvertor.convert (_stub ().getType (_getKey ()));
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of getType ()

  public void keepAlive ()
  {
    ILogInfo logInfo = _entering ("keepAlive");
    try {
      _stub ().keepAlive (_getKey ());
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of keepAlive ()

  public IServiceBI getService ()
  {
    ILogInfo logInfo = _entering ("getService");
    try {
      // The returned StubHolder is wrapped by IServiceConvertor, so its stub must be an IService
      // unless a user-defined convertor is registered; a null holder gives a null IServiceBI.
      return IServiceConvertor.convert (_stub ().getService (_getKey ()));
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of getService ()

  public void destroy ()
  {
    ILogInfo logInfo = _entering ("destroy");
    try {
      // destroy is inherited by ISession from IDestroyable and also receives the key.
      _stub ().destroy (_getKey ());
    } catch (RemoteException e) {
      throw _createCLException (e);
    } finally {
      _exiting (logInfo);
    }
  } // end of destroy ()

  private ISession  _stub ()
  {
    return (ISession) _getStub ();
  }
} // end of ISessionAdapter
