/*
 * Wraps a remote ILockService CORBA object so callers can use it through the ILockServiceBI
 * interface. Each public method follows the same path: _entering logs the call, _stub() fetches
 * the CORBA object, the remote operation runs, and CORBA-typed arguments and results go through
 * the matching convertor classes. Failures leave as framework exceptions. CORBA system exceptions
 * are mapped by kind, the lock service InternalError is translated by InternalErrorConvertor, and
 * any other exception becomes UnknownException. Every method ends with _exiting in a finally
 * block, so the logging pair stays balanced even when the call throws.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;

/**
 * ILockService CORBA-Objekte in ILockServiceBI Objekte umwandeln.
 */
public class ILockServiceAdapter extends com.quadetro.aris.common.cl.framework.corba.AAdapter implements com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI {

    /**
     * The CORBA object is handed to AAdapter, and every method reaches it again through _stub(),
     * which casts whatever _getStub() returns back to ILockService.
     */
    public ILockServiceAdapter(ILockService impl) {
        super(impl);
    }

    /**
     * Fetches the database home properties from the server and returns them as core Property
     * objects. PropertyConvertor converts them before they are returned, so callers never handle
     * the CORBA Property type.
     */
    public com.quadetro.aris.cltech.server.core.lockservice.Property[] getDBHomeProperties() {
        // The ILogInfo returned here is the token that _exiting receives in the finally block;
        // every method in this class keeps this entering/exiting pair.
        com.quadetro.aris.common.cl.framework.ILogInfo _i_ = _entering("getDBHomeProperties");
        try {
            com.quadetro.aris.cltech.server.corba.lockservice.Property[] _i_a_0 = _stub().getDBHomeProperties();
            // The conversion sits inside the try block, so an exception thrown while converting
            // goes through the same catch chain as a failure of the remote call.
            return PropertyConvertor.convert(_i_a_0);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST _i_e_) {
            // Each specific CORBA system exception is wrapped in the framework exception of the
            // same kind, with the caught exception passed to its constructor. Callers can then
            // react to, for example, a missing remote object without depending on CORBA classes.
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(_i_e_);
        } catch (org.omg.CORBA.TRANSIENT _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(_i_e_);
        } catch (org.omg.CORBA.COMM_FAILURE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.CommException(_i_e_);
        } catch (org.omg.CORBA.NO_RESPONSE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(_i_e_);
        } catch (org.omg.CORBA.BAD_OPERATION _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(_i_e_);
        } catch (org.omg.CORBA.BAD_PARAM _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(_i_e_);
        } catch (org.omg.CORBA.SystemException _i_e) {
            // This general clause must follow the specific ones, because Java rejects a catch for
            // a subclass placed after its superclass. It only receives system exceptions not
            // matched above and wraps them as RemoteException.
            throw new com.quadetro.aris.common.cl.framework.RemoteException(_i_e);
        } catch (com.quadetro.aris.common.cl.framework.CLException _i_cle) {
            // Framework exceptions raised inside the try block are rethrown unchanged, so the
            // final Exception clause does not wrap them a second time as UnknownException.
            // Exceptions thrown by the earlier catch clauses never arrive here, because a catch
            // clause does not handle exceptions thrown by its sibling clauses.
            throw _i_cle;
        } catch (Exception _i_e_) {
            // Any other exception raised in the try block ends up here, so callers see only
            // framework exception types for failures of type Exception.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(_i_e_);
        } finally {
            // Runs on success and on every exception path. For example, a COMM_FAILURE during the
            // call still yields one _entering and one _exiting, and the CommException propagates
            // after _exiting returns.
            _exiting(_i_);
        }
    }

