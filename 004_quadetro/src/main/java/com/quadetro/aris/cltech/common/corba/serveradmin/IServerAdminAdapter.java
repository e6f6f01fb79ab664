/*
 * Puts a remote IServerAdmin stub behind the IServerAdminBI interface, so callers work with
 * core-package value types and framework exceptions instead of CORBA types. The public methods
 * share one template. _entering opens a log record under the method's own name. Arguments of core
 * types go through their Convertor into CORBA form, _stub() fetches and casts the stub held by
 * AAdapter, and the result is converted back. A finally block then hands the record to _exiting.
 * One ordered chain of catch blocks maps failures: the remote ServerException goes through
 * ServerExceptionConvertor, six named CORBA system exceptions become framework wrappers, any other
 * SystemException becomes RemoteException, CLException passes through unchanged, and anything else
 * becomes UnknownException. The class declares no fields of its own; the stub lives in AAdapter.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfoConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfoConvertor;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePairConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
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
 * 
 * IServerAdminAdapter provides a Java proxy for a CORBA implementation
 * of IServerAdmin, converting arguments, results and CORBA exceptions.
 * 
 */


public class IServerAdminAdapter extends AAdapter implements IServerAdminBI {

    /**
     * Only an IServerAdmin can be passed in, which is the type that _stub() later casts the
     * AAdapter stub back to. This constructor does no setup beyond handing the stub to the
     * superclass.
     */
    public IServerAdminAdapter(IServerAdmin stub) {
        super(stub);
    }

    /**
     * The core VEmailInfo is converted with VEmailInfoConvertor before the remote call, and the
     * boolean from the stub is returned with no conversion, since a primitive needs none.
     */
    public boolean sendEmail(com.quadetro.aris.cltech.common.core.serveradmin.VEmailInfo emailInfo)
        throws ServerException {
        // _entering is called before the try so that li is in scope for the finally block. If
        // _entering itself throws, no try has started, so _exiting is not called and nothing is
        // mapped.
        ILogInfo li = _entering("sendEmail");
        try {
            // Argument conversion, the stub cast and the remote call all run inside the try. A
            // failure in any of them therefore goes through the catch chain below instead of
            // escaping in its raw form.
            return _stub().sendEmail(VEmailInfoConvertor.convert(emailInfo));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            // A ServerException from the CORBA package is turned into the core ServerException
            // named in the throws clause. This is the only branch whose result is that declared
            // type; every later branch throws a framework wrapper instead.
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            // The six named CORBA system exceptions must be caught before their superclass
            // SystemException, because Java rejects a subclass catch placed after its superclass.
            // Their order among themselves does not matter, since none of them is a subclass of
            // another. Each wrapper is constructed from the CORBA exception it replaces.
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            // Worked case: a CORBA INTERNAL or MARSHAL exception matches none of the six named
            // catches above. It therefore lands here and reaches the caller as RemoteException.
            throw new RemoteException(e);
        }
        catch (CLException e) {
            // Framework exceptions raised inside the try, for example by a convertor, leave
            // unchanged. Without this catch, the java.lang.Exception branch below would wrap them
            // a second time in UnknownException. The catch must stay ahead of that branch.
            throw e;
        }
        catch (java.lang.Exception e) {
            // This catch-all takes any remaining Exception, such as a RuntimeException from a
            // convertor or a ClassCastException from _stub(). A java.lang.Error is not an
            // Exception, so it passes through unwrapped, although the finally block still runs.
            throw new UnknownException(e);
        }
        finally {
            // This runs after a normal return and after a throw from any catch above. The record
            // opened by _entering is therefore closed once per call, whichever branch ends it.
            _exiting(li);
        }
    }

