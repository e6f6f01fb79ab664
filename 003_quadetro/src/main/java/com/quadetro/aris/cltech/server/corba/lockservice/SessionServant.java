/*
 * Serves Session calls by forwarding them to a core-layer `SessionBI` object held by `AServant`.
 * Each operation is bracketed by `_entering` and `_exiting`. Values cross between the CORBA and
 * core type families through the `*Convertor` classes: arguments go down, results come back, and
 * each core exception is rethrown as the CORBA exception of the same name so that `SessionPOA` can
 * write it into a reply.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.server.core.lockservice.SessionBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class SessionServant
    extends AServant
    implements SessionOperations
{
    /**
     * The delegate is later fetched through `_getDelegate` and cast to `SessionBI`, so it must
     * implement `SessionBI` or every operation fails with `ClassCastException`.
     */
    public SessionServant(IDelegate delegate) 
    {
        super(delegate);
    }

    public void heartBeat() 
    {
        // The `_exiting` call sits in finally, so it pairs with this `_entering` on every path,
        // including thrown exceptions.
        ILogInfo        aLogInfo_ = _entering("heartBeat");
        try 
        {
            _delegate().heartBeat();
        } 
        finally 
        {
            _exiting(aLogInfo_);
        }
    }

    public void destroy() 
    {
        ILogInfo        aLogInfo_ = _entering("destroy");
        try 
        {
            _delegate().destroy();
        } 
        finally 
        {
            _exiting(aLogInfo_);
        }
    }

    public Transaction createTransaction(int databaseId, Property[] properties)
        throws DatabaseNotFound, CreateTransactionDisabled, DatabaseConnectionIssue, DBExclusiveLockExist, InternalError 
    {
        ILogInfo        aLogInfo_ = _entering("createTransaction");
        try 
        {
            // Properties are converted to core form before the call, and the core `Transaction` is
            // converted back to its CORBA form before returning.
            return TransactionConvertor.convert(_delegate().createTransaction( databaseId, PropertyConvertor.convert(properties)));
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound lDatabaseNotFound) 
        {
            // The core and CORBA exceptions are different classes with the same simple names; only
            // the five listed here are translated, and any other exception leaves unchanged.
            throw DatabaseNotFoundConvertor.convert(lDatabaseNotFound);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled lCreateTransactionDisabled) 
        {
            throw CreateTransactionDisabledConvertor.convert(lCreateTransactionDisabled);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue lDatabaseConnectionIssue) 
        {
            throw DatabaseConnectionIssueConvertor.convert(lDatabaseConnectionIssue);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist lDBExclusiveLockExist) 
        {
            throw DBExclusiveLockExistConvertor.convert(lDBExclusiveLockExist);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError lInternalError) 
        {
            throw InternalErrorConvertor.convert(lInternalError);
        } 
        finally 
        {
            _exiting(aLogInfo_);
        }
    }

    public void lockSymbol(String keyType)
        throws LockException 
    {
        ILogInfo        aLogInfo_ = _entering("lockSymbol");
        try 
        {
            // The key string is passed as is; it has no counterpart type needing conversion.
            _delegate().lockSymbol(keyType);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.LockException lLockException) 
        {
            // Only the core `LockException` is translated into the declared CORBA `LockException`.
            throw LockExceptionConvertor.convert(lLockException);
        } 
        finally 
        {
            _exiting(aLogInfo_);
        }
    }

    public void unlockSymbol(String keyType)
        throws LockException 
    {
        ILogInfo        aLogInfo_ = _entering("unlockSymbol");
        try 
        {
            _delegate().unlockSymbol(keyType);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.LockException lLockException) 
        {
            throw LockExceptionConvertor.convert(lLockException);
        } 
        finally 
        {
            _exiting(aLogInfo_);
        }
    }

    public void disableCreateTransaction(int databaseId, boolean deleteTransactions)
        throws ActiveTransactionsExist, DatabaseNotFound, InternalError, DatabaseConnectionIssue, DBExclusiveLockExist 
    {
        ILogInfo        aLogInfo_ = _entering("disableCreateTransaction");
        try 
        {
            // Primitive arguments need no conversion. The five catches below give each core
            // exception its CORBA equivalent.
            _delegate().disableCreateTransaction(databaseId, deleteTransactions);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist lActiveTransactionsExist) 
        {
            throw ActiveTransactionsExistConvertor.convert(lActiveTransactionsExist);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound lDatabaseNotFound) 
        {
            throw DatabaseNotFoundConvertor.convert(lDatabaseNotFound);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError lInternalError) 
        {
            throw InternalErrorConvertor.convert(lInternalError);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue lDatabaseConnectionIssue) 
        {
            throw DatabaseConnectionIssueConvertor.convert(lDatabaseConnectionIssue);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist lDBExclusiveLockExist) 
        {
            throw DBExclusiveLockExistConvertor.convert(lDBExclusiveLockExist);
        } 
        finally 
        {
            _exiting(aLogInfo_);
        }
    }

    public void enableCreateTransaction(int databaseId)
        throws DatabaseNotFound, InternalError, DatabaseConnectionIssue 
    {
        ILogInfo        aLogInfo_ = _entering("enableCreateTransaction");
        try 
        {
            // Three core exceptions can come back from this call; each is rethrown in CORBA form.
            _delegate().enableCreateTransaction(databaseId);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound lDatabaseNotFound) 
        {
            throw DatabaseNotFoundConvertor.convert(lDatabaseNotFound);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.InternalError lInternalError) 
        {
            throw InternalErrorConvertor.convert(lInternalError);
        } 
        catch (com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue lDatabaseConnectionIssue) 
        {
            throw DatabaseConnectionIssueConvertor.convert(lDatabaseConnectionIssue);
        } 
        finally 
        {
            _exiting(aLogInfo_);
        }
    }

    public String _getInterface() 
    {
        // Fixed fully qualified name of the CORBA-side Session interface this servant implements.
        return "com.quadetro.aris.cltech.server.corba.lockservice.Session";
    }

    private SessionBI _delegate() 
    {
        // Casts on every call rather than caching, so the result always reflects whatever delegate
        // `AServant` currently holds.
        return (SessionBI)_getDelegate();
    }

}
