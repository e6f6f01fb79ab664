/*
 * Client-side wrapper that exposes a remote IService CORBA stub through the IServiceBI interface.
 * Each public method opens a log scope with _entering, forwards the call to the stub held by
 * AAdapter, and closes the scope in a finally block, so the scope ends on success and on failure
 * alike. CORBA system exceptions raised by the stub are mapped to the framework's own exception
 * types, so callers of IServiceBI deal with one exception family instead of the org.omg.CORBA
 * classes.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IServiceBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IServiceAdapter extends AAdapter implements IServiceBI {

    /**
     * The stub is handed to AAdapter, which keeps it; _stub() later reads it back through
     * _getStub().
     */
    public IServiceAdapter(IService stub) {
        super(stub);
    }
    
    /**
     * Forwards the liveness probe; an unreachable or missing server shows up as one of the mapped
     * exceptions, not as a return value.
     */
    public void isAlive() {
        ILogInfo logInfo = _entering("isAlive");
        try {
            _stub().isAlive();
        } catch(OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch(TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(SystemException ex) {
            // The named CORBA exceptions above are subclasses of SystemException, so they must be
            // caught before this general clause; any other system exception becomes
            // RemoteException.
            throw new RemoteException(ex);
        } catch(CLException ex) {
            // Framework exceptions are rethrown unchanged so that the Exception clause below does
            // not wrap them as UnknownException.
            throw ex;
        } catch(Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }
    
    /**
     * Uses the same forwarding and exception mapping as isAlive, for the remote release operation.
     */
    public void release() {
        ILogInfo logInfo = _entering("release");
        try {
            _stub().release();
        } catch(OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch(TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    
    /**
     * The cast holds because the constructor only accepts an IService.
     */
    private IService _stub() {
        return (IService)_getStub();
    }
}
