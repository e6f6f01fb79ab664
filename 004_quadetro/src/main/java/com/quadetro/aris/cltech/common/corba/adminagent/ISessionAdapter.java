/*
 * Client-side wrapper that presents a remote ISession CORBA stub as an ISessionBI. Every method
 * follows one pattern: open a log scope with _entering, call the stub, convert any returned CORBA
 * type into its core counterpart, and end the log scope in finally. CORBA system exceptions are
 * translated into the framework exception with the matching name, other SystemExceptions into
 * RemoteException; framework CLExceptions pass through, and anything else becomes
 * UnknownException. A remote object returned by the stub, such as the service from getService, is
 * wrapped in its own adapter, so callers never handle raw stubs.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IServiceBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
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

public class ISessionAdapter extends AAdapter implements ISessionBI {

    /**
     * The ISession stub is stored by AAdapter and read back through _stub().
     */
    public ISessionAdapter(ISession stub) {
        super(stub);
    }
    
    public long getID() {
        ILogInfo logInfo = _entering("getID");
        try {
            // The value is computed before finally runs, so the log scope closes after the remote
            // call returns but before the caller receives the ID.
            return _stub().getID();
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
            // Catch order matters here: the specific CORBA exceptions above extend
            // SystemException, so they must come before this general clause.
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch(Exception ex) {
            // Reached for any other exception, including runtime errors from the stub, which are
            // wrapped rather than passed on unchanged.
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }
    
    public com.quadetro.aris.cltech.common.core.adminagent.eSessionType getType() {
        ILogInfo logInfo = _entering("getType");
        try {
            // The enum conversion sits inside the try, so a failure in eSessionTypeConvertor that
            // is not a CLException is also reported as UnknownException.
            return eSessionTypeConvertor.convert(_stub().getType());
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
     * Forwards the keep-alive call, which returns nothing; only failures are reported, as mapped
     * exceptions.
     */
    public void keepAlive() {
        ILogInfo logInfo = _entering("keepAlive");
        try {
            _stub().keepAlive();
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
    
    public IServiceBI getService() {
        ILogInfo logInfo = _entering("getService");
        try {
            // A null service reference from the stub yields null; otherwise a new IServiceAdapter
            // is built on each call.
            return IServiceConvertor.convert(_stub().getService());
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
     * Forwards destroy to the remote session with the same exception mapping as the other methods.
     */
    public void destroy() {
        ILogInfo logInfo = _entering("destroy");
        try {
            _stub().destroy();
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
     * The cast holds because the constructor only accepts an ISession.
     */
    private ISession _stub() {
        return (ISession)_getStub();
    }
}
