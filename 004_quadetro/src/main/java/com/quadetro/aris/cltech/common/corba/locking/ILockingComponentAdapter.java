/*
 * Adapts a CORBA locking component to the core-layer locking interface, so callers never see CORBA
 * types or CORBA exceptions. Each public method first records entry with _entering and then
 * converts its core-layer arguments with the matching convertor. It calls the same operation on
 * the stub from _stub(), converts the reply back to a core-layer type, and records exit with
 * _exiting in a finally block. Failures are translated in one fixed order: the CORBA-side
 * ServerException first, then named CORBA system exceptions, then any other SystemException, then
 * CLException, and last any remaining Exception. No state is held here beyond what AAdapter keeps
 * for the stub.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI;
import com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI;
import com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI;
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

/**
 * Holds no fields of its own; every call goes through the stub that AAdapter returns, cast by
 * _stub(), so one instance serves all the query, lock, unlock and admin-unlock operations against
 * a single remote component.
 */
public class ILockingComponentAdapter extends AAdapter implements ILockingComponentBI {

    /**
     * The component given here is what AAdapter stores; _stub() later casts the object from
     * _getStub() back to ILockingComponent before each remote call.
     */
    public ILockingComponentAdapter(ILockingComponent component) {
        // Stub storage and the _entering/_exiting logging hooks all come from AAdapter, so this
        // super call is the only setup the adapter performs.
        super(component);
    }

