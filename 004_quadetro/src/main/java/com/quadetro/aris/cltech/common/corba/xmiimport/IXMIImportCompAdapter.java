/*
 * Wraps a remote XMI import component stub so callers use the core IXMIImportCompBI interface
 * instead of CORBA types. Each method logs entry, converts its arguments to CORBA forms, calls the
 * stub, converts the result back, and maps CORBA failures to framework exceptions. The log exit
 * runs in a finally block whatever the outcome. A typical flow is prepareImport to get a file
 * transfer, then startImport with that transfer to get a progress object. The base class holds the
 * stub, and each call recovers it with a cast.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI;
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
 * Title:        XMI Import
 * Description:  Common
 */

public class IXMIImportCompAdapter extends AAdapter implements IXMIImportCompBI {

    /**
     * The stub is handed to the base class, which keeps it; _stub() casts it back on every call.
     */
    public IXMIImportCompAdapter(IXMIImportComp stub) {
        super(stub);
    }

    @Override
    public IFileTransferBI prepareImport(long p0) throws ServerException {
        // The handle from _entering is passed to _exiting in the finally block, so entry and exit
        // stay paired even when an exception is thrown.
        ILogInfo logInfo = _entering("prepareImport");
        try {
             return IFileTransferConvertor.convert(_stub().prepareImport(p0));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _t1) {
            // The CORBA ServerException is written out in full because the core ServerException is
            // imported. It is translated so callers only see the declared core type.
            ServerException _ret = ServerExceptionConvertor.convert(_t1);
            throw _ret;
        } catch(OBJECT_NOT_EXIST objectNotExist) {
            // The specific CORBA system exceptions are caught before their superclass
            // SystemException, so each maps to its own framework exception. Reordering them would
            // send them all to RemoteException.
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientEx) {
            throw new TransientException(transientEx);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch(BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch(BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch(SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clExc) {
            // Framework exceptions pass through unchanged here so the catch-all below does not
            // wrap them in UnknownException.
            throw clExc;
        } catch (Exception e) {
            // Any other exception becomes UnknownException.
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public IFileProgressBI startImport(IFileTransferBI p0, long p1, com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions p2) throws ServerException {
        ILogInfo logInfo = _entering("startImport");
        try {
             // Both arguments are converted to CORBA forms before the remote call, and the
             // returned CORBA progress object is converted back to IFileProgressBI.
             return IFileProgressConvertor.convert(_stub().startImport(IFileTransferConvertor.convert(p0),p1,VImportOptionsConvertor.convert(p2)));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _t1) {
            ServerException _ret = ServerExceptionConvertor.convert(_t1);
            throw _ret;
        } catch(OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientEx) {
            throw new TransientException(transientEx);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch(BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch(BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch(SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clExc) {
            throw clExc;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public int getVersionNr() {
        ILogInfo logInfo = _entering("getVersionNr");
        try {
             // getVersionNr declares no checked exception, so there is no ServerException clause.
             // The framework exceptions thrown below are therefore unchecked.
             return _stub().getVersionNr();
        } catch(OBJECT_NOT_EXIST objectNotExist) {
            throw new ObjectNotExistException(objectNotExist);
        } catch (TRANSIENT transientEx) {
            throw new TransientException(transientEx);
        } catch (COMM_FAILURE commFailure) {
            throw new CommException(commFailure);
        } catch (NO_RESPONSE noResponse) {
            throw new NoResponseException(noResponse);
        } catch(BAD_OPERATION badOperation) {
            throw new BadOperationException(badOperation);
        } catch(BAD_PARAM badParam) {
            throw new BadParamException(badParam);
        } catch(SystemException systemException) {
            throw new RemoteException(systemException);
        } catch (CLException clExc) {
            throw clExc;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Recovers the typed stub from the base class; the constructor's parameter type ensures the
     * cast holds.
     */
    private IXMIImportComp _stub() {
        return (IXMIImportComp)_getStub();
    }

}