    /**
     * Sends the password string unchanged to the server and returns its boolean answer. No check
     * or conversion happens on this side, so a null password goes straight to the stub.
     */
    public boolean checkDBMSPassword(String password) throws com.quadetro.aris.cltech.server.core.lockservice.InternalError {
        com.quadetro.aris.common.cl.framework.ILogInfo _i_ = _entering("checkDBMSPassword");
        try {
            boolean _i_a_0 = _stub().checkDBMSPassword(password);
            return _i_a_0;
        } catch (com.quadetro.aris.cltech.server.corba.lockservice.InternalError _i_e_) {
            // This method declares the server's InternalError, so the error is translated into the
            // core InternalError and thrown. Without this clause it would fall through to the
            // final Exception clause and become UnknownException.
            throw InternalErrorConvertor.convert(_i_e_);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(_i_e_);
        } catch (org.omg.CORBA.TRANSIENT _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(_i_e_);
        } catch (org.omg.CORBA.COMM_FAILURE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.CommException(_i_e_);
        } catch (org.omg.CORBA.NO_RESPONSE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(_i_e_);
        } catch (org.omg.CORBA.BAD_OPERATION _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(_i_e_);
        } catch (org.omg.CORBA.BAD_PARAM _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(_i_e_);
        } catch (org.omg.CORBA.SystemException _i_e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(_i_e);
        } catch (com.quadetro.aris.common.cl.framework.CLException _i_cle) {
            throw _i_cle;
        } catch (Exception _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(_i_e_);
        } finally {
            _exiting(_i_);
        }
    }

    /**
     * Returns the server's version string exactly as received; no convertor is needed because
     * String is used on both sides.
     */
    public String getVersion() {
        com.quadetro.aris.common.cl.framework.ILogInfo _i_ = _entering("getVersion");
        try {
            String _i_a_0 = _stub().getVersion();
            return _i_a_0;
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(_i_e_);
        } catch (org.omg.CORBA.TRANSIENT _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(_i_e_);
        } catch (org.omg.CORBA.COMM_FAILURE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.CommException(_i_e_);
        } catch (org.omg.CORBA.NO_RESPONSE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(_i_e_);
        } catch (org.omg.CORBA.BAD_OPERATION _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(_i_e_);
        } catch (org.omg.CORBA.BAD_PARAM _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(_i_e_);
        } catch (org.omg.CORBA.SystemException _i_e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(_i_e);
        } catch (com.quadetro.aris.common.cl.framework.CLException _i_cle) {
            throw _i_cle;
        } catch (Exception _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(_i_e_);
        } finally {
            _exiting(_i_);
        }
    }

    /**
     * Opens a session on the server with the given settings and returns it wrapped as a SessionBI.
     */
    public com.quadetro.aris.cltech.server.core.lockservice.SessionBI createSession(com.quadetro.aris.cltech.server.core.lockservice.Property[] settings) {
        com.quadetro.aris.common.cl.framework.ILogInfo _i_ = _entering("createSession");
        try {
            // The settings are converted to CORBA Property objects before the remote call. A
            // conversion failure therefore stops the call before anything reaches the server, and
            // it is reported through the same catch chain.
            com.quadetro.aris.cltech.server.corba.lockservice.Property[] _i_a_0 = PropertyConvertor.convert(settings);
            com.quadetro.aris.cltech.server.corba.lockservice.Session _i_a_1 = _stub().createSession(_i_a_0);
            // SessionConvertor wraps the returned CORBA Session, so the caller works with a
            // SessionBI instead of the CORBA reference.
            return SessionConvertor.convert(_i_a_1);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(_i_e_);
        } catch (org.omg.CORBA.TRANSIENT _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(_i_e_);
        } catch (org.omg.CORBA.COMM_FAILURE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.CommException(_i_e_);
        } catch (org.omg.CORBA.NO_RESPONSE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(_i_e_);
        } catch (org.omg.CORBA.BAD_OPERATION _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(_i_e_);
        } catch (org.omg.CORBA.BAD_PARAM _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(_i_e_);
        } catch (org.omg.CORBA.SystemException _i_e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(_i_e);
        } catch (com.quadetro.aris.common.cl.framework.CLException _i_cle) {
            throw _i_cle;
        } catch (Exception _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(_i_e_);
        } finally {
            _exiting(_i_);
        }
    }