    /**
     * Lists locked models by user: the core VQueryLock goes through VQueryLockConvertor, the stub
     * answers, and ILockInfoIteratorConvertor wraps the reply as an ILockInfoIteratorBI.
     */
    public ILockInfoIteratorBI getLockedModelsByUser(com.quadetro.aris.cltech.common.core.locking.VQueryLock queryLock) throws ServerException {
        // The string passed to _entering is the method's own name; copying this body into a new
        // method without changing it would log the call under the wrong name.
        ILogInfo logInfo = _entering("getLockedModelsByUser");
        try {
            // Argument conversion, the remote call and result conversion all sit inside the try,
            // so a failure in any of the three goes through the same translation below rather than
            // escaping untranslated.
            return ILockInfoIteratorConvertor.convert(_stub().getLockedModelsByUser(VQueryLockConvertor.convert(queryLock)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            // The CORBA-layer ServerException is a different class from the core-layer
            // ServerException in the throws clause, which is why both are written with full
            // package names; the convertor yields the core form that is rethrown here.
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            // The framework exceptions thrown from these catches need no throws clause:
            // getVersionNr throws them without declaring anything, which Java only allows for
            // unchecked exceptions.
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            // For example, a TRANSIENT raised by the stub lands here and leaves as a
            // TransientException that wraps it as its cause, so callers can tell a temporary
            // failure apart from a CommException or NoResponseException.
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            // BAD_OPERATION and BAD_PARAM, like the other named CORBA exceptions above, are
            // subclasses of org.omg.CORBA.SystemException, so their catches must come before the
            // SystemException catch; Java rejects a subclass catch placed after its superclass.
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            // Any CORBA system exception without its own mapping above, such as a marshalling
            // failure, becomes a generic RemoteException.
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            // A CLException raised inside the try is rethrown unchanged; without this catch the
            // Exception clause below would rewrap it as UnknownException and hide its specific
            // type.
            throw clException;
        } catch (Exception exception) {
            // Last resort for anything not caught above; for example, a ClassCastException from
            // the cast in _stub() or a NullPointerException from a convertor arrives here as an
            // UnknownException.
            throw new UnknownException(exception);
        } finally {
            // The finally clause runs whether the call returns or throws, so each _entering is
            // matched by exactly one _exiting, including on the exception paths above.
            _exiting(logInfo);
        }
    }

    /**
     * Same query path as getLockedModelsByUser, but the stub operation selects models by the
     * user-and-group criterion; only the remote operation and the logged name differ.
     */
    public ILockInfoIteratorBI getLockedModelsByUserAndGroup(com.quadetro.aris.cltech.common.core.locking.VQueryLock queryLock) throws ServerException {
        ILogInfo logInfo = _entering("getLockedModelsByUserAndGroup");
        try {
            // The iterator returned by the stub is not handed out raw; ILockInfoIteratorConvertor
            // wraps it as the core-layer ILockInfoIteratorBI the interface promises.
            return ILockInfoIteratorConvertor.convert(_stub().getLockedModelsByUserAndGroup(VQueryLockConvertor.convert(queryLock)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Group-based counterpart of the two model queries above, sharing their VQueryLock conversion
     * and iterator conversion.
     */
    public ILockInfoIteratorBI getLockedModelsByGroup(com.quadetro.aris.cltech.common.core.locking.VQueryLock queryLock) throws ServerException {
        ILogInfo logInfo = _entering("getLockedModelsByGroup");
        try {
            // VQueryLockConvertor runs before the stub is reached, so a failure while converting
            // the query surfaces through the catches below without any remote call being made.
            return ILockInfoIteratorConvertor.convert(_stub().getLockedModelsByGroup(VQueryLockConvertor.convert(queryLock)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * First of three object-definition queries that mirror the model queries; they take the same
     * VQueryLock and return the same iterator type, differing only in the stub operation called.
     */
    public ILockInfoIteratorBI getLockedObjDefsByUser(com.quadetro.aris.cltech.common.core.locking.VQueryLock queryLock) throws ServerException {
        ILogInfo logInfo = _entering("getLockedObjDefsByUser");
        try {
            // Conversion order is fixed: the argument is converted first, then the stub is called,
            // then its reply is converted; an exception at any step skips the later steps.
            return ILockInfoIteratorConvertor.convert(_stub().getLockedObjDefsByUser(VQueryLockConvertor.convert(queryLock)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Object definitions locked by user and group, converted the same way as the other query
     * methods.
     */
    public ILockInfoIteratorBI getLockedObjDefsByUserAndGroup(com.quadetro.aris.cltech.common.core.locking.VQueryLock queryLock) throws ServerException {
        ILogInfo logInfo = _entering("getLockedObjDefsByUserAndGroup");
        try {
            return ILockInfoIteratorConvertor.convert(_stub().getLockedObjDefsByUserAndGroup(VQueryLockConvertor.convert(queryLock)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Group-only variant of the object-definition queries.
     */
    public ILockInfoIteratorBI getLockedObjDefsByGroup(com.quadetro.aris.cltech.common.core.locking.VQueryLock queryLock) throws ServerException {
        ILogInfo logInfo = _entering("getLockedObjDefsByGroup");
        try {
            return ILockInfoIteratorConvertor.convert(_stub().getLockedObjDefsByGroup(VQueryLockConvertor.convert(queryLock)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Unlike the query methods, this one takes a long id and an array of VSOID; the id goes to the
     * stub unchanged and only the array is converted.
     */
    public ILockInfoIteratorBI getModelLockInfo(long id, VSOID[] objectIds) throws ServerException {
        ILogInfo logInfo = _entering("getModelLockInfo");
        try {
            // VSOIDConvertor converts the whole VSOID array in one call, and the reply comes back
            // through the same iterator convertor used by the queries.
            return ILockInfoIteratorConvertor.convert(_stub().getModelLockInfo(id, VSOIDConvertor.convert(objectIds)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Object-definition counterpart of getModelLockInfo, with the same id-plus-VSOID-array
     * arguments and the same conversions.
     */
    public ILockInfoIteratorBI getObjDefLockInfo(long id, VSOID[] objectIds) throws ServerException {
        ILogInfo logInfo = _entering("getObjDefLockInfo");
        try {
            // The ServerExceptionConvertor path below is what turns a server-reported error for
            // these ids into the declared core ServerException.
            return ILockInfoIteratorConvertor.convert(_stub().getObjDefLockInfo(id, VSOIDConvertor.convert(objectIds)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Takes one VSOID rather than an array and, despite the boolean-sounding name, returns a
     * lock-info iterator instead of a flag.
     */
    public ILockInfoIteratorBI isLockedByModels(long id, VSOID objectId) throws ServerException {
        ILogInfo logInfo = _entering("isLockedByModels");
        try {
            // VSOIDConvertor is called here with a single VSOID, while getModelLockInfo and
            // getGroups call it with arrays.
            return ILockInfoIteratorConvertor.convert(_stub().isLockedByModels(id, VSOIDConvertor.convert(objectId)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * First of the lock operations: a core VLockElements goes through VLockElementsConvertor, and
     * the stub's reply is wrapped by ILockProgressResultConvertor as an ILockProgressResultBI, not
     * as an iterator.
     */
    public ILockProgressResultBI lockModels(com.quadetro.aris.cltech.common.core.locking.VLockElements lockElements) throws ServerException {
        ILogInfo logInfo = _entering("lockModels");
        try {
            // If the stub throws after it has been reached, no result is converted or returned;
            // the caller gets only the translated exception, so whatever the server did before
            // failing is not reported back here.
            return ILockProgressResultConvertor.convert(_stub().lockModels(VLockElementsConvertor.convert(lockElements)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Locks object definitions using the same VLockElements conversion and progress-result
     * wrapping as lockModels.
     */
    public ILockProgressResultBI lockObjDefs(com.quadetro.aris.cltech.common.core.locking.VLockElements lockElements) throws ServerException {
        ILogInfo logInfo = _entering("lockObjDefs");
        try {
            // Only the stub operation differs from lockModels; the argument convertor, result
            // convertor and error translation are shared.
            return ILockProgressResultConvertor.convert(_stub().lockObjDefs(VLockElementsConvertor.convert(lockElements)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Group variant of the lock operations, completing the models, object definitions and groups
     * set.
     */
    public ILockProgressResultBI lockGroups(com.quadetro.aris.cltech.common.core.locking.VLockElements lockElements) throws ServerException {
        ILogInfo logInfo = _entering("lockGroups");
        try {
            // The VLockElements passed in is converted before the call, so the stub never receives
            // the core-layer object itself.
            return ILockProgressResultConvertor.convert(_stub().lockGroups(VLockElementsConvertor.convert(lockElements)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Unlock operations take VUnlockElements, converted by VUnlockElementsConvertor, and return
     * the same ILockProgressResultBI type as the lock operations.
     */
    public ILockProgressResultBI unlockModels(com.quadetro.aris.cltech.common.core.locking.VUnlockElements unlockElements) throws ServerException {
        ILogInfo logInfo = _entering("unlockModels");
        try {
            // Swapping in VLockElementsConvertor here would not match the VUnlockElements
            // parameter; each operation family keeps its own convertor.
            return ILockProgressResultConvertor.convert(_stub().unlockModels(VUnlockElementsConvertor.convert(unlockElements)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Releases locks on object definitions with the same unlock argument conversion as
     * unlockModels.
     */
    public ILockProgressResultBI unlockObjDefs(com.quadetro.aris.cltech.common.core.locking.VUnlockElements unlockElements) throws ServerException {
        ILogInfo logInfo = _entering("unlockObjDefs");
        try {
            return ILockProgressResultConvertor.convert(_stub().unlockObjDefs(VUnlockElementsConvertor.convert(unlockElements)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Group variant of the normal unlock operations.
     */
    public ILockProgressResultBI unlockGroups(com.quadetro.aris.cltech.common.core.locking.VUnlockElements unlockElements) throws ServerException {
        ILogInfo logInfo = _entering("unlockGroups");
        try {
            return ILockProgressResultConvertor.convert(_stub().unlockGroups(VUnlockElementsConvertor.convert(unlockElements)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Admin unlock takes the same VUnlockElements and returns the same progress result as
     * unlockModels, but calls the stub's separate adminUnlockModels operation; nothing in this
     * adapter checks who the caller is.
     */
    public ILockProgressResultBI adminUnlockModels(com.quadetro.aris.cltech.common.core.locking.VUnlockElements unlockElements) throws ServerException {
        ILogInfo logInfo = _entering("adminUnlockModels");
        try {
            // Any rejection of the admin request by the component arrives as the CORBA-side
            // ServerException and is rethrown in core form by the first catch.
            return ILockProgressResultConvertor.convert(_stub().adminUnlockModels(VUnlockElementsConvertor.convert(unlockElements)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Admin release of object-definition locks through the stub's adminUnlockObjDefs operation.
     */
    public ILockProgressResultBI adminUnlockObjDefs(com.quadetro.aris.cltech.common.core.locking.VUnlockElements unlockElements) throws ServerException {
        ILogInfo logInfo = _entering("adminUnlockObjDefs");
        try {
            return ILockProgressResultConvertor.convert(_stub().adminUnlockObjDefs(VUnlockElementsConvertor.convert(unlockElements)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Admin release of group locks, last of the admin variants.
     */
    public ILockProgressResultBI adminUnlockGroups(com.quadetro.aris.cltech.common.core.locking.VUnlockElements unlockElements) throws ServerException {
        ILogInfo logInfo = _entering("adminUnlockGroups");
        try {
            // As in the other unlock methods, a null or empty result is whatever the
            // progress-result convertor makes of the stub's reply; this adapter adds no check of
            // its own.
            return ILockProgressResultConvertor.convert(_stub().adminUnlockGroups(VUnlockElementsConvertor.convert(unlockElements)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns an array rather than an iterator: the stub's user list for the given id goes through
     * VUserConvertor into core-layer VUser objects.
     */
    public com.quadetro.aris.cltech.common.core.locking.VUser[] getUsers(long id) throws ServerException {
        ILogInfo logInfo = _entering("getUsers");
        try {
            // The long id is passed through untouched; only the reply needs converting.
            return VUserConvertor.convert(_stub().getUsers(id));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Combines both conversions: the VSOID array in, and the stub's group list out through
     * VGroupConvertor as core-layer VGroup objects.
     */
    public com.quadetro.aris.cltech.common.core.locking.VGroup[] getGroups(long id, VSOID[] objectIds) throws ServerException {
        ILogInfo logInfo = _entering("getGroups");
        try {
            // The VSOID array is converted before the remote call and the group reply after it,
            // all inside the try, so errors in either convertor are translated too.
            return VGroupConvertor.convert(_stub().getGroups(id, VSOIDConvertor.convert(objectIds)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Declares no throws clause and has no catch for the CORBA-side ServerException, since the
     * stub's getVersionNr is not expected to raise it; every other failure is translated exactly
     * as in the methods above.
     */
    public int getVersionNr() {
        ILogInfo logInfo = _entering("getVersionNr");
        try {
            // The int from the stub is returned as is, with no convertor, because a primitive
            // needs no mapping between the CORBA and core layers.
            return _stub().getVersionNr();
        } catch (OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientFailure) {
            throw new TransientException(transientFailure);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch (BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch (BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch (SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clException) {
            // Rethrowing CLException here compiles without a throws clause, which confirms that
            // CLException is unchecked.
            throw clException;
        } catch (Exception exception) {
            throw new UnknownException(exception);
        } finally {
            // Logging exit here keeps the entry and exit records balanced even when the version
            // call fails.
            _exiting(logInfo);
        }
    }

    /**
     * Called inside each try block, so a failed cast here is caught by the Exception clause and
     * reported as UnknownException rather than as a raw ClassCastException.
     */
    private ILockingComponent _stub() {
        // The cast assumes AAdapter keeps and returns the ILockingComponent that was given to the
        // constructor.
        return (ILockingComponent)_getStub();
    }
}
