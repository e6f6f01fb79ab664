/*
 * CORBA-facing implementation of LockServiceAdmin that forwards each operation to a local business
 * object obtained from the inherited delegate. It translates data and errors between the local
 * model and the CORBA types. Every method brackets its work with _entering and _exiting, with
 * _exiting in a finally block so it runs on success and on failure. Results pass through the
 * matching Convertor class. Local DatabaseNotFound and InternalError exceptions are rethrown as
 * their CORBA counterparts through their convertors.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * implementation class of the corba interface
 * com.quadetro.aris.cltech.server.corba.lockservice.LockServiceAdmin. The
 * servant delegates to the corresponding local class
 * <code>com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI</code>.
 * Exceptions thrown by the local class are mapped to the corba layer
 * 
 * @see #_delegate
 */
public class LockServiceAdminServant extends AServant implements LockServiceAdminOperations {

    /**
     * _delegate() later casts the object passed here to LockServiceAdminBI, so it must implement
     * that type or every operation fails with ClassCastException.
     */
    public LockServiceAdminServant(IDelegate delegate) {
        super(delegate);
    }

    /**
     * Converts the local LockedRecordInfo array to the CORBA form. If the local result is null,
     * the array convertor returns an empty array rather than null.
     */
    public LockedRecordInfo[] listCurrentLocks(int session) throws DatabaseNotFound, InternalError {
        ILogInfo tracer = _entering("listCurrentLocks");
        try {
            return LockedRecordInfoConvertor.convert(_delegate().listCurrentLocks(session));
        } catch (com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound e) {
            throw DatabaseNotFoundConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            // Runs after the return value or the converted exception has been produced, and closes
            // the trace that _entering opened.
            _exiting(tracer);
        }
    }

    public SessionInfo[] listCurrentSessions() throws InternalError {
        ILogInfo tracer = _entering("listCurrentSessions");
        try {
            return SessionInfoConvertor.convert(_delegate().listCurrentSessions());
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(tracer);
        }
    }

    public void setTraceLevel(int newTraceLevel) throws InternalError {
        ILogInfo tracer = _entering("setTraceLevel");
        try {
            _delegate().setTraceLevel(newTraceLevel);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(tracer);
        }
    }

    public TransactionInfo[] listCurrentTransactions() throws InternalError {
        ILogInfo tracer = _entering("listCurrentTransactions");
        try {
            return TransactionInfoConvertor.convert(_delegate().listCurrentTransactions());
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(tracer);
        }
    }

    public String showMemory() throws InternalError {
        ILogInfo tracer = _entering("showMemory");
        try {
            // The string is passed through unconverted because both layers use java.lang.String.
            return _delegate().showMemory();
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(tracer);
        }
    }

    /**
     * Returns a constant: the fully qualified name of the CORBA interface this servant implements.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.server.corba.lockservice.LockServiceAdmin";
    }

    /**
     * Casts on every call instead of caching, so it always reads whatever _getDelegate currently
     * returns.
     */
    private com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI _delegate() {
        return (com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI) _getDelegate();
    }
}
