/*
 * Client-side implementation of the core LockServiceAdminBI interface that forwards each call to a
 * wrapped CORBA LockServiceAdmin stub. Every method follows the same path: it opens a log record
 * with _entering, calls the stub, and converts any returned array into core value objects. It then
 * translates each exception into the core or framework exception types and closes the log record
 * in finally. The stub is handed to the base class in the constructor and cast back by _stub on
 * each call.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI;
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

/**
 * An adapter class for mapping
 * between {@code lockservice.LockServiceAdmin}
 * and {@link com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI}.
 */
public class LockServiceAdminAdapter extends AAdapter implements LockServiceAdminBI {
    
    /**
     * Creates a new adapter for the specified CORBA stub.
     * 
     * @param stub the CORBA stub to wrap
     */
    public LockServiceAdminAdapter(LockServiceAdmin stub) {
        // The base class keeps the stub, and _stub later casts it back to LockServiceAdmin for
        // every remote call.
        super(stub);
    }
    
    public com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo[] listCurrentLocks(
                                                             int databaseId) throws com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound, com.quadetro.aris.cltech.server.core.lockservice.InternalError
    {
        // The returned record is passed to _exiting in the finally block, so each entered call is
        // closed exactly once, whether it returns or throws.
        ILogInfo logInfo = _entering("listCurrentLocks");
        try {
            // The CORBA result is turned into core LockedRecordInfo objects by the convertor, so
            // callers of this adapter only see core types.
            return LockedRecordInfoConvertor.convert(_stub().listCurrentLocks(databaseId));

        } catch (DatabaseNotFound ex) {
            // The IDL user exceptions are not passed through as they are; each is turned into the
            // core exception that this method declares.
            throw DatabaseNotFoundConvertor.convert(ex);
        } catch (InternalError ex) {
            throw InternalErrorConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            // The specific CORBA system exceptions must be caught before their common superclass
            // SystemException, each mapping to its own framework exception; moving the
            // SystemException catch above them makes them unreachable and fails compilation.
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            // Any CORBA system exception not matched above, for example one outside the listed
            // kinds, is wrapped as a generic RemoteException.
            throw new RemoteException(ex);
        } catch (CLException ex) {
            // A CLException raised inside the try body is rethrown unchanged, so the catch-all
            // below does not wrap it in UnknownException.
            throw ex;
        } catch (Exception ex) {
            // Whatever is left, such as an unexpected runtime exception from the stub or a
            // convertor, is wrapped in UnknownException.
            throw new UnknownException(ex);
        } finally {
            // Runs on success and on every exception path, after any exception mapping above has
            // been done.
            _exiting(logInfo);
        }
    }
    
    public com.quadetro.aris.cltech.server.core.lockservice.SessionInfo[] listCurrentSessions(
                                                           ) throws com.quadetro.aris.cltech.server.core.lockservice.InternalError
    {
        ILogInfo logInfo = _entering("listCurrentSessions");
        try {
            // Same pattern as listCurrentLocks, without the DatabaseNotFound branch because this
            // operation declares only InternalError; the result goes through SessionInfoConvertor.
            return SessionInfoConvertor.convert(_stub().listCurrentSessions());

        } catch (InternalError ex) {
            throw InternalErrorConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }
    
    public void setTraceLevel(
                  int traceLevel) throws com.quadetro.aris.cltech.server.core.lockservice.InternalError
    {
        ILogInfo logInfo = _entering("setTraceLevel");
        try {
            // The trace level is sent to the server as given; this adapter does no range check,
            // and the call returns nothing to convert.
            _stub().setTraceLevel(traceLevel);

        } catch (InternalError ex) {
            throw InternalErrorConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }
    
    public com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo[] listCurrentTransactions(
                                                               ) throws com.quadetro.aris.cltech.server.core.lockservice.InternalError
    {
        ILogInfo logInfo = _entering("listCurrentTransactions");
        try {
            // The CORBA transaction records are converted by TransactionInfoConvertor before they
            // are returned.
            return TransactionInfoConvertor.convert(_stub().listCurrentTransactions());

        } catch (InternalError ex) {
            throw InternalErrorConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }
    
    public java.lang.String showMemory(
                           ) throws com.quadetro.aris.cltech.server.core.lockservice.InternalError
    {
        ILogInfo logInfo = _entering("showMemory");
        try {
            // A plain String needs no convertor, so the server's text is returned as it is.
            return _stub().showMemory();

        } catch (InternalError ex) {
            throw InternalErrorConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch (CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }
    

    /*
     * Casts the wrapped stub to the CORBA interface.
     */
    private LockServiceAdmin _stub() {
        // The cast holds because the constructor accepts only a LockServiceAdmin, and that is the
        // object given to the base class.
        return (LockServiceAdmin) _getStub();
    }
}
