/*
 * Forwards each persistence call from the core IPersistenceServiceBI interface to a remote
 * IPersistenceService CORBA stub held by the AAdapter base class. Every method takes the same
 * path: it calls _entering with its own name, passes its domain-typed arguments through the
 * matching convertor, invokes the stub returned by _stub(), passes any domain-typed result back
 * through a convertor, and calls _exiting in a finally block. CORBA system exceptions become the
 * framework's own exception types, and the remote ServerException becomes the core
 * ServerException. CLExceptions pass through unchanged, and any other Exception is wrapped in
 * UnknownException. The class declares no fields, so it keeps no session, transaction or lock
 * state between calls; all but two methods take their context from a sessionID argument.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfoConvertor;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceBI;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.Member;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText;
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
 * MemberConvertor, LockModeConvertor, VStyledTextConvertor and the other convertors used without
 * an import resolve to this class's own package by Java's name rules, while
 * VAccessRightInfoConvertor and the ariscommon convertors come from the imported packages. Because
 * replacePlainText and getVersionNr rethrow a caught CLException and the mapped exceptions without
 * declaring a throws clause, the compiler only accepts this if CLException and those mapped types
 * are unchecked exceptions.
 */
public class IPersistenceServiceAdapter extends AAdapter implements IPersistenceServiceBI {

    /**
     * The stub is handed straight to AAdapter; it is read back on every call through _stub(),
     * which casts whatever _getStub returns to IPersistenceService, so the stub given here is the
     * only remote target this adapter ever calls.
     */
    public IPersistenceServiceAdapter(IPersistenceService _stub) {
        super(_stub);
    }

