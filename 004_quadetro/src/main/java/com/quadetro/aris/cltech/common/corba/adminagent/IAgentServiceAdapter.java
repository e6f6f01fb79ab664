/*
 * Wraps a remote IAgentService stub behind the IAgentServiceBI interface, so callers work with
 * core-layer types and framework exceptions instead of CORBA ones. Each method follows the same
 * sequence: it opens a log scope with _entering, converts its arguments to their CORBA forms with
 * the matching convertor classes, calls the stub, converts the result back, and closes the scope
 * with _exiting in a finally block. Failures are translated on the way out. The declared IDL user
 * exceptions become their core counterparts, the listed CORBA system exceptions become the
 * framework exception of the same kind, any other CORBA system exception becomes RemoteException,
 * and other exceptions become UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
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
 * Core-side view of a remote agent; IAgentServiceConvertor creates one of these for each non-null
 * stub it converts.
 */
public class IAgentServiceAdapter extends AAdapter implements IAgentServiceBI {
    /**
     * Hands the stub to the AAdapter base class, from which _stub retrieves it with a cast to
     * IAgentService.
     */
    public IAgentServiceAdapter(IAgentService stub) {
        super(stub);
    }
    //-----------------------------------------------------------------------------
    // restartService()
    //-----------------------------------------------------------------------------
    public IProgressBI restartService(long sServiceID, com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode eRecoveryMode) throws com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists {
        // The name passed here identifies the call in the log scope. The returned ILogInfo must
        // reach _exiting, and the finally block makes sure it does on the return path and on every
        // throw path.
        final ILogInfo methodInfo = _entering("restartService");
        try {
            // Both directions are converted: the core recovery mode enum becomes its CORBA
            // counterpart before the call, and the returned IProgress stub is wrapped as an
            // IProgressBI. The service ID is passed through unchanged.
            return IProgressConvertor.convert(_stub().restartService(sServiceID, eRecoveryModeConvertor.convert(eRecoveryMode)));
        } catch(exServiceNotExists ex) {
            // The unqualified exServiceNotExists here is the CORBA user exception of this package.
            // It is converted to the core exServiceNotExists that the method declares, so callers
            // never see the CORBA type.
            throw exServiceNotExistsConvertor.convert(ex);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            // Each specific CORBA system exception is caught before org.omg.CORBA.SystemException,
            // their common superclass. Java rejects a subclass catch placed after its superclass,
            // and this order also keeps each kind mapped to its own framework exception instead of
            // the generic RemoteException.
            throw new ObjectNotExistException(ex);
        } catch(org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(org.omg.CORBA.SystemException ex) {
            // Any CORBA system exception not listed above, such as MARSHAL, ends up here and is
            // wrapped as RemoteException.
            throw new RemoteException(ex);
        } catch(CLException ex) {
            // Exceptions already in the CLException hierarchy pass through unchanged instead of
            // being wrapped again by the catch below. The method declares no CLException, so the
            // type must be unchecked.
            throw ex;
        } catch(Exception ex) {
            // Catches any other exception thrown in the try block, checked or runtime, and wraps
            // it as UnknownException. Errors are not Exceptions, so they are not caught here.
            throw new UnknownException(ex);
        } finally {
            // Runs after the return value is computed or after a translated exception is thrown,
            // and closes the scope opened by _entering.
            _exiting(methodInfo);
        }
    }
    //-----------------------------------------------------------------------------
    // stopService()
    //-----------------------------------------------------------------------------
    public IProgressBI stopService(long sServiceID, com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode eRecoveryMode) throws com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists {
        // Same structure as restartService, including the recovery mode conversion and the
        // IProgress wrapping; only the remote operation called differs.
        final ILogInfo methodInfo = _entering("stopService");
        try {
            return IProgressConvertor.convert(_stub().stopService(sServiceID, eRecoveryModeConvertor.convert(eRecoveryMode)));
        } catch(exServiceNotExists ex) {
            throw exServiceNotExistsConvertor.convert(ex);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch(org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(methodInfo);
        }
    }
    //-----------------------------------------------------------------------------
    // isAliveService()
    //-----------------------------------------------------------------------------
    public boolean isAliveService(long sServiceID) throws com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists {
        final ILogInfo methodInfo = _entering("isAliveService");
        try {
            // The boolean result is primitive and needs no convertor. As with the other calls that
            // take a single service ID, exServiceNotExists is the only user exception translated.
            return _stub().isAliveService(sServiceID);
        } catch(exServiceNotExists ex) {
            throw exServiceNotExistsConvertor.convert(ex);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch(org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(methodInfo);
        }
    }
    //-----------------------------------------------------------------------------
    // getBaseService()
    //-----------------------------------------------------------------------------
    public IBaseServiceBI getBaseService(long sServiceID) throws com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists {
        final ILogInfo methodInfo = _entering("getBaseService");
        try {
            // The returned CORBA IBaseService reference is wrapped by IBaseServiceConvertor, so
            // the caller gets a core-layer IBaseServiceBI instead of a CORBA reference.
            return IBaseServiceConvertor.convert(_stub().getBaseService(sServiceID));
        } catch(exServiceNotExists ex) {
            throw exServiceNotExistsConvertor.convert(ex);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch(org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(methodInfo);
        }
    }
    //-----------------------------------------------------------------------------
    // downloadFile()
    //-----------------------------------------------------------------------------
    public IFileTransferBI downloadFile(com.quadetro.aris.cltech.common.core.adminagent.VFileInfo xFileInfo) {
        final ILogInfo methodInfo = _entering("downloadFile");
        try {
            // The file description struct is converted to its CORBA form before the call, and the
            // returned IFileTransfer reference is wrapped as IFileTransferBI. No user exception is
            // declared, so only system exceptions and other exceptions are translated.
            return IFileTransferConvertor.convert(_stub().downloadFile(VFileInfoConvertor.convert(xFileInfo)));
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch(org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(methodInfo);
        }
    }
    //-----------------------------------------------------------------------------
    // getSystemState()
    //-----------------------------------------------------------------------------
    public com.quadetro.aris.cltech.common.core.adminagent.VSystemState getSystemState() {
        final ILogInfo methodInfo = _entering("getSystemState");
        try {
            // No arguments are sent. The CORBA VSystemState struct that comes back is converted to
            // the core VSystemState by VSystemStateConvertor.
            return VSystemStateConvertor.convert(_stub().getSystemState());
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch(org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(methodInfo);
        }
    }
    //-----------------------------------------------------------------------------
    // serviceTerminated()
    //-----------------------------------------------------------------------------
    public IProgressBI serviceTerminated(long sServerID, long sServiceID) throws com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists, com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists {
        final ILogInfo methodInfo = _entering("serviceTerminated");
        try {
            // This call declares two user exceptions, and each is converted separately below, so a
            // caller can tell a missing server from a missing service.
            return IProgressConvertor.convert(_stub().serviceTerminated(sServerID, sServiceID));
        } catch(exServerNotExists ex) {
            // The CORBA exServerNotExists becomes the core exServerNotExists declared by this
            // method.
            throw exServerNotExistsConvertor.convert(ex);
        } catch(exServiceNotExists ex) {
            throw exServiceNotExistsConvertor.convert(ex);
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch(org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(methodInfo);
        }
    }
    //-----------------------------------------------------------------------------
    // notifyAdmin()
    //-----------------------------------------------------------------------------
    public void notifyAdmin(String sSubject, String sMessage, com.quadetro.aris.cltech.common.core.adminagent.eNotifyType eType) {
        final ILogInfo methodInfo = _entering("notifyAdmin");
        try {
            // The subject and message strings go to the stub unchanged; only the notification type
            // enum needs converting. Nothing is returned.
            _stub().notifyAdmin(sSubject, sMessage, eNotifyTypeConvertor.convert(eType));
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch(org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(methodInfo);
        }
    }
    //-----------------------------------------------------------------------------
    // sendEmail()
    //-----------------------------------------------------------------------------
    public boolean sendEmail(com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo xEmailInfo) {
        final ILogInfo methodInfo = _entering("sendEmail");
        try {
            // The e-mail info struct is converted to its CORBA form, and the stub's boolean result
            // is returned unchanged.
            return _stub().sendEmail(VEmailInfoConvertor.convert(xEmailInfo));
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch(org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(methodInfo);
        }
    }
    //-----------------------------------------------------------------------------
    // isAlive()
    //-----------------------------------------------------------------------------
    public void isAlive() {
        final ILogInfo methodInfo = _entering("isAlive");
        try {
            // Nothing is returned, so a normal return is the only sign of success. If the ORB
            // reports that the remote object is gone or unreachable, the caller gets one of the
            // translated exceptions, such as ObjectNotExistException or TransientException.
            _stub().isAlive();
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch(org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(methodInfo);
        }
    }
    //-----------------------------------------------------------------------------
    // release()
    //-----------------------------------------------------------------------------
    public void release() {
        final ILogInfo methodInfo = _entering("release");
        try {
            // Forwards release to the remote object. Failures are translated the same way as for
            // every other call, so an OBJECT_NOT_EXIST reported by the ORB reaches the caller as
            // ObjectNotExistException.
            _stub().release();
        } catch(org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch(org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch(org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch(org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch(org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch(org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch(org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch(Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(methodInfo);
        }
    }

    /**
     * Gets the typed stub back from the AAdapter base on each call. The cast holds because the
     * constructor only accepts an IAgentService.
     */
    private IAgentService _stub() {
        return (IAgentService) _getStub();
    }

}
