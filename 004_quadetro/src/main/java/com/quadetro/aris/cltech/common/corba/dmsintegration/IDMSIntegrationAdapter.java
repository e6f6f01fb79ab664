/*
 * Client-side adapter that puts the DMS integration remote interface behind IDMSIntegrationBI, so
 * callers never see CORBA types or CORBA system exceptions. Each public method follows one
 * pattern. It opens a log scope with _entering, converts value-type arguments to their CORBA
 * forms, calls the stub from _stub(), converts the reply back, and closes the scope with _exiting
 * in a finally block. Remote application exceptions are turned into their core counterparts by the
 * convertor classes. CORBA system exceptions become framework exceptions, and anything else
 * becomes UnknownException. No state is held here beyond the stub kept by AAdapter.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException;
import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSIntegrationBI;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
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
 * Implements IDMSIntegrationBI by delegating to the IDMSIntegration stub held in AAdapter. Getters
 * and operations differ only in which convertors wrap the arguments and the result, and in which
 * checked exceptions they declare.
 */
public class IDMSIntegrationAdapter
    extends AAdapter
    implements IDMSIntegrationBI
{
    /**
     * The constructor takes the typed IDMSIntegration, and _stub() later relies on that when it
     * casts the stored stub back to this type.
     */
    public IDMSIntegrationAdapter(IDMSIntegration stub)
    {
        super(stub);
    }
    
    /**
     * The session id, dms id and password go to the remote side unchanged, with no convertor, and
     * the boolean reply is returned as is.
     */
    public boolean testDMSConnection(long sessionId, long dmsId, String password) throws ServerException, DMSConnectionFailedException {
        final String methodName = "testDMSConnection";
        // The ILogInfo from _entering is what the finally block hands back to _exiting, so every
        // exit path closes the same log scope, whether it returns or throws.
        ILogInfo logInfo = _entering(methodName);
        try{
            // Only exceptions thrown inside this try block reach the catch clauses below. An
            // exception thrown from one catch clause is not caught again by a later clause, so
            // each converted exception leaves the method directly.
            return _stub().testDMSConnection(sessionId, dmsId, password);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            // The fully qualified name is needed because the core ServerException is imported
            // under the same simple name. The CORBA form is converted rather than wrapped, so
            // callers only see the core type.
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            // Same conversion for the DMS connection failure, again fully qualified to keep it
            // apart from the imported core DMSConnectionFailedException declared in the throws
            // clause.
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            // Any CORBA system exception not matched above, for example another minor kind, falls
            // back to RemoteException with the original as its cause.
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * Adds a DMS system. The VDMSObject is converted to its CORBA form inside the try, so a
     * failure during conversion is handled by the same catch chain as a remote failure.
     */
    public boolean addDMSSystem(long sessionId, VDMSObject vDMSObject) throws ServerException, DMSConnectionFailedException {
        final String methodName = "addDMSSystem";
        ILogInfo logInfo = _entering(methodName);
        try{
            // The boolean reply from the stub is returned unchanged; only the argument needs a
            // convertor here.
            return _stub().addDMSSystem(sessionId, VDMSObjectConvertor.convert(vDMSObject));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * Same shape as addDMSSystem. The edited VDMSObject is converted, sent with the session id,
     * and the remote boolean result is passed straight back.
     */
    public boolean editDMSSystem(long sessionId, VDMSObject vDMSObject) throws ServerException, DMSConnectionFailedException {
        final String methodName = "editDMSSystem";
        ILogInfo logInfo = _entering(methodName);
        try{
            return _stub().editDMSSystem(sessionId, VDMSObjectConvertor.convert(vDMSObject));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
      
    /**
     * Here the conversion runs on the result instead of the argument. The array from the stub goes
     * through VDMSObjectConvertor, so what the caller gets depends entirely on that convertor,
     * including for an empty or null array.
     */
    public VDMSObject[] getAvailableDMSSystems(long sessionId) throws ServerException, DMSConnectionFailedException {
        final String methodName = "getAvailableDMSSystems";
        ILogInfo logInfo = _entering(methodName);
        try{
            return VDMSObjectConvertor.convert(_stub().getAvailableDMSSystems(sessionId));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * Deletion passes the whole converted VDMSObject, not an id, so the caller must supply a
     * VDMSObject the convertor can map; the remote boolean is returned as is.
     */
    public boolean deleteDMSSystem(long sessionId, VDMSObject vDMSObject) throws ServerException, DMSConnectionFailedException {
        final String methodName = "deleteDMSSystem";
        ILogInfo logInfo = _entering(methodName);
        try{
            return _stub().deleteDMSSystem(sessionId, VDMSObjectConvertor.convert(vDMSObject));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * Returns the provider list. Only the session id goes out, and the reply array is mapped
     * through VDMSProviderConvertor before it is returned.
     */
    public VDMSProvider[] getDMSProvider(long sessionId) throws ServerException, DMSConnectionFailedException {
        final String methodName = "getDMSProvider";
        ILogInfo logInfo = _entering(methodName);
        try{
            return VDMSProviderConvertor.convert(_stub().getDMSProvider(sessionId));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * Converts in both directions. The VDMSObject argument is converted before the call and the
     * returned file item after it, and folderPath and dms pass through as plain strings.
     */
    public VDMSFileItem connectToDMS(long sessionId, VDMSObject vDMSObject, String folderPath, String dms) throws ServerException, DMSConnectionFailedException {
        final String methodName = "connectToDMS";
        ILogInfo logInfo = _entering(methodName);
        try{
            // Both conversions sit inside the try, so a failure in either convertor is mapped by
            // the catch chain: rethrown as is if it is a CLException, otherwise wrapped in
            // UnknownException.
            return VDMSFileItemConvertor.convert(_stub().connectToDMS(sessionId, VDMSObjectConvertor.convert(vDMSObject), folderPath, dms));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
        
    /**
     * Lists children of a path. The path string is sent unchanged and the returned CORBA item
     * array is converted element-wise by the array overload of VDMSFileItemConvertor.
     */
    public VDMSFileItem[] getChildren(long sessionId, String path) throws ServerException, DMSConnectionFailedException {
        final String methodName = "getChildren";
        ILogInfo logInfo = _entering(methodName);
        try{
            return VDMSFileItemConvertor.convert(_stub().getChildren(sessionId, path));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * The document type names come back as a plain String array, so only the VDMSObject argument
     * needs a convertor.
     */
    public String[] getDocumentTypes(long sessionId, VDMSObject vDMSObject) throws ServerException, DMSConnectionFailedException {
        final String methodName = "getDocumentTypes";
        ILogInfo logInfo = _entering(methodName);
        try{
            return _stub().getDocumentTypes(sessionId, VDMSObjectConvertor.convert(vDMSObject));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
     
    /**
     * All five parameters after the session id are strings and are passed unchanged, including
     * version and imageResize. The reply is converted to a core VDMSFileTransferItem.
     */
    public VDMSFileTransferItem readFromDMS(long sessionId, String folderPath, String dmsId, String version, String imageResize) throws ServerException, DMSConnectionFailedException {
        final String methodName = "readFromDMS";
        ILogInfo logInfo = _entering(methodName);
        try{
            return VDMSFileTransferItemConvertor.convert(_stub().readFromDMS(sessionId, folderPath, dmsId, version, imageResize));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * Obtains a file-transfer object for uploading. It declares only ServerException, so its catch
     * chain has no DMSConnectionFailedException clause. The result is converted to the core
     * IFileTransferBI type, which is the type writeToDMS accepts.
     */
    public IFileTransferBI prepareWrite(long sessionId) throws ServerException {
        final String methodName = "prepareWrite";
        ILogInfo logInfo = _entering(methodName);
        try{
            // IFileTransferConvertor works in both directions here. This call maps the remote
            // reference to the core type, and writeToDMS maps a core object back to the remote
            // reference.
            return IFileTransferConvertor.convert(_stub().prepareWrite(sessionId));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * Writes into the DMS using a file-transfer object such as the one prepareWrite returns. The
     * object is converted back to its CORBA form before the call, and the resulting file item is
     * converted for the caller.
     */
    public VDMSFileItem writeToDMS(long sessionId, IFileTransferBI fileTransferBI, String folderPath, String dms) throws ServerException, DMSConnectionFailedException {
        final String methodName = "writeToDMS";
        ILogInfo logInfo = _entering(methodName);
        try{
            return VDMSFileItemConvertor.convert(_stub().writeToDMS(sessionId, IFileTransferConvertor.convert(fileTransferBI), folderPath, dms));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * Returns nothing. Success is shown only by the absence of an exception, and the finally block
     * still logs the exit.
     */
    public void createNewFolder(long sessionId, String folderPath, String name) throws ServerException, DMSConnectionFailedException {
        final String methodName = "createNewFolder";
        ILogInfo logInfo = _entering(methodName);
        try{
            // The stub call is the only statement in the try. A void remote failure surfaces only
            // through the mapped exceptions below.
            _stub().createNewFolder(sessionId, folderPath, name);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * Deletes the folder at the given path. As with createNewFolder, there is no result, and all
     * feedback arrives as one of the mapped exceptions.
     */
    public void deleteFolder(long sessionId, String folderPath) throws ServerException, DMSConnectionFailedException {
        final String methodName = "deleteFolder";
        ILogInfo logInfo = _entering(methodName);
        try{
            _stub().deleteFolder(sessionId, folderPath);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * Renames a folder. The current path and new name are sent unchanged as strings, and nothing
     * is returned.
     */
    public void renameFolder(long sessionId, String folderPath, String newName) throws ServerException, DMSConnectionFailedException {
        final String methodName = "renameFolder";
        ILogInfo logInfo = _entering(methodName);
        try{
            _stub().renameFolder(sessionId, folderPath, newName);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
        
    /**
     * Reads metadata only. It uses an absolute path plus dms id and version, and reuses
     * VDMSFileItemConvertor for the reply, the same type that connectToDMS and writeToDMS return.
     */
    public VDMSFileItem readMetadata(long sessionId, String absolutePath, String dmsId, String version) throws ServerException, DMSConnectionFailedException {
        final String methodName = "readMetadata";
        ILogInfo logInfo = _entering(methodName);
        try{
            return VDMSFileItemConvertor.convert(_stub().readMetadata(sessionId, absolutePath, dmsId, version));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (com.quadetro.aris.cltech.common.corba.dmsintegration.DMSConnectionFailedException e) {
            DMSConnectionFailedException _exception = DMSConnectionFailedExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * Unlike the DMS calls, this takes a component id string and no session id. It declares only
     * ServerException, and the remote component reference is converted with
     * IArisComponentConvertor.
     */
    public IArisComponentBI getArisComponent(String componentId) throws ServerException {
        final String methodName = "getArisComponent";
        ILogInfo logInfo = _entering(methodName);
        try{
            return IArisComponentConvertor.convert(_stub().getArisComponent(componentId));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            ServerException _exception = ServerExceptionConvertor.convert(e);
            throw _exception;
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * It declares no checked exceptions, so every exception this method throws must be unchecked,
     * which means the framework exception types in this catch chain are unchecked types. It has no
     * ServerException clause because the remote call declares none.
     */
    public int getVersionNr() {
        final String methodName = "getVersionNr";
        ILogInfo logInfo = _entering(methodName);
        try{
            // The remote version number is returned without conversion, and the call still goes
            // through the logging and exception mapping.
            return _stub().getVersionNr();
        } catch (OBJECT_NOT_EXIST e) {
            throw new ObjectNotExistException(e);
        } catch (TRANSIENT e) {
            throw new TransientException(e);
        } catch (COMM_FAILURE e) {
            throw new CommException(e);
        } catch (NO_RESPONSE e) {
            throw new NoResponseException(e);
        } catch (BAD_OPERATION e) {
            throw new BadOperationException(e);
        } catch (BAD_PARAM e) {
            throw new BadParamException(e);
        } catch (SystemException e) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
        
    }
    
    /**
     * A single place for the cast from the stub stored by AAdapter to IDMSIntegration, used by
     * every public method.
     */
    private IDMSIntegration _stub() {
        return (IDMSIntegration)_getStub();
    }
    
}
