/*
 * Exposes a transaction's lock, commit, nested-transaction, update-suspension, archiving and
 * exclusive-database-lock operations as a CORBA servant by forwarding each call to a core
 * TransactionBI delegate. Each operation method brackets its work between _entering with the
 * operation name and _exiting in a finally block. Inside, it converts CORBA argument types to core
 * types through the matching convertor classes, calls the delegate, and rethrows each caught
 * core-package exception as the same-named type of this package. The only state is the delegate
 * held by AServant, which _delegate casts anew on every call; no call order is enforced here.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.server.core.lockservice.TransactionBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class TransactionServant extends AServant implements TransactionOperations {
    
    /**
     * The delegate must be a TransactionBI, because _delegate casts it on every call; any other
     * type fails with ClassCastException on the first operation, not here.
     */
    public TransactionServant(IDelegate delegate) {
        super(delegate);
    }    

    /**
     * The unqualified InternalError here is this package's type, since a same-package class takes
     * precedence over java.lang.InternalError; only the core-package InternalError is translated
     * into it, and the id is returned unchanged.
     */
    public long getId() throws InternalError {
        ILogInfo logInfo = _entering("getId");
        
        // The finally block runs on both a normal return and a thrown exception, so every
        // _entering call is matched by one _exiting call; every method below keeps this pattern.
        try {
            return _delegate().getId();
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Takes the same inputs as lock but calls the delegate's lockUnbound; three core exception
     * types are mapped to their CORBA counterparts.
     */
    public void lockUnbound(LockType lockType, Record[] records)
        throws LockException, TransactionNotActive, InternalError {
            
        ILogInfo logInfo = _entering("lockUnbound");
        
        try {
            // Both conversions run inside the try, so a runtime exception from a convertor is not
            // translated but still reaches the finally block and is logged on exit.
            _delegate().lockUnbound(LockTypeConvertor.convert(lockType), RecordConvertor.convert(records));
        } catch (com.quadetro.aris.cltech.server.core.lockservice.LockException e) {
            throw LockExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive e) {
            throw TransactionNotActiveConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Unlike the locking calls, this identifies targets by OID rather than by Record, so it uses
     * OIDConvertor for the array.
     */
    public void unlockUnbound(LockType lockType, OID[] oids)
        throws LockException, TransactionNotActive, InternalError {
            
        ILogInfo logInfo = _entering("unlockUnbound");
        
        try {
            _delegate().unlockUnbound(LockTypeConvertor.convert(lockType), OIDConvertor.convert(oids));
        } catch (com.quadetro.aris.cltech.server.core.lockservice.LockException e) {
            throw LockExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive e) {
            throw TransactionNotActiveConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Takes no arguments and releases whatever unbound locks the delegate holds for this
     * transaction; the exception mapping matches unlockUnbound.
     */
    public void unlockUnboundAll()
        throws LockException, TransactionNotActive, InternalError {
            
        ILogInfo logInfo = _entering("unlockUnboundAll");
        
        try {
            _delegate().unlockUnboundAll();
        } catch (com.quadetro.aris.cltech.server.core.lockservice.LockException e) {
            throw LockExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive e) {
            throw TransactionNotActiveConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the lock type and records exactly as lockUnbound does; the two differ only in which
     * delegate method receives them.
     */
    public void lock(LockType lockType, Record[] records)
        throws LockException, TransactionNotActive, InternalError {
        
        ILogInfo logInfo = _entering("lock");
        
        try {
            _delegate().lock(LockTypeConvertor.convert(lockType), RecordConvertor.convert(records));
        } catch (com.quadetro.aris.cltech.server.core.lockservice.LockException e) {
            throw LockExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive e) {
            throw TransactionNotActiveConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Commit declares no LockException, so only TransactionNotActive and InternalError are mapped;
     * any other exception from the delegate passes through unchanged.
     */
    public void commit() throws TransactionNotActive, InternalError {
        
        ILogInfo logInfo = _entering("commit");
        
        try {
            _delegate().commit();
        } catch (com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive e) {
            throw TransactionNotActiveConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Has the same exception mapping as commit.
     */
    public void rollback() throws TransactionNotActive, InternalError {
        
        ILogInfo logInfo = _entering("rollback");
        
        try {
            _delegate().rollback();
        } catch (com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive e) {
            throw TransactionNotActiveConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The delegate returns a core transaction, and TransactionConvertor turns it into this
     * package's Transaction type before it is returned. Five core exception types are mapped one
     * to one.
     */
    public Transaction createNestedTransaction()
        throws TransactionNotActive, CreateTransactionDisabled, DatabaseConnectionIssue, DBExclusiveLockExist, InternalError {
        
        ILogInfo logInfo = _entering("createNestedTransaction");
        
        try {
            // The result is converted inside the try, so a failure during conversion still
            // triggers _exiting before it leaves the method.
            return TransactionConvertor.convert(_delegate().createNestedTransaction());
        } catch (com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive e) {
            throw TransactionNotActiveConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled e) {
            throw CreateTransactionDisabledConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue e) {
            throw DatabaseConnectionIssueConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist e) {
            throw DBExclusiveLockExistConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Has the same two exception mappings as commit and rollback.
     */
    public void destroy() throws TransactionNotActive, InternalError {
        
        ILogInfo logInfo = _entering("destroy");
        
        try {
            _delegate().destroy();
        } catch (com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive e) {
            throw TransactionNotActiveConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }  
    
    /**
     * The records are converted with RecordConvertor as in lock. Four core exception types are
     * mapped, including DatabaseConnectionIssue, which the lock calls do not declare.
     */
    public void checkUpdateForChangedParents(Record[] records) 
        throws LockException, TransactionNotActive, InternalError, DatabaseConnectionIssue {
            
        ILogInfo logInfo = _entering("checkUpdateForChangedParents");
        
        try {
            _delegate().checkUpdateForChangedParents(RecordConvertor.convert(records));
        } catch (com.quadetro.aris.cltech.server.core.lockservice.LockException e) {
            throw LockExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive e) {
            throw TransactionNotActiveConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue e) {
            throw DatabaseConnectionIssueConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * This method declares no checked exceptions and has no catch clause, so whatever the delegate
     * throws propagates untranslated after _exiting.
     */
    public void beginUpdates() {
        ILogInfo logInfo = _entering("beginUpdates");
        
        try {
            _delegate().beginUpdates();
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * aTimeout is passed to the delegate unchanged, and its unit is whatever the delegate expects.
     * Only a core TimeoutException is translated.
     */
    public void suspendUpdatesFromOthers(long aTimeout) throws TimeoutException {
        ILogInfo logInfo = _entering("suspendUpdatesFromOthers");
        
        try {
            _delegate().suspendUpdatesFromOthers(aTimeout);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.TimeoutException e) {
            throw TimeoutExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Like beginUpdates, this method does no exception translation.
     */
    public void resumeUpdatesFromOthers() {
        ILogInfo logInfo = _entering("resumeUpdatesFromOthers");
        
        try {
            _delegate().resumeUpdatesFromOthers();
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * A core ArchivingAlreadyRunningException becomes this package's type of the same name;
     * nothing else is caught.
     */
    public void beginArchiving() throws ArchivingAlreadyRunningException {
        ILogInfo logInfo = _entering("beginArchiving");
        
        try {
            _delegate().beginArchiving();
        } catch (com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException e) {
            throw ArchivingAlreadyRunningExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Has no catch clause, so exceptions from the delegate pass through untranslated.
     */
    public void endArchiving() {
        ILogInfo logInfo = _entering("endArchiving");
        
        try {
            _delegate().endArchiving();
        } finally {
            _exiting(logInfo);
        }
    }  
    
    /**
     * Maps three core exceptions, ActiveTransactionsExist among them, which is declared only here.
     */
    public void lockDBExclusive()
            throws InternalError, ActiveTransactionsExist, DBExclusiveLockExist {
        
        ILogInfo logInfo = _entering("lockDBExclusive");
        
        try {
            _delegate().lockDBExclusive();
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist e) { 
            throw ActiveTransactionsExistConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist e) {        
            throw DBExclusiveLockExistConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Only InternalError is translated.
     */
    public void unlockDBExclusive() throws InternalError {
        ILogInfo logInfo = _entering("unlockDBExclusive");
        
        try {
            _delegate().unlockDBExclusive();
        } catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError e) {
            throw InternalErrorConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }
    
    /**
     * Returns the fully qualified name of this package's Transaction type as a fixed string, so
     * renaming or moving that type requires changing it here too.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.server.corba.lockservice.Transaction";
    }
    
    /**
     * Casts on every call instead of caching the result, so the type requirement on the delegate
     * is checked at each operation.
     */
    private TransactionBI _delegate() {
        return (TransactionBI) _getDelegate();
    }
}