    /**
     * Unlike most methods here, this one takes no sessionID and has no catch for the remote
     * ServerException, which is why it declares no throws clause. vStyledInput is converted to the
     * stub's type and the result is converted back, while attrTexts is a plain byte array and goes
     * to the stub unchanged.
     */
    public VStyledText replacePlainText(VStyledText vStyledInput, byte [] attrTexts)  {
        // _entering runs before the try, so if it throws, no catch mapping applies and the finally
        // block with _exiting is never reached; anything that must always be paired with _exiting
        // has to stay after this line.
        ILogInfo _info = _entering("replacePlainText");
        try {
            // Java evaluates this from the inside out: _stub() first, then
            // VStyledTextConvertor.convert on the input, then the remote replacePlainText call,
            // then VStyledTextConvertor.convert on the returned value. Because all four steps sit
            // inside the try, a failure in the input conversion never reaches the server, and a
            // failure in the output conversion happens after the server has already done its work;
            // both are mapped by the catch clauses below.
            return VStyledTextConvertor.convert(_stub().replacePlainText(VStyledTextConvertor.convert(vStyledInput), attrTexts));
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
            throw new ObjectNotExistException(_ex);
        } catch(org.omg.CORBA.TRANSIENT _ex) {
            throw new TransientException(_ex);
        } catch(org.omg.CORBA.COMM_FAILURE _ex) {
            throw new CommException(_ex);
        } catch(org.omg.CORBA.NO_RESPONSE _ex) {
            throw new NoResponseException(_ex);
        } catch(org.omg.CORBA.BAD_OPERATION _ex) {
            throw new BadOperationException(_ex);
        } catch(org.omg.CORBA.BAD_PARAM _ex) {
            throw new BadParamException(_ex);
        } catch(org.omg.CORBA.SystemException _ex) {
            throw new RemoteException(_ex);
        } catch(CLException _ex) {
            throw _ex;
        } catch(Exception _ex) {
            throw new UnknownException(_ex);
        } finally {
            _exiting(_info);
        }
    }

/**
 * Returns a one-dimensional Member array. lockMode is the only argument that needs conversion;
 * sessionID is a primitive long and goes to the stub unchanged. This method adds one extra catch
 * clause compared with replacePlainText, for the remote ServerException, which is why it declares
 * throws ServerException.
 */
@SuppressWarnings("unchecked")
public Member[] GetArisRoot (long sessionID, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetArisRoot");
    try {
        return MemberConvertor.convert(_stub().GetArisRoot(sessionID, LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Same shape as GetArisRoot: one converted lockMode in and a one-dimensional Member array out. The
 * log name passed to _entering is the method's own name, so each wrapper can be told apart in
 * whatever _entering records.
 */
@SuppressWarnings("unchecked")
public Member[] GetRootGroup (long sessionID, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetRootGroup");
    try {
        return MemberConvertor.convert(_stub().GetRootGroup(sessionID, LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Returns a two-dimensional Member array. MemberConvertor.convert is used for both one- and
 * two-dimensional results, so Java overload resolution picks the variant from the stub method's
 * return type; changing the stub's result depth changes which overload is called here without any
 * edit to this line.
 */
@SuppressWarnings("unchecked")
public Member[][] GetUsers (long sessionID, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetUsers");
    try {
        return MemberConvertor.convert(_stub().GetUsers(sessionID, LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Follows the same pattern as GetUsers: converted lockMode in, two-dimensional Member array out.
 * If the stub call raises OBJECT_NOT_EXIST, the caller receives ObjectNotExistException wrapping
 * it, and _exiting has still been called before the exception leaves.
 */
@SuppressWarnings("unchecked")
public Member[][] GetUserGroups (long sessionID, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetUserGroups");
    try {
        return MemberConvertor.convert(_stub().GetUserGroups(sessionID, LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Another sessionID-plus-lockMode query returning a two-dimensional Member array. The adapter does
 * not inspect or filter the rows; whatever the stub returns is converted and returned as a whole.
 */
@SuppressWarnings("unchecked")
public Member[][] GetFontStyleSheets (long sessionID, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetFontStyleSheets");
    try {
        return MemberConvertor.convert(_stub().GetFontStyleSheets(sessionID, LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Same two-dimensional Member query shape. If converting lockMode throws a runtime exception, the
 * stub is never called, because the argument is evaluated before the remote call is made, and the
 * caller gets UnknownException instead.
 */
@SuppressWarnings("unchecked")
public Member[][] GetLanguages (long sessionID, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetLanguages");
    try {
        return MemberConvertor.convert(_stub().GetLanguages(sessionID, LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Same two-dimensional Member query shape. An empty result from the stub is passed through the
 * convertor like any other; the adapter adds no special case for empty arrays.
 */
@SuppressWarnings("unchecked")
public Member[][] GetTextDefs (long sessionID, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetTextDefs");
    try {
        return MemberConvertor.convert(_stub().GetTextDefs(sessionID, LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Same two-dimensional Member query shape; only the stub method and the log name differ from the
 * neighbouring getters, so a change to the shared exception mapping has to be repeated here as
 * well.
 */
@SuppressWarnings("unchecked")
public Member[][] GetComObjDefs (long sessionID, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetComObjDefs");
    try {
        return MemberConvertor.convert(_stub().GetComObjDefs(sessionID, LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Last of the seven list getters with the sessionID-plus-lockMode signature returning a
 * two-dimensional Member array; it is mapped and logged exactly like GetUsers.
 */
@SuppressWarnings("unchecked")
public Member[][] GetPrefixes (long sessionID, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetPrefixes");
    try {
        return MemberConvertor.convert(_stub().GetPrefixes(sessionID, LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Takes an array of VSOIDs and returns a single VExtendedObjectInfo, not a Member array. The oid
 * array goes through the array overload of VSOIDConvertor.convert, then lockMode is converted, in
 * that left-to-right order, before the remote call is made.
 */
@SuppressWarnings("unchecked")
public VExtendedObjectInfo GetObjectsByOID (long sessionID, VSOID[] oid, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetObjectsByOID");
    try {
        return VExtendedObjectInfoConvertor.convert(_stub().GetObjectsByOID(sessionID, VSOIDConvertor.convert(oid), LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * relatedItems is converted as a VSOID array, while relation is a raw byte passed to the stub
 * unchanged, so any meaning of its values is defined on the stub side and not checked here.
 */
@SuppressWarnings("unchecked")
public Member[][] GetObjectsByRelation (long sessionID, VSOID[] relatedItems, byte relation, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetObjectsByRelation");
    try {
        return MemberConvertor.convert(_stub().GetObjectsByRelation(sessionID, VSOIDConvertor.convert(relatedItems), relation, LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Uses VSOIDConvertor in both directions: the single-VSOID overload for the oid argument and the
 * array overload for the result. No lockMode is taken, so this call has no lock conversion step.
 */
@SuppressWarnings("unchecked")
public VSOID[] GetDeleteDependentObjects (long sessionID, VSOID oid, byte relation)
 throws ServerException {
    ILogInfo _info = _entering("GetDeleteDependentObjects");
    try {
        return VSOIDConvertor.convert(_stub().GetDeleteDependentObjects(sessionID, VSOIDConvertor.convert(oid), relation));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Unlike most getters, this takes no lockMode, yet it returns a VLockExtendedObjectInfo through
 * its own convertor. kind is a raw byte forwarded unchanged.
 */
@SuppressWarnings("unchecked")
public VLockExtendedObjectInfo GetObjectsByUseCase (long sessionID, VSOID[] useCases, byte kind)
 throws ServerException {
    ILogInfo _info = _entering("GetObjectsByUseCase");
    try {
        return VLockExtendedObjectInfoConvertor.convert(_stub().GetObjectsByUseCase(sessionID, VSOIDConvertor.convert(useCases), kind));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Four arguments are converted in argument order: attrOIDs as a VSOID array, linkGUID as a single
 * VSOID, then lockMode, while linkID stays a raw int. If an earlier conversion throws, the later
 * ones and the remote call never run.
 */
@SuppressWarnings("unchecked")
public Member[][] GetAttrByIndex (long sessionID, VSOID[] attrOIDs, int linkID, VSOID linkGUID, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetAttrByIndex");
    try {
        return MemberConvertor.convert(_stub().GetAttrByIndex(sessionID, VSOIDConvertor.convert(attrOIDs), linkID, VSOIDConvertor.convert(linkGUID), LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * attrOIDs and languages are two separate VSOID arrays, each converted independently before the
 * call; the adapter does not check that their lengths match or that either one is non-empty.
 */
@SuppressWarnings("unchecked")
public Member[][] GetAttrByLanguage (long sessionID, VSOID[] attrOIDs, VSOID[] languages, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetAttrByLanguage");
    try {
        return MemberConvertor.convert(_stub().GetAttrByLanguage(sessionID, VSOIDConvertor.convert(attrOIDs), VSOIDConvertor.convert(languages), LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Only attrTypeGUID needs conversion. searchText, source and flags are passed to the stub
 * unchanged, so a null searchText is not intercepted here; whatever the stub does with it surfaces
 * through the mapping below.
 */
@SuppressWarnings("unchecked")
public Member[][] SearchAttrTextDefs (long sessionID, int attrID, VSOID attrTypeGUID, String searchText, byte source, short flags)
 throws ServerException {
    ILogInfo _info = _entering("SearchAttrTextDefs");
    try {
        return MemberConvertor.convert(_stub().SearchAttrTextDefs(sessionID, attrID, VSOIDConvertor.convert(attrTypeGUID), searchText, source, flags));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Uses VGUIDConvertor rather than VSOIDConvertor, because objGUID is a VGUID, and returns a
 * one-dimensional Member array. typeNum is a raw byte forwarded unchanged.
 */
@SuppressWarnings("unchecked")
public Member[] GetObjectByGUID (long sessionID, byte typeNum, VGUID objGUID, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetObjectByGUID");
    try {
        return MemberConvertor.convert(_stub().GetObjectByGUID(sessionID, typeNum, VGUIDConvertor.convert(objGUID), LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Same argument shape as GetObjectByGUID, but it returns a two-dimensional Member array, so a
 * different MemberConvertor.convert overload applies to the result.
 */
@SuppressWarnings("unchecked")
public Member[][] GetObjectsByRefGUID (long sessionID, byte typeNum, VGUID refObjGUID, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("GetObjectsByRefGUID");
    try {
        return MemberConvertor.convert(_stub().GetObjectsByRefGUID(sessionID, typeNum, VGUIDConvertor.convert(refObjGUID), LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Converts searchType with ESSearchKindConvertor, tree with VESNodeConvertor and empty2 with
 * VSOIDConvertor, while the int array empty, the boolean value and the int deleted are forwarded
 * as they are. The result is an iterator converted by IObjectIteratorConvertor; the adapter
 * returns it without reading any items, so fetching results happens in later calls on that
 * iterator.
 */
@SuppressWarnings("unchecked")
public IObjectIteratorBI ExtendedSearch (long sessionID, ESSearchKind searchType, VESNode[] tree, int[] empty, VSOID empty2, boolean value, int deleted)
 throws ServerException {
    ILogInfo _info = _entering("ExtendedSearch");
    try {
        return IObjectIteratorConvertor.convert(_stub().ExtendedSearch(sessionID, ESSearchKindConvertor.convert(searchType), VESNodeConvertor.convert(tree), empty, VSOIDConvertor.convert(empty2), value, deleted));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Returns an IObjectIteratorBI like ExtendedSearch. Only langGUID is converted; attrID and
 * attrDirection are forwarded as primitives.
 */
@SuppressWarnings("unchecked")
public IObjectIteratorBI SearchDuplicateAttrTextDefs (long sessionID, int attrID, VSOID langGUID, short attrDirection)
 throws ServerException {
    ILogInfo _info = _entering("SearchDuplicateAttrTextDefs");
    try {
        return IObjectIteratorConvertor.convert(_stub().SearchDuplicateAttrTextDefs(sessionID, attrID, VSOIDConvertor.convert(langGUID), attrDirection));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * A single user VSOID and an array of objs are converted through the two VSOIDConvertor overloads,
 * user first, then objs, then lockMode, before the stub is called.
 */
@SuppressWarnings("unchecked")
public Member[][] SearchAccessRights (long sessionID, VSOID user, VSOID[] objs, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("SearchAccessRights");
    try {
        return MemberConvertor.convert(_stub().SearchAccessRights(sessionID, VSOIDConvertor.convert(user), VSOIDConvertor.convert(objs), LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * VAccessRightInfoConvertor is the one convertor imported from the IPersistenceServicePackage
 * subpackage, matching the nested core type VAccessRightInfo. The method returns nothing, so
 * success is signalled only by the absence of an exception.
 */
@SuppressWarnings("unchecked")
public void SetAccessRights (long sessionID, VAccessRightInfo[] rights)
 throws ServerException {
    ILogInfo _info = _entering("SetAccessRights");
    try {
         _stub().SetAccessRights(sessionID, VAccessRightInfoConvertor.convert(rights));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * The short result comes back from the stub and is returned directly, with no convertor, since
 * primitives need no mapping between the two sides; only user and obj are converted.
 */
@SuppressWarnings("unchecked")
public short ComputeAbsolutRight (long sessionID, VSOID user, VSOID obj)
 throws ServerException {
    ILogInfo _info = _entering("ComputeAbsolutRight");
    try {
        return _stub().ComputeAbsolutRight(sessionID, VSOIDConvertor.convert(user), VSOIDConvertor.convert(obj));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Passes and returns primitives only, so the remote call is the sole step inside the try apart
 * from obtaining the stub.
 */
@SuppressWarnings("unchecked")
public int GetObjectCount (long sessionID, byte typeNum)
 throws ServerException {
    ILogInfo _info = _entering("GetObjectCount");
    try {
        return _stub().GetObjectCount(sessionID, typeNum);
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Returns a converted iterator like ExtendedSearch; typeNum and deleted are forwarded unchanged.
 */
@SuppressWarnings("unchecked")
public IObjectIteratorBI GetAllSetIterator (long sessionID, byte typeNum, int deleted)
 throws ServerException {
    ILogInfo _info = _entering("GetAllSetIterator");
    try {
        return IObjectIteratorConvertor.convert(_stub().GetAllSetIterator(sessionID, typeNum, deleted));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Takes only primitives but returns a VSOID array, so the only conversion is on the result, done
 * after the remote call has already completed.
 */
@SuppressWarnings("unchecked")
public VSOID[] CreateOIDs (long sessionID, byte typeNum)
 throws ServerException {
    ILogInfo _info = _entering("CreateOIDs");
    try {
        return VSOIDConvertor.convert(_stub().CreateOIDs(sessionID, typeNum));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Void call whose single VSOID argument, named empty, is still converted like any other VSOID
 * before it reaches the stub.
 */
@SuppressWarnings("unchecked")
public void CheckForPermanentLocks (long sessionID, VSOID empty)
 throws ServerException {
    ILogInfo _info = _entering("CheckForPermanentLocks");
    try {
         _stub().CheckForPermanentLocks(sessionID, VSOIDConvertor.convert(empty));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * The reverse direction of the Member getters: a two-dimensional Member array is converted to the
 * stub's type before the call, and nothing is returned. A conversion failure here means the update
 * is never sent.
 */
@SuppressWarnings("unchecked")
public void UpdateObjects (long sessionID, Member[][] objects)
 throws ServerException {
    ILogInfo _info = _entering("UpdateObjects");
    try {
         _stub().UpdateObjects(sessionID, MemberConvertor.convert(objects));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * objects is converted through VObjectDataWithLockConvertor as a whole array before the single
 * remote call, so either the whole batch is sent or, if conversion throws, none of it is.
 */
@SuppressWarnings("unchecked")
public void CreateObjects (long sessionID, VObjectDataWithLock[] objects)
 throws ServerException {
    ILogInfo _info = _entering("CreateObjects");
    try {
         _stub().CreateObjects(sessionID, VObjectDataWithLockConvertor.convert(objects));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Sends the converted VSOID array in one remote call and returns nothing, so any partial outcome
 * can only come back as an exception.
 */
@SuppressWarnings("unchecked")
public void DeleteObjects (long sessionID, VSOID[] objs)
 throws ServerException {
    ILogInfo _info = _entering("DeleteObjects");
    try {
         _stub().DeleteObjects(sessionID, VSOIDConvertor.convert(objs));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Unlike UnlockObjects, this returns the stub's answer as a converted VErrorInfo array. The
 * adapter does not examine it and records no lock itself, so tracking which objects are locked is
 * left to the caller and the server.
 */
@SuppressWarnings("unchecked")
public VErrorInfo[] LockObjects (long sessionID, VSOID[] objGUIDs, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("LockObjects");
    try {
        return VErrorInfoConvertor.convert(_stub().LockObjects(sessionID, VSOIDConvertor.convert(objGUIDs), LockModeConvertor.convert(lockMode)));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Mirrors LockObjects in its arguments, objectGUIDs and lockMode, but returns nothing. No lock
 * bookkeeping exists in this adapter, so nothing is checked against an earlier LockObjects call.
 */
@SuppressWarnings("unchecked")
public void UnlockObjects (long sessionID, VSOID[] objectGUIDs, LockMode lockMode)
 throws ServerException {
    ILogInfo _info = _entering("UnlockObjects");
    try {
         _stub().UnlockObjects(sessionID, VSOIDConvertor.convert(objectGUIDs), LockModeConvertor.convert(lockMode));
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Each transaction call is an independent remote call that takes only sessionID; the adapter keeps
 * no record of an open transaction and does not enforce any begin, commit or abort order itself.
 */
@SuppressWarnings("unchecked")
public void BeginTransaction (long sessionID)
 throws ServerException {
    ILogInfo _info = _entering("BeginTransaction");
    try {
         _stub().BeginTransaction(sessionID);
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * If this call fails, the mapped exception propagates to the caller; the adapter makes no
 * follow-up call such as AbortTransaction on its own.
 */
@SuppressWarnings("unchecked")
public void CommitTransaction (long sessionID)
 throws ServerException {
    ILogInfo _info = _entering("CommitTransaction");
    try {
         _stub().CommitTransaction(sessionID);
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Same single-argument shape as BeginTransaction and CommitTransaction; any rule about when it may
 * be called lies beyond this adapter.
 */
@SuppressWarnings("unchecked")
public void AbortTransaction (long sessionID)
 throws ServerException {
    ILogInfo _info = _entering("AbortTransaction");
    try {
         _stub().AbortTransaction(sessionID);
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * name and value are plain Strings forwarded unchanged, and nothing is cached locally, so a later
 * GetDbVariable always makes its own remote call.
 */
@SuppressWarnings("unchecked")
public void SetDbVariable (long sessionID, String name, String value)
 throws ServerException {
    ILogInfo _info = _entering("SetDbVariable");
    try {
         _stub().SetDbVariable(sessionID, name, value);
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * The String from the stub is returned directly with no conversion; a null or empty value from the
 * stub reaches the caller as it is.
 */
@SuppressWarnings("unchecked")
public String GetDbVariable (long sessionID, String name)
 throws ServerException {
    ILogInfo _info = _entering("GetDbVariable");
    try {
        return _stub().GetDbVariable(sessionID, name);
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
        throw ServerExceptionConvertor.convert(_ex);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}
/**
 * Like replacePlainText, this takes no sessionID, has no ServerException catch and declares no
 * throws clause; the int from the stub is returned unchanged.
 */
public int getVersionNr()  {
    ILogInfo _info = _entering("getVersionNr");
    try {
        return _stub().getVersionNr();
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST _ex) {
        throw new ObjectNotExistException(_ex);
    } catch(org.omg.CORBA.TRANSIENT _ex) {
        throw new TransientException(_ex);
    } catch(org.omg.CORBA.COMM_FAILURE _ex) {
        throw new CommException(_ex);
    } catch(org.omg.CORBA.NO_RESPONSE _ex) {
        throw new NoResponseException(_ex);
    } catch(org.omg.CORBA.BAD_OPERATION _ex) {
        throw new BadOperationException(_ex);
    } catch(org.omg.CORBA.BAD_PARAM _ex) {
        throw new BadParamException(_ex);
    } catch(org.omg.CORBA.SystemException _ex) {
        throw new RemoteException(_ex);
    } catch(CLException _ex) {
        throw _ex;
    } catch(Exception _ex) {
        throw new UnknownException(_ex);
    } finally {
        _exiting(_info);
    }
}

        /**
         * The cast runs on every call, and each caller invokes _stub() inside its try, so if
         * _getStub ever returned an object that is not an IPersistenceService, the resulting
         * ClassCastException would reach the caller as UnknownException.
         */
        private IPersistenceService _stub() {
            return (IPersistenceService) _getStub();
        }

}