    /**
     * All three arguments go to the stub as they are, because the long ids and the String need no
     * conversion. With a void result, only the exception mapping shapes what the caller sees.
     */
    public void killSession(long userId, long sessionId, java.lang.String modelTypeGuid)
        throws ServerException {
        ILogInfo li = _entering("killSession");
        try {
            // A normal return from this line means the stub raised nothing, and the method then
            // exits through the finally block alone.
            _stub().killSession(userId, sessionId, modelTypeGuid);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            // Worked case: if the ORB reports OBJECT_NOT_EXIST for the stub's target, the first
            // catch does not match, because its type is the remote ServerException. This catch
            // matches next, so the caller receives ObjectNotExistException rather than the CORBA
            // type.
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            // The record is closed even though killSession has no result to return; a void method
            // reaches this block either when the try falls off its end or when a catch throws.
            _exiting(li);
        }
    }

    /**
     * The remote array arrives in CORBA form, and VSessionConvertor.convert maps it to the core
     * VSession array in one call. modelTypeGuid is passed to the stub untouched, with no check
     * here on null or format.
     */
    public com.quadetro.aris.cltech.common.core.sessionadministration.VSession[] getSessions(long userId, java.lang.String modelTypeGuid)
        throws ServerException {
        ILogInfo li = _entering("getSessions");
        try {
            // The convertor call wraps the stub call, so conversion runs only after the remote
            // call has succeeded. Because it sits inside the try, a failed conversion is mapped
            // like a failed remote call, usually to UnknownException.
            return VSessionConvertor.convert(_stub().getSessions(userId, modelTypeGuid));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * This method declares no throws clause, so every exception it lets out must be unchecked.
     * Java accepts the wrapper throws and the CLException rethrow below only if all of these
     * framework types are unchecked. It is also the one method without a catch for the CORBA
     * ServerException.
     */
    public int getVersionNr()
     {
        ILogInfo li = _entering("getVersionNr");
        try {
            // The int from the stub is returned as it is, because no convertor applies to a
            // primitive.
            return _stub().getVersionNr();
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            // Java compiles this rethrow in a method with no throws clause only because
            // CLException is unchecked.
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * Only the user id goes out. The CORBA list comes back and ExtDbInfoConvertor builds the core
     * ExtDbInfo array from it.
     */
    public com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo[] ListDbs(long userId)
        throws ServerException {
        ILogInfo li = _entering("ListDbs");
        try {
            // If the stub throws, the outer convertor call never runs, so the caller receives
            // either a fully converted array or an exception, never a partial result.
            return ExtDbInfoConvertor.convert(_stub().ListDbs(userId));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * DbInfoConvertor maps the core DbInfo to its CORBA form before the stub is called. The same
     * convertor feeds most of the database methods below, so a change to how DbInfo is mapped
     * changes all of them together.
     */
    public void CreateDb(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo)
        throws ServerException {
        ILogInfo li = _entering("CreateDb");
        try {
            // Java evaluates the convertor argument before the remote call starts, so a conversion
            // failure means the server is never contacted.
            _stub().CreateDb(userId, DbInfoConvertor.convert(dbInfo));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * This method has the same argument shape and conversion as CreateDb; only the remote
     * operation invoked differs.
     */
    public void CreateArchivedDb(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo)
        throws ServerException {
        ILogInfo li = _entering("CreateArchivedDb");
        try {
            _stub().CreateArchivedDb(userId, DbInfoConvertor.convert(dbInfo));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * doForceDrop goes out as a plain boolean. The adapter gives it no meaning and does not branch
     * on it.
     */
    public void DeleteDb(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, boolean doForceDrop)
        throws ServerException {
        ILogInfo li = _entering("DeleteDb");
        try {
            _stub().DeleteDb(userId, DbInfoConvertor.convert(dbInfo), doForceDrop);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            // The server's own refusal to delete, if it raises one, comes back through this
            // conversion as the declared ServerException rather than as one of the CORBA system
            // wrappers.
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * Only the DbInfo for the existing database is converted. newName and overwriteNewName go out
     * as plain values, and the adapter makes no check on them, so any rejection has to arrive as
     * an exception from the stub.
     */
    public void RenameDb(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo oldDbInfo, java.lang.String newName, boolean overwriteNewName)
        throws ServerException {
        ILogInfo li = _entering("RenameDb");
        try {
            _stub().RenameDb(userId, DbInfoConvertor.convert(oldDbInfo), newName, overwriteNewName);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * targetName is passed to the stub unchanged and is not compared with the name inside dbInfo
     * here. Any conflict between the two can only surface as an exception from the remote call.
     */
    public void CopyDb(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, java.lang.String targetName)
        throws ServerException {
        ILogInfo li = _entering("CopyDb");
        try {
            _stub().CopyDb(userId, DbInfoConvertor.convert(dbInfo), targetName);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * This method converts in both directions within one expression: DbInfo goes out, and a
     * VObjectInfo array comes back. options is an int passed through unchanged, and the adapter
     * assigns no meaning to its value or bits.
     */
    public com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo[] SemanticReorgDb(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, int options)
        throws ServerException {
        ILogInfo li = _entering("SemanticReorgDb");
        try {
            // The evaluation order here is DbInfoConvertor, then the stub call, then
            // VObjectInfoConvertor. A throw at any step skips the steps after it and jumps to the
            // catch chain.
            return VObjectInfoConvertor.convert(_stub().SemanticReorgDb(userId, DbInfoConvertor.convert(dbInfo), options));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * This method has the same argument shape as CreateDb and returns nothing. Success is
     * signalled only by the absence of an exception.
     */
    public void MaintainDb(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo)
        throws ServerException {
        ILogInfo li = _entering("MaintainDb");
        try {
            _stub().MaintainDb(userId, DbInfoConvertor.convert(dbInfo));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * IProgressResultsFileTransferConvertor builds the returned core object from what the stub
     * hands back. The log record closes as soon as that object is returned, not when any work it
     * stands for finishes.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI BackupDatabase(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo)
        throws ServerException {
        ILogInfo li = _entering("BackupDatabase");
        try {
            // This single expression converts DbInfo outward and the progress result inward, with
            // the stub call between them. Both conversions are therefore covered by the same catch
            // chain.
            return IProgressResultsFileTransferConvertor.convert(_stub().BackupDatabase(userId, DbInfoConvertor.convert(dbInfo)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * fileEncoding is an int passed through unchanged, and its range is not checked here. Apart
     * from that argument, the conversions match BackupDatabase.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI BackupDatabaseArchive(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, int fileEncoding)
        throws ServerException {
        ILogInfo li = _entering("BackupDatabaseArchive");
        try {
            return IProgressResultsFileTransferConvertor.convert(_stub().BackupDatabaseArchive(userId, DbInfoConvertor.convert(dbInfo), fileEncoding));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * options is forwarded to the stub as it is, and the returned object goes through the same
     * progress-and-file-transfer convertor as the other backup methods.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI BackupDatabaseFull(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, int options)
        throws ServerException {
        ILogInfo li = _entering("BackupDatabaseFull");
        try {
            return IProgressResultsFileTransferConvertor.convert(_stub().BackupDatabaseFull(userId, DbInfoConvertor.convert(dbInfo), options));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * The IFileTransferBI returned here has the same type that the RestoreDb methods and
     * RestoreConfig accept. IFileTransferConvertor maps that type in both directions: out of the
     * stub here, and back into CORBA form in those methods.
     */
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI CreateFileTransfer(long userId)
        throws ServerException {
        ILogInfo li = _entering("CreateFileTransfer");
        try {
            return IFileTransferConvertor.convert(_stub().CreateFileTransfer(userId));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * The file transfer is converted back to its CORBA form, and the returned remote progress
     * object is converted to IProgressBI. oldDatabaseName and setDefaultModelAttributes go out
     * unchanged.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressBI RestoreDb(long userId, java.lang.String oldDatabaseName, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, boolean setDefaultModelAttributes)
        throws ServerException {
        ILogInfo li = _entering("RestoreDb");
        try {
            // Two convertors surround the stub call here: IFileTransferConvertor for the argument
            // and IProgressConvertor for the result. A runtime failure in either one ends up as
            // UnknownException through the catch-all.
            return IProgressConvertor.convert(_stub().RestoreDb(userId, oldDatabaseName, IFileTransferConvertor.convert(fileTransfer), setDefaultModelAttributes));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * This method has the same parameters and conversions as RestoreDb and calls the stub's
     * RestoreDbArchive operation instead.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressBI RestoreDbArchive(long userId, java.lang.String oldDatabaseName, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, boolean setDefaultModelAttributes)
        throws ServerException {
        ILogInfo li = _entering("RestoreDbArchive");
        try {
            return IProgressConvertor.convert(_stub().RestoreDbArchive(userId, oldDatabaseName, IFileTransferConvertor.convert(fileTransfer), setDefaultModelAttributes));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * This method takes the same parameters as RestoreDb plus an int options value, which is
     * passed through without any check or interpretation.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressBI RestoreDbFull(long userId, java.lang.String oldDatabaseName, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, boolean setDefaultModelAttributes, int options)
        throws ServerException {
        ILogInfo li = _entering("RestoreDbFull");
        try {
            return IProgressConvertor.convert(_stub().RestoreDbFull(userId, oldDatabaseName, IFileTransferConvertor.convert(fileTransfer), setDefaultModelAttributes, options));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * The signature matches RestoreDbFull; only the remote operation named in the stub call
     * differs, and the result is converted to IProgressBI in the same way.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressBI RestoreDbBasic(long userId, java.lang.String oldDatabaseName, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, boolean setDefaultModelAttributes, int options)
        throws ServerException {
        ILogInfo li = _entering("RestoreDbBasic");
        try {
            return IProgressConvertor.convert(_stub().RestoreDbBasic(userId, oldDatabaseName, IFileTransferConvertor.convert(fileTransfer), setDefaultModelAttributes, options));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * This method makes three conversions. The file transfer and the ValuePairInt array go out
     * through their convertors, and the progress object comes back through IProgressConvertor.
     * ValuePairIntConvertor is also the convertor that RestoreMergeConfig uses on its result.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressBI RestoreDbWithUserSymbols(long userId, java.lang.String dbName, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[] symbols)
        throws ServerException {
        ILogInfo li = _entering("RestoreDbWithUserSymbols");
        try {
            // The arguments are converted from left to right before the call, so a failure in
            // IFileTransferConvertor stops the call before ValuePairIntConvertor runs.
            return IProgressConvertor.convert(_stub().RestoreDbWithUserSymbols(userId, dbName, IFileTransferConvertor.convert(fileTransfer), ValuePairIntConvertor.convert(symbols)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * The result goes through ValuePairConvertor from the databaseadministration package. That
     * convertor is separate from ValuePairIntConvertor, and each maps its own value-pair type.
     */
    public com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair[] getDatabaseState(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo)
        throws ServerException {
        ILogInfo li = _entering("getDatabaseState");
        try {
            return ValuePairConvertor.convert(_stub().getDatabaseState(userId, DbInfoConvertor.convert(dbInfo)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * The name, password and userMustExist values go to the stub unchanged. The boolean answer is
     * returned exactly as the stub gives it, with no conversion.
     */
    public boolean testUserPassword(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, java.lang.String userName, java.lang.String password, boolean userMustExist)
        throws ServerException {
        ILogInfo li = _entering("testUserPassword");
        try {
            // A false answer is a normal return and does not go through the catch chain. Only a
            // thrown exception is mapped.
            return _stub().testUserPassword(userId, DbInfoConvertor.convert(dbInfo), userName, password, userMustExist);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * dbInfo is converted and the int sequence number is returned as it is. The adapter attaches
     * no special meaning to any particular value.
     */
    public int getLatestArchivingSequenceNumber(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo)
        throws ServerException {
        ILogInfo li = _entering("getLatestArchivingSequenceNumber");
        try {
            return _stub().getLatestArchivingSequenceNumber(userId, DbInfoConvertor.convert(dbInfo));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * dbInfo and filter are both converted before the call, in argument order. The returned
     * iterator is then converted with IASNDescIteratorConvertor.
     */
    public com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI getArchivingSequenceDescriptions(long userId, com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo dbInfo, com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter filter)
        throws ServerException {
        ILogInfo li = _entering("getArchivingSequenceDescriptions");
        try {
            // If VArchivingSequenceFilterConvertor throws a CLException, the CLException branch
            // lets it leave unchanged. Any other exception from that convertor becomes
            // UnknownException.
            return IASNDescIteratorConvertor.convert(_stub().getArchivingSequenceDescriptions(userId, DbInfoConvertor.convert(dbInfo), VArchivingSequenceFilterConvertor.convert(filter)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * This method has the same shape as CreateFileTransfer: only the user id goes out, and an
     * IFileTransferBI comes back through IFileTransferConvertor.
     */
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI CreateConfigFileTransfer(long userId)
        throws ServerException {
        ILogInfo li = _entering("CreateConfigFileTransfer");
        try {
            return IFileTransferConvertor.convert(_stub().CreateConfigFileTransfer(userId));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * This method returns an IFileTransferBI converted from the stub's result, which is the type
     * RestoreConfig accepts as input.
     */
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI BackupConfig(long userId)
        throws ServerException {
        ILogInfo li = _entering("BackupConfig");
        try {
            return IFileTransferConvertor.convert(_stub().BackupConfig(userId));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * The file transfer is converted into CORBA form and the stub returns nothing, so the mapped
     * exceptions are the caller's only sign of failure.
     */
    public void RestoreConfig(long userId, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer)
        throws ServerException {
        ILogInfo li = _entering("RestoreConfig");
        try {
            _stub().RestoreConfig(userId, IFileTransferConvertor.convert(fileTransfer));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            // Worked case: if the transfer object's remote target no longer exists, the stub
            // raises OBJECT_NOT_EXIST, and the caller gets ObjectNotExistException after _exiting
            // has run.
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * dateFmt is an int passed through unchanged. The ValuePairInt array from the server is
     * converted back with ValuePairIntConvertor.
     */
    public com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[] RestoreMergeConfig(long userId, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, int dateFmt)
        throws ServerException {
        ILogInfo li = _entering("RestoreMergeConfig");
        try {
            return ValuePairIntConvertor.convert(_stub().RestoreMergeConfig(userId, IFileTransferConvertor.convert(fileTransfer), dateFmt));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * Both password strings go to the stub unchanged and in the order received. The adapter
     * neither compares nor validates them.
     */
    public void ChangeAdminUserPassword(long userId, java.lang.String oldPassword, java.lang.String newPassword)
        throws ServerException {
        ILogInfo li = _entering("ChangeAdminUserPassword");
        try {
            _stub().ChangeAdminUserPassword(userId, oldPassword, newPassword);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            _exiting(li);
        }
    }

    /**
     * Both strings are passed to the stub in the order received, and the boolean it returns is
     * handed straight back.
     */
    public boolean TestAdminUserPassword(long userId, java.lang.String oldPassword, java.lang.String newPassword)
        throws ServerException {
        ILogInfo li = _entering("TestAdminUserPassword");
        try {
            return _stub().TestAdminUserPassword(userId, oldPassword, newPassword);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }
        catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        }
        catch (TRANSIENT e) {
            throw new TransientException(e);
        }
        catch (COMM_FAILURE e) {
            throw new CommException(e);
        }
        catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        }
        catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        }
        catch (BAD_PARAM e) {
            throw new BadParamException(e);
        }
        catch (SystemException e) {
            // Worked case: a CORBA TIMEOUT or INTERNAL exception is not among the six named types,
            // so it reaches this branch and becomes RemoteException.
            throw new RemoteException(e);
        }
        catch (CLException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnknownException(e);
        }
        finally {
            // As in every other method here, the finally block pairs with the _entering call made
            // at the start of the method.
            _exiting(li);
        }
    }

    /**
     * This fetches the stub kept by AAdapter and casts it to IServerAdmin. Each method calls it
     * inside its own try, so a failing cast would reach the caller as UnknownException through the
     * catch-all.
     */
    private IServerAdmin _stub() {
        return (IServerAdmin)_getStub();
    }
}