    /**
     * Returns the server's admin interface wrapped by LockServiceAdminConvertor. Like
     * checkDBMSPassword, it translates the server's InternalError, which getVersion and
     * createSession do not declare.
     */
    public com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI getAdmin() throws com.quadetro.aris.cltech.server.core.lockservice.InternalError {
        com.quadetro.aris.common.cl.framework.ILogInfo _i_ = _entering("getAdmin");
        try {
            com.quadetro.aris.cltech.server.corba.lockservice.LockServiceAdmin _i_a_0 = _stub().getAdmin();
            return LockServiceAdminConvertor.convert(_i_a_0);
        } catch (com.quadetro.aris.cltech.server.corba.lockservice.InternalError _i_e_) {
            throw InternalErrorConvertor.convert(_i_e_);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(_i_e_);
        } catch (org.omg.CORBA.TRANSIENT _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(_i_e_);
        } catch (org.omg.CORBA.COMM_FAILURE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.CommException(_i_e_);
        } catch (org.omg.CORBA.NO_RESPONSE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(_i_e_);
        } catch (org.omg.CORBA.BAD_OPERATION _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(_i_e_);
        } catch (org.omg.CORBA.BAD_PARAM _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(_i_e_);
        } catch (org.omg.CORBA.SystemException _i_e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(_i_e);
        } catch (com.quadetro.aris.common.cl.framework.CLException _i_cle) {
            throw _i_cle;
        } catch (Exception _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(_i_e_);
        } finally {
            _exiting(_i_);
        }
    }

    /**
     * Same steps as getAdmin, applied to the database admin interface, which is wrapped by
     * DatabaseAdminConvertor.
     */
    public com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminBI getDatabaseAdmin() throws com.quadetro.aris.cltech.server.core.lockservice.InternalError {
        com.quadetro.aris.common.cl.framework.ILogInfo _i_ = _entering("getDatabaseAdmin");
        try {
            com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin _i_a_0 = _stub().getDatabaseAdmin();
            return DatabaseAdminConvertor.convert(_i_a_0);
        } catch (com.quadetro.aris.cltech.server.corba.lockservice.InternalError _i_e_) {
            throw InternalErrorConvertor.convert(_i_e_);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(_i_e_);
        } catch (org.omg.CORBA.TRANSIENT _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(_i_e_);
        } catch (org.omg.CORBA.COMM_FAILURE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.CommException(_i_e_);
        } catch (org.omg.CORBA.NO_RESPONSE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(_i_e_);
        } catch (org.omg.CORBA.BAD_OPERATION _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(_i_e_);
        } catch (org.omg.CORBA.BAD_PARAM _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(_i_e_);
        } catch (org.omg.CORBA.SystemException _i_e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(_i_e);
        } catch (com.quadetro.aris.common.cl.framework.CLException _i_cle) {
            throw _i_cle;
        } catch (Exception _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(_i_e_);
        } finally {
            _exiting(_i_);
        }
    }

    /**
     * Testet ob der Server erreichbar ist.
     */
    public void isAlive() {
        // Success is signalled only by returning normally. An unreachable server shows up as one
        // of the mapped exceptions, for example TransientException or CommException, never as a
        // return value.
        com.quadetro.aris.common.cl.framework.ILogInfo _i_ = _entering("isAlive");
        try {
            _stub().isAlive();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(_i_e_);
        } catch (org.omg.CORBA.TRANSIENT _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(_i_e_);
        } catch (org.omg.CORBA.COMM_FAILURE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.CommException(_i_e_);
        } catch (org.omg.CORBA.NO_RESPONSE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(_i_e_);
        } catch (org.omg.CORBA.BAD_OPERATION _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(_i_e_);
        } catch (org.omg.CORBA.BAD_PARAM _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(_i_e_);
        } catch (org.omg.CORBA.SystemException _i_e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(_i_e);
        } catch (com.quadetro.aris.common.cl.framework.CLException _i_cle) {
            throw _i_cle;
        } catch (Exception _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(_i_e_);
        } finally {
            _exiting(_i_);
        }
    }

