/*
 * Bridges the core system-configuration interface onto a CORBA stub. Each public method converts
 * its core-side arguments with the matching Convertor, calls the operation of the same name on the
 * stub from _stub(), and converts any result back. Every call sits between _entering and _exiting;
 * _exiting is in a finally block, so the pair closes on every path that leaves the try. Failures
 * are translated in a fixed order: the operation's declared CORBA user exception (if any) goes
 * through its own Convertor, six named ORB system exceptions map to matching framework exceptions,
 * other SystemExceptions become RemoteException, CLException passes through as is, and anything
 * else is wrapped in UnknownException. Out-parameters use two holders: the caller's core holder is
 * converted to a CORBA-side holder for the stub, and that holder's value is written back to the
 * caller's holder in finally.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceBI;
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
 * Declares no fields of its own: the stub given to the constructor is handed to AAdapter and
 * fetched again through _stub() inside each try block. Unqualified names such as
 * StorageNotFoundException, InfoList_tHolder or VFilterHolder resolve to this package's CORBA-side
 * types. The core-side types with the same simple names are written out in full in the signatures.
 * The many Convertor classes translate between the two families, so ISysConfigServiceBI callers
 * work with the core-side ones.
 */
public class ISysConfigServiceAdapter extends AAdapter implements ISysConfigServiceBI {

    /**
     * The parameter type makes the object an ISysConfigService. The cast in _stub() relies on this
     * when it turns the object AAdapter returns back into that type.
     */
    public ISysConfigServiceAdapter(final ISysConfigService stub) {
        super(stub);
    }

    /**
     * Sends the password on as is and returns the stub's boolean unchanged; neither String nor
     * boolean needs a Convertor. No user exception is declared, so any failure reaches the caller
     * only as one of the framework exceptions mapped below.
     */
    public boolean checkConfigDBAdminPasswd(final String passwd) {
        // The ILogInfo has to reach _exiting in the finally block. That is why it is taken before
        // the try and kept in a final local rather than created inside the protected region.
        final ILogInfo logInfo = _entering("checkConfigDBAdminPasswd");
        try {
            // _stub() is called inside the try. If its cast fails, the resulting
            // ClassCastException is caught by the catch-all below and becomes UnknownException
            // instead of escaping untranslated.
            return _stub().checkConfigDBAdminPasswd(passwd);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            // The six specific system-exception catches must stay above the SystemException catch.
            // All of them are subclasses of it, and Java rejects a subclass catch placed after its
            // superclass as unreachable.
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            // In CORBA, TRANSIENT means the request could not reach the object but a retry may
            // succeed. Giving it its own TransientException, instead of letting it fall through to
            // RemoteException, keeps that distinction for callers.
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            // In CORBA, COMM_FAILURE means the connection was lost after the request went out and
            // before the reply came back. The operation may or may not have run on the server;
            // here it becomes CommException.
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            // Each of the six mappings passes the ORB exception into the constructor of the
            // framework exception, so the original is handed on rather than dropped.
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            // A BAD_OPERATION becomes BadOperationException, and on the next branch a BAD_PARAM
            // becomes BadParamException. The two are separate types, so their order relative to
            // each other does not matter.
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            // Catches every remaining ORB system exception. For example, a MARSHAL or INV_OBJREF
            // lands here as RemoteException, while a TRANSIENT never does because its own catch
            // above matches first.
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            // A CLException raised during the call is rethrown unchanged before the catch-all, so
            // it is not wrapped a second time in UnknownException. The missing throws clause means
            // CLException has to be unchecked for this to compile.
            throw ex;
        }
        catch(final Exception ex) {
            // Everything not matched above ends here, including runtime errors such as a
            // NullPointerException and any CORBA user exception that has no branch of its own. The
            // original is passed to UnknownException.
            throw new UnknownException(ex);
        }
        finally {
            // Runs after a normal return and after every rethrow above, so each _entering is
            // matched by exactly one _exiting with the same ILogInfo.
            _exiting(logInfo);
        }
    }

