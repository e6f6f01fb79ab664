/*
 * Presents the remote IArisServerDispatcher as the core IArisServerDispatcherBI business
 * interface. Each method logs entry through _entering and calls the remote stub with the session
 * key from _getKey added as the first argument. It converts StubHolder or ValuePair results into
 * core objects, or core arguments into StubHolder. A RemoteException is rethrown as the framework
 * exception from _createCLException, and the finally block logs exit. isAlive, restart, shutdown,
 * killServer and getState forward to the stub's IBaseService methods.
 */
package com.quadetro.aris.cltech.common.ejb.arisserverdispatcher;

import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IArisServerDispatcherAdapter extends AAdapter
        implements IArisServerDispatcherBI
{
    /**
     * AAdapter stores the session key and stub; every later call reads them back through _getKey
     * and _getStub.
     */
    public IArisServerDispatcherAdapter(String sessionKey,
                                      IArisServerDispatcher serverStub) {
        super(sessionKey, serverStub);
    }

    public com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI getArisServer() {
      final String m_Log = "getArisServer";
      ILogInfo log = _entering(m_Log);

        try {
            // IBaseServiceConvertor wraps the returned StubHolder, so callers get a core
            // IBaseServiceBI rather than the raw remote stub.
            return com.quadetro.aris.cltech.common.ejb.baseservice.IBaseServiceConvertor.convert(_stub().getArisServer(_getKey()));
        } catch(RemoteException ex) {
            // The method declares no checked exception, so the RemoteException has to become the
            // unchecked exception built by _createCLException.
            throw _createCLException(ex);
        } finally {
            // Runs on both the normal return and the exception path, so every _entering call is
            // matched by one _exiting call.
            _exiting(log);
        }
    }

    public com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI getArisServerByID(String sessionID) {
      final String m_Log = "getArisServerByID";
      ILogInfo log = _entering(m_Log);

        try {
            return com.quadetro.aris.cltech.common.ejb.baseservice.IBaseServiceConvertor.convert(_stub().getArisServerByID(_getKey(),sessionID));
        } catch(RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }
    }

    public void addArisServer(String sessionID,
            IBaseServiceBI server) {
      final String m_Log = "addArisServer";
      ILogInfo log = _entering(m_Log);

        try {
            // The core server object is first converted back into a StubHolder, because the remote
            // addArisServer only takes that type.
            _stub().addArisServer(_getKey(), sessionID,com.quadetro.aris.cltech.common.ejb.baseservice.IBaseServiceConvertor.convert(server));
        } catch(RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }
    }

    public void removeArisServer(
            com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI server) {
      final String m_Log = "removeArisServer";
      ILogInfo log = _entering(m_Log);

        try {
            _stub().removeArisServer(_getKey(), com.quadetro.aris.cltech.common.ejb.baseservice.IBaseServiceConvertor.convert(server));
        } catch(RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }
    }

    public com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI[] listArisServer() {
      final String m_Log = "listArisServer";
      ILogInfo log = _entering(m_Log);

        try {
            return com.quadetro.aris.cltech.common.ejb.baseservice.IBaseServiceConvertor.convert(_stub().listArisServer(_getKey()));
        } catch(RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }
    }

    public void isAlive() {
      final String m_Log = "isAlive";
      ILogInfo log = _entering(m_Log);

        try {
            _stub().isAlive(_getKey());
        } catch(RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }
    }

    public boolean restart() {
      final String m_Log = "restart";
      ILogInfo log = _entering(m_Log);

        try {
            return _stub().restart(_getKey());
        } catch(RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }
    }

    public void shutdown() {
      final String m_Log = "shutdown";
      ILogInfo log = _entering(m_Log);

        try {
            _stub().shutdown(_getKey());
        } catch(RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }
    }

    public void killServer() {
      final String m_Log = "killServer";
      ILogInfo log = _entering(m_Log);

        try {
            _stub().killServer(_getKey());
        } catch(RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }
    }

    public ValuePair[] getState() {
      final String m_Log = "getState";
      ILogInfo log = _entering(m_Log);

        try {
            // Remote ValuePair objects are converted to the core ValuePair type before they are
            // returned.
            return com.quadetro.aris.cltech.common.ejb.baseservice.ValuePairConvertor.convert(_stub().getState(_getKey()));
        } catch(RemoteException ex) {
            throw _createCLException(ex);
        } finally {
            _exiting(log);
        }
    }

    /**
     * Narrows the stub held by AAdapter to the dispatcher interface; this relies on _getStub
     * returning the stub that was given to the constructor.
     */
    private IArisServerDispatcher _stub() {
        return (IArisServerDispatcher)_getStub();
    }
}