    /**
     * Passes the server's boolean result through unchanged; the adapter adds no interpretation of
     * its own.
     */
    public boolean restart() {
        com.quadetro.aris.common.cl.framework.ILogInfo _i_ = _entering("restart");
        try {
            boolean _i_a_0 = _stub().restart();
            return _i_a_0;
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(_i_e_);
        } catch (org.omg.CORBA.TRANSIENT _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(_i_e_);
        } catch (org.omg.CORBA.COMM_FAILURE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.CommException(_i_e_);
        } catch (org.omg.CORBA.NO_RESPONSE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(_i_e_);
        } catch (org.omg.CORBA.BAD_OPERATION _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(_i_e_);
        } catch (org.omg.CORBA.BAD_PARAM _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(_i_e_);
        } catch (org.omg.CORBA.SystemException _i_e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(_i_e);
        } catch (com.quadetro.aris.common.cl.framework.CLException _i_cle) {
            throw _i_cle;
        } catch (Exception _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(_i_e_);
        } finally {
            _exiting(_i_);
        }
    }

    /**
     * Asks the server to shut down. Nothing is returned, so only a mapped exception tells the
     * caller that the request failed.
     */
    public void shutdown() {
        com.quadetro.aris.common.cl.framework.ILogInfo _i_ = _entering("shutdown");
        try {
            _stub().shutdown();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(_i_e_);
        } catch (org.omg.CORBA.TRANSIENT _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(_i_e_);
        } catch (org.omg.CORBA.COMM_FAILURE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.CommException(_i_e_);
        } catch (org.omg.CORBA.NO_RESPONSE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(_i_e_);
        } catch (org.omg.CORBA.BAD_OPERATION _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(_i_e_);
        } catch (org.omg.CORBA.BAD_PARAM _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(_i_e_);
        } catch (org.omg.CORBA.SystemException _i_e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(_i_e);
        } catch (com.quadetro.aris.common.cl.framework.CLException _i_cle) {
            throw _i_cle;
        } catch (Exception _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(_i_e_);
        } finally {
            _exiting(_i_);
        }
    }

    /**
     * Same steps as shutdown: the outcome reaches the caller only through the mapped exceptions.
     */
    public void killServer() {
        com.quadetro.aris.common.cl.framework.ILogInfo _i_ = _entering("killServer");
        try {
            _stub().killServer();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(_i_e_);
        } catch (org.omg.CORBA.TRANSIENT _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(_i_e_);
        } catch (org.omg.CORBA.COMM_FAILURE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.CommException(_i_e_);
        } catch (org.omg.CORBA.NO_RESPONSE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(_i_e_);
        } catch (org.omg.CORBA.BAD_OPERATION _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(_i_e_);
        } catch (org.omg.CORBA.BAD_PARAM _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(_i_e_);
        } catch (org.omg.CORBA.SystemException _i_e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(_i_e);
        } catch (com.quadetro.aris.common.cl.framework.CLException _i_cle) {
            throw _i_cle;
        } catch (Exception _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(_i_e_);
        } finally {
            _exiting(_i_);
        }
    }

    /**
     * Returns the server state as core ValuePair objects. The conversion uses the
     * ValuePairConvertor imported from the common base service package, because the ValuePair type
     * comes from there and not from the lock service package.
     */
    public com.quadetro.aris.cltech.common.core.baseservice.ValuePair[] getState() {
        com.quadetro.aris.common.cl.framework.ILogInfo _i_ = _entering("getState");
        try {
            com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] _i_a_0 = _stub().getState();
            return ValuePairConvertor.convert(_i_a_0);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(_i_e_);
        } catch (org.omg.CORBA.TRANSIENT _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(_i_e_);
        } catch (org.omg.CORBA.COMM_FAILURE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.CommException(_i_e_);
        } catch (org.omg.CORBA.NO_RESPONSE _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(_i_e_);
        } catch (org.omg.CORBA.BAD_OPERATION _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(_i_e_);
        } catch (org.omg.CORBA.BAD_PARAM _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(_i_e_);
        } catch (org.omg.CORBA.SystemException _i_e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(_i_e);
        } catch (com.quadetro.aris.common.cl.framework.CLException _i_cle) {
            throw _i_cle;
        } catch (Exception _i_e_) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(_i_e_);
        } finally {
            _exiting(_i_);
        }
    }

    /**
     * The single place where the generic stub held by AAdapter is cast to ILockService. Each
     * method calls it anew rather than caching the result in a field.
     */
    private ILockService _stub() {
        return (ILockService) _getStub();
    }
}