    /**
     * Sends the new password to the stub unchanged. The method is void, so finishing without an
     * exception is the only outcome the caller can see.
     */
    public void setConfigDBAdminPasswd(final String passwd) {
        final ILogInfo logInfo = _entering("setConfigDBAdminPasswd");
        try {
            _stub().setConfigDBAdminPasswd(passwd);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Passes the storage key bytes as they are and returns the stub's int. A missing storage is
     * reported as the declared core StorageNotFoundException, not as a generic framework
     * exception.
     */
    public int getVersion(final byte[] storageKey)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getVersion");
        try {
            return _stub().getVersion(storageKey);
        }
        catch(final StorageNotFoundException ex) {
            // This catch names the CORBA-side StorageNotFoundException of this package. A CORBA
            // user exception is not a SystemException, so without this branch it would fall
            // through to the catch-all and reach callers as UnknownException instead of the
            // declared core exception.
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Both byte arrays go to the stub untouched and in the same order, in_key then out_key. The
     * operation declares no user exception, so every failure takes the shared mapping.
     */
    public void duplicate(final byte[] in_key, final byte[] out_key) {
        final ILogInfo logInfo = _entering("duplicate");
        try {
            _stub().duplicate(in_key, out_key);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * The stub returns a CORBA-side file-transfer reference, which IFileTransferConvertor turns
     * into the IFileTransferBI the caller gets. The conversion runs inside the try, so a failure
     * while converting is translated by the same catch chain as a failed remote call.
     */
    public IFileTransferBI backup() {
        final ILogInfo logInfo = _entering("backup");
        try {
            return IFileTransferConvertor.convert(_stub().backup());
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the caller's IFileTransferBI to the CORBA-side form inside the try, which is the
     * opposite direction from backup and createFileTransfer. The void result means success is
     * signalled only by returning without an exception.
     */
    public void restore(final IFileTransferBI backup)
    throws com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException {
        final ILogInfo logInfo = _entering("restore");
        try {
            _stub().restore(IFileTransferConvertor.convert(backup));
        }
        catch(final NoValidSysConfigAchiveException ex) {
            // Example: the stub throws the CORBA-side NoValidSysConfigAchiveException. This branch
            // matches before any system-exception catch, and the caller receives the core
            // exception named in the throws clause.
            throw NoValidSysConfigAchiveExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the transfer as restore does, and passes addNewEntries on unchanged as an int. The
     * array the stub returns is turned into the core IntPair array by IntPairConvertor before the
     * finally block runs.
     */
    public com.quadetro.aris.cltech.server.core.sysconfig.IntPair[] restoreMerge(final IFileTransferBI backup, final int addNewEntries)
        throws com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException {
        final ILogInfo logInfo = _entering("restoreMerge");
        try {
            return IntPairConvertor.convert(_stub().restoreMerge(IFileTransferConvertor.convert(backup), addNewEntries));
        }
        catch(final NoValidSysConfigAchiveException ex) {
            // Shares the restore mapping: the CORBA-side archive exception becomes the declared
            // core one, while an ORB failure during the same call takes the system-exception
            // branches instead.
            throw NoValidSysConfigAchiveExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Fills out_infos for the given owner and ASN context. The owner int, the converted VASNInfo
     * and the converted holder are prepared before the try, so an exception thrown by these
     * conversions is not translated by the catch chain below.
     */
    public void getFilterInfos(final int owner, final VASNInfo asnInfo,
                                   final com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder out_infos) {
        final ILogInfo logInfo = _entering("getFilterInfos");
        final int in_owner = owner;
        // The imported VASNInfo is the core type; the fully qualified local is the CORBA-side type
        // the stub accepts, and VASNInfoConvertor maps one to the other.
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_asnInfo = VASNInfoConvertor.convert(asnInfo);
        // Builds a CORBA-side holder for the stub to fill, so the caller's own holder object is
        // never handed to the stub.
        final InfoList_tHolder wrapHolder3 = InfoList_tHolderConvertor.convert(out_infos);
        try {
            // The stub writes its result into wrapHolder3, not into out_infos. The caller sees the
            // result only after the finally block copies it across.
            _stub().getFilterInfos(in_owner, in_asnInfo, wrapHolder3);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // Converts whatever the stub left in its holder into the caller's holder. Because this
            // is in finally, it also runs when the call threw, and then writes the converted value
            // the CORBA-side holder still held.
            out_infos.value = VInfoConvertor.convert(wrapHolder3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Same flow as getFilterInfos but calls the stub's evaluation-filter operation. The result
     * reaches out_infos only through the VInfoConvertor write-back in finally.
     */
    public void getEvaluationFilterInfos(final int owner, final VASNInfo asnInfo,
                                   final com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder out_infos) {
        final ILogInfo logInfo = _entering("getEvaluationFilterInfos");
        final int in_owner = owner;
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_asnInfo = VASNInfoConvertor.convert(asnInfo);
        final InfoList_tHolder wrapHolder3 = InfoList_tHolderConvertor.convert(out_infos);
        try {
            _stub().getEvaluationFilterInfos(in_owner, in_asnInfo, wrapHolder3);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // Runs before _exiting, so the caller's holder has already been refreshed by the time
            // the exit is recorded.
            out_infos.value = VInfoConvertor.convert(wrapHolder3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Third info-list getter with the same argument preparation as getFilterInfos; only the stub
     * operation differs, and the write-back uses the same VInfoConvertor.
     */
    public void getSystemFilterInfos(final int owner, final VASNInfo asnInfo,
                                   final com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder out_infos) {
        final ILogInfo logInfo = _entering("getSystemFilterInfos");
        final int in_owner = owner;
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_asnInfo = VASNInfoConvertor.convert(asnInfo);
        final InfoList_tHolder wrapHolder3 = InfoList_tHolderConvertor.convert(out_infos);
        try {
            _stub().getSystemFilterInfos(in_owner, in_asnInfo, wrapHolder3);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            out_infos.value = VInfoConvertor.convert(wrapHolder3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's int and also fills the caller's VFilterHolder. The return expression is
     * evaluated first, then finally writes filter.value and calls _exiting, and only after that
     * does the int reach the caller, so after a normal return both are set.
     */
    public int getFilter(final byte[] filterId, final com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder filter)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getFilter");
        final byte[] in_filterId = filterId;
        // The caller's holder is converted into a CORBA-side VFilterHolder, which is the one the
        // stub fills.
        final VFilterHolder wrapHolder1 = VFilterHolderConvertor.convert(filter);
        try {
            return _stub().getFilter(in_filterId, wrapHolder1);
        }
        catch(final StorageNotFoundException ex) {
            // A StorageNotFoundException from the stub takes this branch and comes out as the
            // declared core exception. The finally block below still writes to filter.value on
            // this path.
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // On the StorageNotFound path, this copies the converted value the CORBA-side holder
            // still held, so filter.value is reassigned even when no filter was delivered.
            filter.value = VFilterConvertor.convert(wrapHolder1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the core VFilter to its CORBA form inside the try and returns the stub's int
     * unchanged. SystemfilterNotEditableException is the only operation-specific failure declared
     * here.
     */
    public int setFilter(final byte[] filterId, final com.quadetro.aris.cltech.server.core.sysconfig.VFilter filter)
    throws com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException {
        final ILogInfo logInfo = _entering("setFilter");
        try {
            return _stub().setFilter(filterId, VFilterConvertor.convert(filter));
        }
        catch(final SystemfilterNotEditableException ex) {
            // Example: the stub throws the CORBA-side SystemfilterNotEditableException; this
            // branch turns it into the core one, whereas a COMM_FAILURE on the same call skips it
            // and becomes CommException.
            throw SystemfilterNotEditableExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Uses the same VFilter conversion as setFilter but declares two user exceptions. Each is
     * caught by its own branch and converted by its own Convertor ahead of the system-exception
     * branches.
     */
    public int mergeContentToFilter(final byte[] filterId, final com.quadetro.aris.cltech.server.core.sysconfig.VFilter filter)
        throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException,
        com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException {
        final ILogInfo logInfo = _entering("mergeContentToFilter");
        try {
            return _stub().mergeContentToFilter(filterId, VFilterConvertor.convert(filter));
        }
        catch(final StorageNotFoundException ex) {
            // A missing filter storage reported by the stub is turned into the core
            // StorageNotFoundException here.
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final SystemfilterNotEditableException ex) {
            // A system filter the stub refuses to edit is turned into the core
            // SystemfilterNotEditableException here, the same mapping setFilter and mergeFilter
            // use.
            throw SystemfilterNotEditableExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Passes the filter id unchanged and returns nothing. Two declared user exceptions are
     * converted separately, so the caller can tell the two refusals apart; every other failure
     * takes the shared mapping.
     */
    public void deleteFilter(final byte[] filterId)
        throws com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException,
        com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException {
        final ILogInfo logInfo = _entering("deleteFilter");
        try {
            _stub().deleteFilter(filterId);
        }
        catch(final FullMethodNotDeletableException ex) {
            // FullMethodNotDeletableException from the stub becomes its core counterpart through
            // FullMethodNotDeletableExceptionConvertor.
            throw FullMethodNotDeletableExceptionConvertor.convert(ex);
        }
        catch(final SystemfilterNotDeletableException ex) {
            // SystemfilterNotDeletableException from the stub becomes its core counterpart; this
            // is a different type from the not-editable exception used by setFilter.
            throw SystemfilterNotDeletableExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Sends the byte[][] of filter ids unchanged and receives one combined filter through the
     * VFilterHolder pair. No user exception is declared, so there is no StorageNotFound branch.
     */
    public void getIntersectFilter(final byte[][] filterList, final com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder filter) {
        final ILogInfo logInfo = _entering("getIntersectFilter");
        final byte[][] in_filterList = filterList;
        final VFilterHolder wrapHolder1 = VFilterHolderConvertor.convert(filter);
        try {
            _stub().getIntersectFilter(in_filterList, wrapHolder1);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // Writes the combined filter back into the caller's holder through VFilterConvertor,
            // on the failure path as well as the success path.
            filter.value = VFilterConvertor.convert(wrapHolder1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Sends two id lists to the stub in the declared order, filterList then filterListToMerge. The
     * result arrives in newFilter through the converted holder pair written back in finally.
     */
    public void getIntersectMergeFilter(final byte[][] filterList,
                                            final byte[][] filterListToMerge,
                                            final com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder newFilter) {
        final ILogInfo logInfo = _entering("getIntersectMergeFilter");
        final byte[][] in_filterList = filterList;
        final byte[][] in_filterListToMerge = filterListToMerge;
        final VFilterHolder wrapHolder3 = VFilterHolderConvertor.convert(newFilter);
        try {
            _stub().getIntersectMergeFilter(in_filterList, in_filterListToMerge, wrapHolder3);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // Swapping newFilter and wrapHolder3 here would return the caller's own initial value
            // instead of the stub's result.
            newFilter.value = VFilterConvertor.convert(wrapHolder3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Like getIntersectFilter, but also returns the stub's int. The int is computed before finally
     * writes newFilter, so both are delivered together after a normal return.
     */
    public int getUniteFilter(final byte[][] filterList, final com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder newFilter) {
        final ILogInfo logInfo = _entering("getUniteFilter");
        final byte[][] in_filterList = filterList;
        final VFilterHolder wrapHolder2 = VFilterHolderConvertor.convert(newFilter);
        try {
            return _stub().getUniteFilter(in_filterList, wrapHolder2);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            newFilter.value = VFilterConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Only the VBaseInfo array is converted, with VBaseInfoConvertor; filterList, targetMethod and
     * the override int go to the stub unchanged. The conversion runs inside the try, so a failure
     * in it is caught by the chain below and ends in UnknownException unless it is a CLException.
     */
    public void mergeFilter(final byte[][] filterList,
                                final byte[] targetMethod,
                                final com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo[] infoList,
                                final int override)
        throws com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException {
        final ILogInfo logInfo = _entering("mergeFilter");
        try {
            _stub().mergeFilter(filterList, targetMethod, VBaseInfoConvertor.convert(infoList), override);
        }
        catch(final SystemfilterNotEditableException ex) {
            // SystemfilterNotEditableException is the one declared refusal, mapped through the
            // same Convertor as in setFilter and mergeContentToFilter.
            throw SystemfilterNotEditableExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the ASN context before the try and fills the caller's VMethodExtensionHolder
     * through a CORBA-side holder. Both the int result and the holder are set when the call
     * returns normally.
     */
    public int getMethodExtension(final VASNInfo context,
                                      final com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder methodExtension) {
        final ILogInfo logInfo = _entering("getMethodExtension");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_context = VASNInfoConvertor.convert(context);
        final VMethodExtensionHolder wrapHolder1 = VMethodExtensionHolderConvertor.convert(methodExtension);
        try {
            return _stub().getMethodExtension(in_context, wrapHolder1);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // VMethodExtensionConvertor maps the stub's value back to the core type;
            // setMethodExtention uses the same Convertor class in the other direction.
            methodExtension.value = VMethodExtensionConvertor.convert(wrapHolder1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the core VMethodExtension with VMethodExtensionConvertor inside the try and returns
     * the stub's int unchanged. No user exception is declared.
     */
    public int setMethodExtention(final com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension methodExtension) {
        final ILogInfo logInfo = _entering("setMethodExtention");
        try {
            return _stub().setMethodExtention(VMethodExtensionConvertor.convert(methodExtension));
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Takes no arguments and returns the stub's int directly. With nothing to convert, all the
     * adapter adds is the logging bracket and the exception mapping.
     */
    public int getMethodExtentionVersion() {
        final ILogInfo logInfo = _entering("getMethodExtentionVersion");
        try {
            return _stub().getMethodExtentionVersion();
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the ASN context inside the try and returns the stub's byte array reference itself;
     * the adapter makes no copy.
     */
    public byte[] getMethodExtentionCheckSum(final VASNInfo context) {
        final ILogInfo logInfo = _entering("getMethodExtentionCheckSum");
        try {
            return _stub().getMethodExtentionCheckSum(VASNInfoConvertor.convert(context));
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's boolean unchanged; there are no arguments to convert.
     */
    public boolean alwaysReloadMethodExtention() {
        final ILogInfo logInfo = _entering("alwaysReloadMethodExtention");
        try {
            return _stub().alwaysReloadMethodExtention();
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Passes the int id array to the stub untouched. Unlike deleteUserSymbol, it declares no
     * UserSymbolExistsInTemplateOrFilterException, so it has no branch for that exception.
     */
    public void deleteUserSymbols(final int[] symbolIDList) {
        final ILogInfo logInfo = _entering("deleteUserSymbols");
        try {
            _stub().deleteUserSymbols(symbolIDList);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Forwards the id and the removeAlways flag unchanged. The one declared user exception is
     * converted before any system-exception branch is tried.
     */
    public void deleteUserSymbol(final int userSymbolID, final boolean removeAlways)
    throws com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException {
        final ILogInfo logInfo = _entering("deleteUserSymbol");
        try {
            _stub().deleteUserSymbol(userSymbolID, removeAlways);
        }
        catch(final UserSymbolExistsInTemplateOrFilterException ex) {
            // Example: the stub raises the CORBA-side UserSymbolExistsInTemplateOrFilterException;
            // it leaves here as the core type named in the throws clause rather than falling
            // through to UnknownException.
            throw UserSymbolExistsInTemplateOrFilterExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Sends the name list unchanged, converts the context with VASNInfoConvertor and receives the
     * symbols through a UserDefSymbolList_tHolder. VUserDefSymbolConvertor maps them into the
     * caller's holder in finally.
     */
    public void getUserSymbols(final byte[][] nameList,
                                   final VASNInfo context,
                                   final com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder userSymbol) {
        final ILogInfo logInfo = _entering("getUserSymbols");
        final byte[][] in_nameList = nameList;
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_context = VASNInfoConvertor.convert(context);
        final UserDefSymbolList_tHolder wrapHolder3 = UserDefSymbolList_tHolderConvertor.convert(userSymbol);
        try {
            _stub().getUserSymbols(in_nameList, in_context, wrapHolder3);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            userSymbol.value = VUserDefSymbolConvertor.convert(wrapHolder3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Looks the symbol up by its name bytes in the converted context and returns the stub's int. A
     * missing symbol arrives as the CORBA-side UserDefSymbolDoesNotExistException and leaves as
     * the core one.
     */
    public int getUserSymbolNum(final byte[] name, final VASNInfo context)
    throws com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException {
        final ILogInfo logInfo = _entering("getUserSymbolNum");
        try {
            return _stub().getUserSymbolNum(name, VASNInfoConvertor.convert(context));
        }
        catch(final UserDefSymbolDoesNotExistException ex) {
            // Same Convertor as getUserDefSymbol and getUserSymbolGUID, so all three report a
            // missing symbol with the same core exception type.
            throw UserDefSymbolDoesNotExistExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Uses the same lookup key as getUserSymbolNum, but the full symbol comes back through a
     * VCompleteUserDefSymbolHolder pair.
     */
    public void getUserDefSymbol(final byte[] name,
                                     final VASNInfo context,
                                     final com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder userSymbol)
    throws com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException {
        final ILogInfo logInfo = _entering("getUserDefSymbol");
        final byte[] in_name = name;
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_context = VASNInfoConvertor.convert(context);
        final VCompleteUserDefSymbolHolder wrapHolder3 = VCompleteUserDefSymbolHolderConvertor.convert(userSymbol);
        try {
            _stub().getUserDefSymbol(in_name, in_context, wrapHolder3);
        }
        catch(final UserDefSymbolDoesNotExistException ex) {
            throw UserDefSymbolDoesNotExistExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // Runs even when the does-not-exist exception was thrown, copying the CORBA-side
            // holder's current value into the caller's holder.
            userSymbol.value = VCompleteUserDefSymbolConvertor.convert(wrapHolder3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the complete symbol with VCompleteUserDefSymbolConvertor inside the try and passes
     * it to the stub. There is no return value, and CouldNotAddUserDefSymbolException is the one
     * declared refusal.
     */
    public void addUserDefSymbol(final com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol userSymbol)
    throws com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException {
        final ILogInfo logInfo = _entering("addUserDefSymbol");
        try {
            _stub().addUserDefSymbol(VCompleteUserDefSymbolConvertor.convert(userSymbol));
        }
        catch(final CouldNotAddUserDefSymbolException ex) {
            // The CORBA-side add refusal is converted to its core counterpart; without this branch
            // it would reach the catch-all as UnknownException.
            throw CouldNotAddUserDefSymbolExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Treats the holder as in and out. The symbol to store goes in through the converted
     * CORBA-side holder, and whatever the stub leaves there is converted back into
     * userSymbol.value in finally, replacing the caller's original reference.
     */
    public void setUserDefSymbol(final com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder userSymbol) {
        final ILogInfo logInfo = _entering("setUserDefSymbol");
        final VCompleteUserDefSymbolHolder wrapHolder1 = VCompleteUserDefSymbolHolderConvertor.convert(userSymbol);
        try {
            _stub().setUserDefSymbol(wrapHolder1);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // After this line userSymbol.value refers to a newly converted object, not the one the
            // caller put in the holder before the call.
            userSymbol.value = VCompleteUserDefSymbolConvertor.convert(wrapHolder1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the context and the caller's ConfIconAttrList_tHolder before the try. The stub
     * fills the CORBA-side holder, and VSysConfIconAttrStructConvertor maps its value back in
     * finally.
     */
    public void getUserIconAttrAssignment(final VASNInfo context, final com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder iconAssignments)
    throws com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException {
        final ILogInfo logInfo = _entering("getUserIconAttrAssignment");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_context = VASNInfoConvertor.convert(context);
        final ConfIconAttrList_tHolder wrapHolder2 = ConfIconAttrList_tHolderConvertor.convert(iconAssignments);
        try {
            _stub().getUserIconAttrAssignment(in_context, wrapHolder2);
        }
        catch(final UserDefIconAttrAssignmentDoesNotExistException ex) {
            // A missing icon-attribute assignment is reported through the declared core exception,
            // converted by its own Convertor.
            throw UserDefIconAttrAssignmentDoesNotExistExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            iconAssignments.value = VSysConfIconAttrStructConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Uses the holder for input and output, as setUserDefSymbol does. The assignments go in
     * through the converted holder, and the caller's holder is refreshed afterwards with the same
     * VSysConfIconAttrStructConvertor the getter uses.
     */
    public void setUserIconAttrAssignment(final com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder iconAssignments) {
        final ILogInfo logInfo = _entering("setUserIconAttrAssignment");
        final ConfIconAttrList_tHolder wrapHolder1 = ConfIconAttrList_tHolderConvertor.convert(iconAssignments);
        try {
            _stub().setUserIconAttrAssignment(wrapHolder1);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            iconAssignments.value = VSysConfIconAttrStructConvertor.convert(wrapHolder1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Mirrors getUserDefSymbol for models: name bytes and the converted context go in, and a
     * VCompleteUserDefModel comes out through the holder pair.
     */
    public void getUserModel(final byte[] name,
                                   final VASNInfo context,
                                   final com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder userModel)
    throws com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException {
        final ILogInfo logInfo = _entering("getUserModel");
        final byte[] in_name = name;
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_context = VASNInfoConvertor.convert(context);
        final VCompleteUserDefModelHolder wrapHolder3 = VCompleteUserDefModelHolderConvertor.convert(userModel);
        try {
            _stub().getUserModel(in_name, in_context, wrapHolder3);
        }
        catch(final UserDefModelDoesNotExistException ex) {
            // UserDefModelDoesNotExistException is converted here; getUserModelTypeNum and
            // getUserModelGUID use the same Convertor.
            throw UserDefModelDoesNotExistExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // Writes the converted model into the caller's holder on both the normal and the
            // exception path.
            userModel.value = VCompleteUserDefModelConvertor.convert(wrapHolder3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's int for the named model in the converted context; a missing model is
     * reported with the same exception mapping as in getUserModel.
     */
    public int getUserModelTypeNum(final byte[] name, final VASNInfo context)
    throws com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException {
        final ILogInfo logInfo = _entering("getUserModelTypeNum");
        try {
            return _stub().getUserModelTypeNum(name, VASNInfoConvertor.convert(context));
        }
        catch(final UserDefModelDoesNotExistException ex) {
            throw UserDefModelDoesNotExistExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Forwards the model id and the removeAlways flag unchanged. UserModelExistsInFilterException
     * is the declared refusal and is converted before the generic branches.
     */
    public void deleteUserModel(final int modelID, final boolean removeAlways)
    throws com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException {
        final ILogInfo logInfo = _entering("deleteUserModel");
        try {
            _stub().deleteUserModel(modelID, removeAlways);
        }
        catch(final UserModelExistsInFilterException ex) {
            // Example: the stub throws the CORBA-side UserModelExistsInFilterException; the caller
            // gets the core one, while a BAD_PARAM on the same call would surface as
            // BadParamException.
            throw UserModelExistsInFilterExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Bulk form taking an int id array. It declares no user exception, so there is no
     * UserModelExistsInFilterException branch.
     */
    public void deleteUserModels(final int[] modelIdList) {
        final ILogInfo logInfo = _entering("deleteUserModels");
        try {
            _stub().deleteUserModels(modelIdList);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Sends the name list unchanged and converts the context. The models come back through
     * UserDefModelList_tHolder and are written back with VUserDefModelConvertor, the same
     * Convertor getMethodExtModels uses.
     */
    public void getUserModels(final byte[][] nameList, final VASNInfo context, final com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder userModels) {
        final ILogInfo logInfo = _entering("getUserModels");
        final byte[][] in_nameList = nameList;
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_context = VASNInfoConvertor.convert(context);
        final UserDefModelList_tHolder wrapHolder3 = UserDefModelList_tHolderConvertor.convert(userModels);
        try {
            _stub().getUserModels(in_nameList, in_context, wrapHolder3);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            userModels.value = VUserDefModelConvertor.convert(wrapHolder3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the complete model and hands it to the stub. CouldNotAddUserDefModelException, the
     * declared refusal, goes through its own Convertor.
     */
    public void addUserModel(final com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel userModel)
    throws com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException {
        final ILogInfo logInfo = _entering("addUserModel");
        try {
            _stub().addUserModel(VCompleteUserDefModelConvertor.convert(userModel));
        }
        catch(final CouldNotAddUserDefModelException ex) {
            // Without this branch the add refusal would reach callers only as UnknownException.
            throw CouldNotAddUserDefModelExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Uses the holder for input and output. The converted model is sent through a CORBA-side
     * holder, and the stub's resulting value replaces userModel.value in finally via
     * VCompleteUserDefModelConvertor.
     */
    public void setUserModel(final com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder userModel) {
        final ILogInfo logInfo = _entering("setUserModel");
        final VCompleteUserDefModelHolder wrapHolder1 = VCompleteUserDefModelHolderConvertor.convert(userModel);
        try {
            _stub().setUserModel(wrapHolder1);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            userModel.value = VCompleteUserDefModelConvertor.convert(wrapHolder1.value);
            _exiting(logInfo);
        }
    }

    /**
     * No arguments and no result, so the adapter's only work is the logging bracket and the
     * exception mapping around the stub call.
     */
    public void resetMethodExtension() {
        final ILogInfo logInfo = _entering("resetMethodExtension");
        try {
            _stub().resetMethodExtension();
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the context before the try. The symbols come back through a
     * UserDefSymbolList_tHolder and are written back with VUserDefSymbolConvertor.
     */
    public void getMethodExtSymbols(final VASNInfo context, final com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder symbols) {
        final ILogInfo logInfo = _entering("getMethodExtSymbols");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_context = VASNInfoConvertor.convert(context);
        final UserDefSymbolList_tHolder wrapHolder2 = UserDefSymbolList_tHolderConvertor.convert(symbols);
        try {
            _stub().getMethodExtSymbols(in_context, wrapHolder2);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            symbols.value = VUserDefSymbolConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Same holder type and Convertors as getMethodExtSymbols, so the icons arrive as the same
     * symbol list type; only the stub operation differs.
     */
    public void getMethodExtIcons(final VASNInfo context, final com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder symbols) {
        final ILogInfo logInfo = _entering("getMethodExtIcons");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_context = VASNInfoConvertor.convert(context);
        final UserDefSymbolList_tHolder wrapHolder2 = UserDefSymbolList_tHolderConvertor.convert(symbols);
        try {
            _stub().getMethodExtIcons(in_context, wrapHolder2);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            symbols.value = VUserDefSymbolConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Uses the same ConfIconAttrList_tHolder pair and VSysConfIconAttrStructConvertor as
     * getUserIconAttrAssignment, but declares no does-not-exist exception.
     */
    public void getMethodExtIconAttrAssigns(final VASNInfo context, final com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder assigns) {
        final ILogInfo logInfo = _entering("getMethodExtIconAttrAssigns");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_context = VASNInfoConvertor.convert(context);
        final ConfIconAttrList_tHolder wrapHolder2 = ConfIconAttrList_tHolderConvertor.convert(assigns);
        try {
            _stub().getMethodExtIconAttrAssigns(in_context, wrapHolder2);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            assigns.value = VSysConfIconAttrStructConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Fills the caller's model list holder through UserDefModelList_tHolder;
     * VUserDefModelConvertor writes the value back in finally.
     */
    public void getMethodExtModels(final VASNInfo context, final com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder models) {
        final ILogInfo logInfo = _entering("getMethodExtModels");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_context = VASNInfoConvertor.convert(context);
        final UserDefModelList_tHolder wrapHolder2 = UserDefModelList_tHolderConvertor.convert(models);
        try {
            _stub().getMethodExtModels(in_context, wrapHolder2);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            models.value = VUserDefModelConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * The names come back through a NameList_tHolder and are mapped with VNameStructConvertor, the
     * Convertor setMethodExtNames applies in the opposite direction.
     */
    public void getMethodExtNames(final VASNInfo context, final com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder names) {
        final ILogInfo logInfo = _entering("getMethodExtNames");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_context = VASNInfoConvertor.convert(context);
        final NameList_tHolder wrapHolder2 = NameList_tHolderConvertor.convert(names);
        try {
            _stub().getMethodExtNames(in_context, wrapHolder2);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // Reassigns names.value on every exit, so a caller that catches an exception still
            // finds the holder overwritten.
            names.value = VNameStructConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the VNameStruct array inside the try and sends it to the stub; nothing is returned.
     */
    public void setMethodExtNames(final com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct[] names) {
        final ILogInfo logInfo = _entering("setMethodExtNames");
        try {
            _stub().setMethodExtNames(VNameStructConvertor.convert(names));
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * The groups arrive through UserAttrList_tHolder and are converted by VUserAttrConvertor into
     * the caller's holder in finally.
     */
    public void getMethodExtAttrGroups(final VASNInfo context, final com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder groups) {
        final ILogInfo logInfo = _entering("getMethodExtAttrGroups");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_context = VASNInfoConvertor.convert(context);
        final UserAttrList_tHolder wrapHolder2 = UserAttrList_tHolderConvertor.convert(groups);
        try {
            _stub().getMethodExtAttrGroups(in_context, wrapHolder2);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            groups.value = VUserAttrConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the VUserAttr array with VUserAttrConvertor inside the try; the stub returns
     * nothing.
     */
    public void setMethodExtAttrGroups(final com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr[] groups) {
        final ILogInfo logInfo = _entering("setMethodExtAttrGroups");
        try {
            _stub().setMethodExtAttrGroups(VUserAttrConvertor.convert(groups));
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's int for the named attribute in the converted context.
     * UserDefAttributeDoesNotExistException is converted by the same Convertor getUserAttrGUID
     * uses.
     */
    public int getUserDefAttrTypeNum(final byte[] name, final VASNInfo context)
    throws com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException {
        final ILogInfo logInfo = _entering("getUserDefAttrTypeNum");
        try {
            return _stub().getUserDefAttrTypeNum(name, VASNInfoConvertor.convert(context));
        }
        catch(final UserDefAttributeDoesNotExistException ex) {
            throw UserDefAttributeDoesNotExistExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Uses the VUserDefAttrHolder pair for input and output. The attribute is converted in, and
     * after the call the stub-side value replaces userAttribute.value through
     * VUserDefAttrConvertor. No user exception is declared.
     */
    public void setUserAttribute(final com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder userAttribute) {
        final ILogInfo logInfo = _entering("setUserAttribute");
        final VUserDefAttrHolder wrapHolder1 = VUserDefAttrHolderConvertor.convert(userAttribute);
        try {
            _stub().setUserAttribute(wrapHolder1);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            userAttribute.value = VUserDefAttrConvertor.convert(wrapHolder1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Forwards the attribute type id and the removeAlways flag unchanged.
     * UserAttributeExistsInFilterException is translated to the core exception ahead of the
     * generic branches.
     */
    public void deleteUserAttribute(final int attributeTypeId, final boolean removeAlways)
        throws com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException {
        final ILogInfo logInfo = _entering("deleteUserAttribute");
        try {
            _stub().deleteUserAttribute(attributeTypeId, removeAlways);
        }
        catch(final UserAttributeExistsInFilterException ex) {
            throw UserAttributeExistsInFilterExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Bulk form with an int array and no declared user exception, so every failure takes the
     * shared mapping.
     */
    public void deleteUserAttributes(final int[] attributeTypeIdList) {
        final ILogInfo logInfo = _entering("deleteUserAttributes");
        try {
            _stub().deleteUserAttributes(attributeTypeIdList);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's byte array as it is for the given symbol id and converted ASN info. A
     * missing symbol shares the Convertor used by getUserSymbolNum and getUserDefSymbol.
     */
    public byte[] getUserSymbolGUID(final int symbolID, final VASNInfo asnInfo)
        throws com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException {
        final ILogInfo logInfo = _entering("getUserSymbolGUID");
        try {
            return _stub().getUserSymbolGUID(symbolID, VASNInfoConvertor.convert(asnInfo));
        }
        catch(final UserDefSymbolDoesNotExistException ex) {
            throw UserDefSymbolDoesNotExistExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Same shape as getUserSymbolGUID for models; a missing model is reported with the
     * UserDefModelDoesNotExistException mapping.
     */
    public byte[] getUserModelGUID(final int modelID, final VASNInfo asnInfo)
        throws com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException {
        final ILogInfo logInfo = _entering("getUserModelGUID");
        try {
            return _stub().getUserModelGUID(modelID, VASNInfoConvertor.convert(asnInfo));
        }
        catch(final UserDefModelDoesNotExistException ex) {
            throw UserDefModelDoesNotExistExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Same shape as the symbol and model GUID getters. The ASN parameter is named asnInfo0 but is
     * converted like the others.
     */
    public byte[] getUserAttrGUID(final int attributeTypeID, final VASNInfo asnInfo0)
        throws com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException {
        final ILogInfo logInfo = _entering("getUserAttrGUID");
        try {
            return _stub().getUserAttrGUID(attributeTypeID, VASNInfoConvertor.convert(asnInfo0));
        }
        catch(final UserDefAttributeDoesNotExistException ex) {
            throw UserDefAttributeDoesNotExistExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Passes the int language code unchanged; no user exception is declared.
     */
    public void addLanguage(final int languageCode) {
        final ILogInfo logInfo = _entering("addLanguage");
        try {
            _stub().addLanguage(languageCode);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Passes the int array to the stub unchanged and without copying it.
     */
    public void setLanguages(final int[] languageCodes) {
        final ILogInfo logInfo = _entering("setLanguages");
        try {
            _stub().setLanguages(languageCodes);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * The holder itself is converted by LocaleIdList_tHolderConvertor before the call, but its
     * value needs no Convertor on the way back.
     */
    public void getLanguages(final com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder languageCodes) {
        final ILogInfo logInfo = _entering("getLanguages");
        final LocaleIdList_tHolder wrapHolder1 = LocaleIdList_tHolderConvertor.convert(languageCodes);
        try {
            _stub().getLanguages(wrapHolder1);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // Unlike the other out-parameters, the value is assigned directly, so the caller's
            // holder receives the same array reference the stub produced, with no copy.
            languageCodes.value = wrapHolder1.value;
            _exiting(logInfo);
        }
    }

    /**
     * Passes the int language code unchanged; it is the removal counterpart of addLanguage.
     */
    public void deleteLanguage(final int languageCode) {
        final ILogInfo logInfo = _entering("deleteLanguage");
        try {
            _stub().deleteLanguage(languageCode);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Info-list getter for templates with the same preparation as getFilterInfos: owner unchanged,
     * context and holder converted, and the result written back by VInfoConvertor.
     */
    public void getTemplateInfos(final int owner, final VASNInfo asnInfo, final com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder out_infos) {
        final ILogInfo logInfo = _entering("getTemplateInfos");
        final int in_owner = owner;
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_asnInfo = VASNInfoConvertor.convert(asnInfo);
        final InfoList_tHolder wrapHolder3 = InfoList_tHolderConvertor.convert(out_infos);
        try {
            _stub().getTemplateInfos(in_owner, in_asnInfo, wrapHolder3);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            out_infos.value = VInfoConvertor.convert(wrapHolder3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's int and fills tmpl through a VTemplateHolder pair. A missing storage is
     * mapped to the core StorageNotFoundException, as in getFilter.
     */
    public int getTemplate(final byte[] templateId, final com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder tmpl)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getTemplate");
        final byte[] in_templateId = templateId;
        final VTemplateHolder wrapHolder1 = VTemplateHolderConvertor.convert(tmpl);
        try {
            return _stub().getTemplate(in_templateId, wrapHolder1);
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            // Reassigns tmpl.value on every exit, including after the StorageNotFoundException
            // branch has run.
            tmpl.value = VTemplateConvertor.convert(wrapHolder1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the core VTemplate inside the try and returns the stub's int. Unlike setFilter, no
     * user exception is declared.
     */
    public int setTemplate(final byte[] templateId, final com.quadetro.aris.cltech.server.core.sysconfig.VTemplate tmpl) {
        final ILogInfo logInfo = _entering("setTemplate");
        try {
            return _stub().setTemplate(templateId, VTemplateConvertor.convert(tmpl));
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Passes the template id unchanged and declares no user exception.
     */
    public void deleteTemplate(final byte[] templateId) {
        final ILogInfo logInfo = _entering("deleteTemplate");
        try {
            _stub().deleteTemplate(templateId);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Info-list getter for chart definitions with the same owner and context preparation as the
     * other Infos getters.
     */
    public void getChartDefInfos(final int owner, final VASNInfo asnInfo, final com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder out_infos) {
        final ILogInfo logInfo = _entering("getChartDefInfos");
        final int in_owner = owner;
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_asnInfo = VASNInfoConvertor.convert(asnInfo);
        final InfoList_tHolder wrapHolder3 = InfoList_tHolderConvertor.convert(out_infos);
        try {
            _stub().getChartDefInfos(in_owner, in_asnInfo, wrapHolder3);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            out_infos.value = VInfoConvertor.convert(wrapHolder3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Unlike the other info-list getters, it takes two ints instead of an owner and ASN context.
     * Both go to the stub unchanged, so only the holder is converted.
     */
    public void getChartDefInfosFromType(final int chartType, final int subType, final com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder out_infos) {
        final ILogInfo logInfo = _entering("getChartDefInfosFromType");
        final int in_chartType = chartType;
        final int in_subType = subType;
        final InfoList_tHolder wrapHolder3 = InfoList_tHolderConvertor.convert(out_infos);
        try {
            _stub().getChartDefInfosFromType(in_chartType, in_subType, wrapHolder3);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            out_infos.value = VInfoConvertor.convert(wrapHolder3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's int and fills chartDef through a VChartDefHolder pair; a missing storage
     * is mapped as in getFilter and getTemplate.
     */
    public int getChartDef(final byte[] ChartID, final com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder chartDef)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getChartDef");
        final byte[] in_ChartID = ChartID;
        final VChartDefHolder wrapHolder1 = VChartDefHolderConvertor.convert(chartDef);
        try {
            return _stub().getChartDef(in_ChartID, wrapHolder1);
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            chartDef.value = VChartDefConvertor.convert(wrapHolder1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the core VChartDef with VChartDefConvertor inside the try and returns the stub's
     * int unchanged.
     */
    public int setChartDef(final byte[] ChartID, final com.quadetro.aris.cltech.server.core.sysconfig.VChartDef chartDef) {
        final ILogInfo logInfo = _entering("setChartDef");
        try {
            return _stub().setChartDef(ChartID, VChartDefConvertor.convert(chartDef));
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Passes the chart id unchanged; no user exception is declared.
     */
    public void deleteChartDef(final byte[] ChartID) {
        final ILogInfo logInfo = _entering("deleteChartDef");
        try {
            _stub().deleteChartDef(ChartID);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Info-list getter for fonts; it prepares its arguments and writes back exactly as
     * getFilterInfos does.
     */
    public void getFontInfos(final int owner, final VASNInfo asnInfo, final com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder out_infos) {
        final ILogInfo logInfo = _entering("getFontInfos");
        final int in_owner = owner;
        final com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo in_asnInfo = VASNInfoConvertor.convert(asnInfo);
        final InfoList_tHolder wrapHolder3 = InfoList_tHolderConvertor.convert(out_infos);
        try {
            _stub().getFontInfos(in_owner, in_asnInfo, wrapHolder3);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            out_infos.value = VInfoConvertor.convert(wrapHolder3.value);
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's int and fills font through a VFontHolder pair. StorageNotFoundException
     * is mapped to its core form.
     */
    public int getFont(final byte[] fontId, final com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder font)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getFont");
        final byte[] in_fontId = fontId;
        final VFontHolder wrapHolder1 = VFontHolderConvertor.convert(font);
        try {
            return _stub().getFont(in_fontId, wrapHolder1);
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            font.value = VFontConvertor.convert(wrapHolder1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the core VFont inside the try and returns the stub's int unchanged.
     */
    public int setFont(final byte[] fontId, final com.quadetro.aris.cltech.server.core.sysconfig.VFont font) {
        final ILogInfo logInfo = _entering("setFont");
        try {
            return _stub().setFont(fontId, VFontConvertor.convert(font));
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Forwards the font id and the removeAlways flag. FontExistsInTemplateException is the
     * declared refusal and is converted before the system-exception branches.
     */
    public void deleteFont(final byte[] fontId, final boolean removeAlways)
    throws com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException {
        final ILogInfo logInfo = _entering("deleteFont");
        try {
            _stub().deleteFont(fontId, removeAlways);
        }
        catch(final FontExistsInTemplateException ex) {
            // Example: the stub raises the CORBA-side FontExistsInTemplateException; the caller
            // receives the core one, while a NO_RESPONSE instead surfaces as NoResponseException.
            throw FontExistsInTemplateExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's new CORBA-side file-transfer reference converted to IFileTransferBI, the
     * type that restore, restoreMerge and xmlImport accept.
     */
    public IFileTransferBI createFileTransfer() {
        final ILogInfo logInfo = _entering("createFileTransfer");
        try {
            return IFileTransferConvertor.convert(_stub().createFileTransfer());
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Passes the storage id unchanged and wraps the returned transfer with IFileTransferConvertor
     * inside the try. A missing storage surfaces as the core StorageNotFoundException.
     */
    public IFileTransferBI xmlExport(final byte[] inStorageId)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("xmlExport");
        try {
            return IFileTransferConvertor.convert(_stub().xmlExport(inStorageId));
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Converts all three arguments inside the try, left to right as Java evaluates them: the
     * transfer with IFileTransferConvertor, the options with VImportOptionsConvertor and the ASN
     * info with VASNInfoConvertor. The returned progress-results transfer is wrapped by
     * IProgressResultsFileTransferConvertor.
     */
    public IProgressResultsFileTransferBI xmlImport(final IFileTransferBI inFileTransfer,
                                           final com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions inOptionMap,
                                           final VASNInfo asnInfo)
        throws com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException {
        final ILogInfo logInfo = _entering("xmlImport");
        try {
            return IProgressResultsFileTransferConvertor.convert(_stub().xmlImport(
                                      IFileTransferConvertor.convert(inFileTransfer),
                                      VImportOptionsConvertor.convert(inOptionMap),
                                      VASNInfoConvertor.convert(asnInfo)));
        }
        catch(final XMLImportErrorException ex) {
            // XMLImportErrorException is converted to the core type. A failure in any of the three
            // argument conversions would instead reach the later branches, because the conversions
            // run inside the same try.
            throw XMLImportErrorExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Sends the storage id, attribute id and new name unchanged. StorageNotFoundException is the
     * one declared failure.
     */
    public void rename(final byte[] storageId,
                           final int attributeId,
                           final String newName)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("rename");
        try {
            _stub().rename(storageId, attributeId, newName);
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Takes only an owner, with no ASN context, so the holder is the only value converted. The
     * results come back through VInfoConvertor.
     */
    public void getQueryInfos(final int owner, final com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder out_infos) {
        final ILogInfo logInfo = _entering("getQueryInfos");
        final int in_owner = owner;
        final InfoList_tHolder wrapHolder2 = InfoList_tHolderConvertor.convert(out_infos);
        try {
            _stub().getQueryInfos(in_owner, wrapHolder2);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            out_infos.value = VInfoConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * The three plain arguments (model type id, object definition array and object type number) go
     * to the stub unchanged, and the info list comes back through the holder pair.
     */
    public void getExecutableQueryInfos(final int modelTypeId,
                                            final int[] objDefs,
                                            final int objTypeNum,
                                            final com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder execQueryNames) {
        final ILogInfo logInfo = _entering("getExecutableQueryInfos");
        final int in_modelTypeId = modelTypeId;
        final int[] in_objDefs = objDefs;
        final int in_objTypeNum = objTypeNum;
        final InfoList_tHolder wrapHolder4 = InfoList_tHolderConvertor.convert(execQueryNames);
        try {
            _stub().getExecutableQueryInfos(in_modelTypeId, in_objDefs, in_objTypeNum, wrapHolder4);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            execQueryNames.value = VInfoConvertor.convert(wrapHolder4.value);
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's int and fills query through a VQueryHolder pair. A missing storage is
     * mapped to the core StorageNotFoundException.
     */
    public int getQuery(final byte[] query_id, final com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder query)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getQuery");
        final byte[] in_query_id = query_id;
        final VQueryHolder wrapHolder1 = VQueryHolderConvertor.convert(query);
        try {
            return _stub().getQuery(in_query_id, wrapHolder1);
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            query.value = VQueryConvertor.convert(wrapHolder1.value);
            _exiting(logInfo);
        }
    }

    /**
     * Converts the core VQuery with VQueryConvertor inside the try and returns the stub's int
     * unchanged.
     */
    public int setQuery(final byte[] query_id, final com.quadetro.aris.cltech.server.core.sysconfig.VQuery query) {
        final ILogInfo logInfo = _entering("setQuery");
        try {
            return _stub().setQuery(query_id, VQueryConvertor.convert(query));
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Passes the query id unchanged and declares no user exception.
     */
    public void deleteQuery(final byte[] query_id) {
        final ILogInfo logInfo = _entering("deleteQuery");
        try {
            _stub().deleteQuery(query_id);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's int array reference itself for the given key. A missing storage is mapped
     * to the core StorageNotFoundException.
     */
    public int[] getQueryAttribute(final byte[] key)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getQueryAttribute");
        try {
            return _stub().getQueryAttribute(key);
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's boolean for the given id bytes unchanged.
     */
    public boolean isPartOfNestedQuery(final byte[] nestedquery) {
        final ILogInfo logInfo = _entering("isPartOfNestedQuery");
        try {
            return _stub().isPartOfNestedQuery(nestedquery);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the core VGUID with VGUIDConvertor before the try and fills the model holder pair.
     * Unlike getUserModel, a failed lookup is declared as StorageNotFoundException rather than
     * UserDefModelDoesNotExistException.
     */
    public void getUserModelByGUID(final VGUID guid, final com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder userModel)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getUserModelByGUID");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VGUID in_guid = VGUIDConvertor.convert(guid);
        final VCompleteUserDefModelHolder wrapHolder2 = VCompleteUserDefModelHolderConvertor.convert(userModel);
        try {
            _stub().getUserModelByGUID(in_guid, wrapHolder2);
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            userModel.value = VCompleteUserDefModelConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * GUID-keyed counterpart of getUserDefSymbol. It uses the same holder Convertors but declares
     * StorageNotFoundException instead of the symbol does-not-exist exception.
     */
    public void getUserSymbolByGUID(final VGUID guid, final com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder symbol)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getUserSymbolByGUID");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VGUID in_guid = VGUIDConvertor.convert(guid);
        final VCompleteUserDefSymbolHolder wrapHolder2 = VCompleteUserDefSymbolHolderConvertor.convert(symbol);
        try {
            _stub().getUserSymbolByGUID(in_guid, wrapHolder2);
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            symbol.value = VCompleteUserDefSymbolConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * GUID-keyed lookup that fills a VUserDefAttrHolder pair; the value is written back through
     * VUserDefAttrConvertor in finally.
     */
    public void getUserAttributeByGUID(final VGUID guid, final com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder userAttribute)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getUserAttributeByGUID");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VGUID in_guid = VGUIDConvertor.convert(guid);
        final VUserDefAttrHolder wrapHolder2 = VUserDefAttrHolderConvertor.convert(userAttribute);
        try {
            _stub().getUserAttributeByGUID(in_guid, wrapHolder2);
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            userAttribute.value = VUserDefAttrConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Uses the same VUserDefAttrHolder pair and Convertors as getUserAttributeByGUID, so groups
     * and attributes arrive as the same type; only the stub operation differs.
     */
    public void getUserAttributeGroupByGUID(final VGUID guid, final com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder attributeGroup)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getUserAttributeGroupByGUID");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VGUID in_guid = VGUIDConvertor.convert(guid);
        final VUserDefAttrHolder wrapHolder2 = VUserDefAttrHolderConvertor.convert(attributeGroup);
        try {
            _stub().getUserAttributeGroupByGUID(in_guid, wrapHolder2);
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            attributeGroup.value = VUserDefAttrConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Like getFilter, but keyed by a converted VGUID and with no int result.
     */
    public void getFilterByGUID(final VGUID guid, final com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder filter)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getFilterByGUID");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VGUID in_guid = VGUIDConvertor.convert(guid);
        final VFilterHolder wrapHolder2 = VFilterHolderConvertor.convert(filter);
        try {
            _stub().getFilterByGUID(in_guid, wrapHolder2);
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            filter.value = VFilterConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * Like getTemplate, but keyed by a converted VGUID and with no int result. The template holder
     * is written back in finally on every path.
     */
    public void getTemplateByGUID(final VGUID guid, final com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder template)
    throws com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException {
        final ILogInfo logInfo = _entering("getTemplateByGUID");
        final com.quadetro.aris.cltech.common.corba.ariscommon.VGUID in_guid = VGUIDConvertor.convert(guid);
        final VTemplateHolder wrapHolder2 = VTemplateHolderConvertor.convert(template);
        try {
            _stub().getTemplateByGUID(in_guid, wrapHolder2);
        }
        catch(final StorageNotFoundException ex) {
            throw StorageNotFoundExceptionConvertor.convert(ex);
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            template.value = VTemplateConvertor.convert(wrapHolder2.value);
            _exiting(logInfo);
        }
    }

    /**
     * A void call whose only observable outcome is whether an exception is thrown. Any ORB failure
     * arrives as one of the mapped exceptions; for example, TRANSIENT becomes TransientException.
     */
    public void isAlive() {
        final ILogInfo logInfo = _entering("isAlive");
        try {
            _stub().isAlive();
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's boolean unchanged; no arguments need converting.
     */
    public boolean restart() {
        final ILogInfo logInfo = _entering("restart");
        try {
            return _stub().restart();
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Void call with no arguments, so the adapter only adds the logging bracket and the exception
     * mapping.
     */
    public void shutdown() {
        final ILogInfo logInfo = _entering("shutdown");
        try {
            _stub().shutdown();
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Same shape as shutdown but calls the stub's killServer operation; any failure is reported
     * through the shared mapping.
     */
    public void killServer() {
        final ILogInfo logInfo = _entering("killServer");
        try {
            _stub().killServer();
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * The stub's CORBA-side pairs are converted into the core ValuePair array by
     * ValuePairConvertor inside the try, so a conversion failure is translated like a remote one.
     */
    public ValuePair[] getState() {
        final ILogInfo logInfo = _entering("getState");
        try {
            return ValuePairConvertor.convert(_stub().getState());
        }
        catch(final OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        }
        catch(final TRANSIENT ex) {
            throw new TransientException(ex);
        }
        catch(final COMM_FAILURE ex) {
            throw new CommException(ex);
        }
        catch(final NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        }
        catch(final BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        }
        catch(final BAD_PARAM ex) {
            throw new BadParamException(ex);
        }
        catch(final SystemException ex) {
            throw new RemoteException(ex);
        }
        catch(final CLException ex) {
            throw ex;
        }
        catch(final Exception ex) {
            throw new UnknownException(ex);
        }
        finally {
            _exiting(logInfo);
        }
    }

    /**
     * Every public method calls this inside its try block. The cast matches the type the
     * constructor accepted, and if it ever failed, the ClassCastException would become
     * UnknownException.
     */
    private ISysConfigService _stub() {
        return (ISysConfigService) _getStub();
    }
}
