/*
 * Adapts the CORBA-facing locking operations to a core business interface. Each public method
 * converts its CORBA value arguments to core types with the matching convertor, calls the method
 * of the same name on the delegate, and converts the core result back. The delegate given to the
 * constructor is cast to ILockingComponentBI on every call. Each call is bracketed by _entering
 * and _exiting from AServant, and _exiting sits in a finally block so it runs on both normal
 * return and thrown exceptions. A core ServerException is rethrown as the CORBA ServerException
 * declared in the signature; other exceptions pass through unchanged.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Implements ILockingComponentOperations, so its public methods must follow that operations
 * interface; logging and delegate storage come from AServant.
 */
public class ILockingComponentServant extends AServant implements ILockingComponentOperations
{
    /**
     * Keeps no state of its own: the delegate goes to AServant and is read back through
     * _getDelegate in _delegate below, where it is cast.
     */
    public ILockingComponentServant(IDelegate delegate)
    {
        super(delegate);
    }

    /**
     * The query methods from here through getLockedObjDefsByGroup share one shape. The VQueryLock
     * is converted by VQueryLockConvertor, the matching delegate query runs, and the core iterator
     * result is wrapped by ILockInfoIteratorConvertor. The six variants differ only in which
     * delegate method they call.
     */
    public ILockInfoIterator getLockedModelsByUser(VQueryLock vQueryLock) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        // The ILogInfo returned here is the token _exiting needs, so it must stay visible to the
        // finally block when this method is edited.
        ILogInfo logInfo = _entering("getLockedModelsByUser");
        try
        {
            // Both conversions run inside the try, so a core ServerException raised while
            // converting, in the delegate or while converting back is caught below. Any other
            // exception from a convertor escapes the catch.
            return ILockInfoIteratorConvertor.convert(_delegate().getLockedModelsByUser(VQueryLockConvertor.convert(vQueryLock)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            // Rethrows as the CORBA ServerException declared in the signature, so remote callers
            // never see the core exception type.
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            // Runs after the return value is computed or after the rethrow, so each entered call
            // gets exactly one exit record.
            _exiting(logInfo);
        }
    }

    /**
     * Same conversion and error path as getLockedModelsByUser; only the delegate method called
     * differs.
     */
    public ILockInfoIterator getLockedModelsByUserAndGroup(VQueryLock vQueryLock) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("getLockedModelsByUserAndGroup");
        try
        {
            return ILockInfoIteratorConvertor.convert(_delegate().getLockedModelsByUserAndGroup(VQueryLockConvertor.convert(vQueryLock)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public ILockInfoIterator getLockedModelsByGroup(VQueryLock vQueryLock) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("getLockedModelsByGroup");
        try
        {
            return ILockInfoIteratorConvertor.convert(_delegate().getLockedModelsByGroup(VQueryLockConvertor.convert(vQueryLock)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The object-definition counterparts of the three model queries start here, with identical
     * conversion and error handling.
     */
    public ILockInfoIterator getLockedObjDefsByUser(VQueryLock vQueryLock) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("getLockedObjDefsByUser");
        try
        {
            return ILockInfoIteratorConvertor.convert(_delegate().getLockedObjDefsByUser(VQueryLockConvertor.convert(vQueryLock)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public ILockInfoIterator getLockedObjDefsByUserAndGroup(VQueryLock vQueryLock) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("getLockedObjDefsByUserAndGroup");
        try
        {
            return ILockInfoIteratorConvertor.convert(_delegate().getLockedObjDefsByUserAndGroup(VQueryLockConvertor.convert(vQueryLock)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public ILockInfoIterator getLockedObjDefsByGroup(VQueryLock vQueryLock) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("getLockedObjDefsByGroup");
        try
        {
            return ILockInfoIteratorConvertor.convert(_delegate().getLockedObjDefsByGroup(VQueryLockConvertor.convert(vQueryLock)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The session id is passed through as a raw long, while the VSOID array is converted by
     * VSOIDConvertor's array overload before the delegate call.
     */
    public ILockInfoIterator getModelLockInfo(long sessionId, VSOID[] models) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("getModelLockInfo");
        try
        {
            return ILockInfoIteratorConvertor.convert(_delegate().getModelLockInfo(sessionId,VSOIDConvertor.convert(models)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Object-definition twin of getModelLockInfo, with the same session-id pass-through and array
     * conversion.
     */
    public ILockInfoIterator getObjDefLockInfo(long sessionId, VSOID[] objDefs) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("getObjDefLockInfo");
        try
        {
            return ILockInfoIteratorConvertor.convert(_delegate().getObjDefLockInfo(sessionId,VSOIDConvertor.convert(objDefs)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Unlike the two lookups above, this takes a single VSOID and uses VSOIDConvertor's
     * single-value overload. It still returns an iterator of lock info.
     */
    public ILockInfoIterator isLockedByModels(long sessionId, VSOID obj) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("isLockedByModels");
        try
        {
            return ILockInfoIteratorConvertor.convert(_delegate().isLockedByModels(sessionId,VSOIDConvertor.convert(obj)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The lock and unlock calls return an ILockProgressResult converted by
     * ILockProgressResultConvertor. The lock calls take VLockElements, converted by
     * VLockElementsConvertor.
     */
    public ILockProgressResult lockModels(VLockElements lockElements) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("lockModels");
        try
        {
            return ILockProgressResultConvertor.convert(_delegate().lockModels(VLockElementsConvertor.convert(lockElements)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public ILockProgressResult lockObjDefs(VLockElements lockElements) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("lockObjDefs");
        try
        {
            return ILockProgressResultConvertor.convert(_delegate().lockObjDefs(VLockElementsConvertor.convert(lockElements)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public ILockProgressResult lockGroups(VLockElements lockElements) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("lockGroups");
        try
        {
            return ILockProgressResultConvertor.convert(_delegate().lockGroups(VLockElementsConvertor.convert(lockElements)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The unlock calls convert their argument with VUnlockElementsConvertor; otherwise their shape
     * matches the lock calls.
     */
    public ILockProgressResult unlockModels(VUnlockElements unlockElements) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("unlockModels");
        try
        {
            return ILockProgressResultConvertor.convert(_delegate().unlockModels(VUnlockElementsConvertor.convert(unlockElements)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public ILockProgressResult unlockObjDefs(VUnlockElements unlockElements) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("unlockObjDefs");
        try
        {
            return ILockProgressResultConvertor.convert(_delegate().unlockObjDefs(VUnlockElementsConvertor.convert(unlockElements)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public ILockProgressResult unlockGroups(VUnlockElements unlockElements) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("unlockGroups");
        try
        {
            return ILockProgressResultConvertor.convert(_delegate().unlockGroups(VUnlockElementsConvertor.convert(unlockElements)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The admin unlock calls take the same VUnlockElements type as the plain unlock calls and
     * differ only in the delegate method invoked. This servant applies no extra checks of its own
     * to them.
     */
    public ILockProgressResult adminUnlockModels(VUnlockElements unlockElements) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("adminUnlockModels");
        try
        {
            return ILockProgressResultConvertor.convert(_delegate().adminUnlockModels(VUnlockElementsConvertor.convert(unlockElements)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public ILockProgressResult adminUnlockObjDefs(VUnlockElements unlockElements) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("adminUnlockObjDefs");
        try
        {
            return ILockProgressResultConvertor.convert(_delegate().adminUnlockObjDefs(VUnlockElementsConvertor.convert(unlockElements)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public ILockProgressResult adminUnlockGroups(VUnlockElements unlockElements) throws
                com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("adminUnlockGroups");
        try
        {
            return ILockProgressResultConvertor.convert(_delegate().adminUnlockGroups(VUnlockElementsConvertor.convert(unlockElements)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Only the session id goes in; the delegate's result is converted to VUser[] by
     * VUserConvertor.
     */
    public VUser[] getUsers(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("getUsers");
        try
        {
            return VUserConvertor.convert(_delegate().getUsers(sessionId));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the user VSOID array, asks the delegate for their groups, and converts the result
     * to VGroup[] with VGroupConvertor.
     */
    public VGroup[] getGroups(long sessionId, VSOID[] users) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering("getGroups");
        try
        {
            return VGroupConvertor.convert(_delegate().getGroups(sessionId,VSOIDConvertor.convert(users)));
        }
        catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
        {
            throw ServerExceptionConvertor.convert(exception);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Has no catch clause and declares no ServerException, so only the logging bracket wraps the
     * delegate call, and its int is returned unconverted.
     */
    public int getVersionNr()
    {
        ILogInfo logInfo = _entering("getVersionNr");
        try
        {
            return _delegate().getVersionNr();
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Returns a fixed, fully qualified name of the CORBA ILockingComponent interface, independent
     * of the delegate.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.locking.ILockingComponent";
    }

    /**
     * The cast runs on every call, so a delegate that does not implement ILockingComponentBI fails
     * with a ClassCastException at its first operation rather than at construction.
     */
    private ILockingComponentBI _delegate()
    {
        return (ILockingComponentBI) _getDelegate();
    }
}
