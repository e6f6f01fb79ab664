/*
 * Exposes a remote IBIModeler CORBA object through the IBIModelerBI interface, so callers work
 * with core-side types and framework exceptions instead of CORBA ones. Each method follows the
 * same path. It opens a log record with _entering, converts each core-side argument to its CORBA
 * counterpart with the matching Convertor class, and calls the stub returned by _stub. It then
 * converts the reply back and closes the log record with _exiting in a finally block. On the way
 * out, CORBA user exceptions go through their own convertors, CORBA system exceptions become
 * framework exceptions picked by subtype, CLException passes through, and anything else is wrapped
 * in UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Adapter for {@link com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI}.
 */
public class IBIModelerAdapter extends AAdapter implements IBIModelerBI {
    /**
     * Creates a new adapter for the specified stub.
     * 
     * @param obj
     *            the remote stub
     */
    public IBIModelerAdapter(IBIModeler obj) {
        // The stub is handed to the base class, and every later call gets it back through _stub,
        // which casts it to IBIModeler, the type this constructor accepts.
        super(obj);
    }

    /**
     * Checks the availability of the BI modeling interface.
     * 
     */
    public void isAvailable() throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException {
        // The ILogInfo returned here is the token that the finally block passes to _exiting, so
        // entry and exit stay paired on every path, including when an exception is thrown.
        ILogInfo info = _entering("isAvailable");
        try {
            // The call takes no arguments and returns nothing, so no convertors are needed;
            // success simply means the remote call threw nothing.
            _stub().isAvailable();
        } catch (com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException e) {
            // The CORBA-side WebBIModelerException is turned into the core-side one named in the
            // throws clause. Because it is thrown from a catch block, the later CLException or
            // Exception clauses of this try do not catch it again.
            throw WebBIModelerExceptionConvertor.convert(e);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            // The specific CORBA system exceptions above are subclasses of SystemException and
            // must stay before this clause. If they were moved below it, they would never be
            // reached and every system failure would surface as RemoteException.
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch (CLException e) {
            // A framework exception raised inside the try is rethrown unchanged rather than
            // rewrapped by the Exception clause below, so this clause must stay ahead of that one.
            throw e;
        } catch (Exception e) {
            // This is the last resort for any other checked or unchecked exception raised inside
            // the try, for example a runtime exception from argument conversion. Wrapping it means
            // callers only ever see framework exceptions.
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            // This runs on both the return path and the throw path, after the exception mapping,
            // so _exiting is called once per call with the token from _entering.
            _exiting(info);
        }
    }

    /**
     * Returns the name of the Log Sys.
     * 
     * @return the logical name of the SAP system
     */
    public String getLogSys(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection connection,
            com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo databaseInfo) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException {
        ILogInfo info = _entering("getLogSys");
        try {
            // Both arguments are evaluated and converted before the remote call, so a conversion
            // failure happens before anything is sent. The returned String needs no conversion.
            return _stub().getLogSys(SAPR3ConnectionConvertor.convert(connection), DatabaseInfoConvertor
                    .convert(databaseInfo));
        } catch (com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException e) {
            throw WebBIModelerExceptionConvertor.convert(e);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Returns the root InfoAreas.
     * 
     * @return the root InfoAreas
     */
    public com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] getRootInfoAreas(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection connection,
            com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo databaseInfo) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        ILogInfo info = _entering("getRootInfoAreas");
        try {
            // The conversion is nested: the arguments are converted first, then the stub call
            // runs, and only then is the returned CORBA InfoArea array converted to the core-side
            // array.
            return InfoAreaConvertor.convert(_stub().getRootInfoAreas(SAPR3ConnectionConvertor.convert(connection),
                    DatabaseInfoConvertor.convert(databaseInfo)));
        } catch (com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException e) {
            throw WebBIModelerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException e) {
            // Unlike isAvailable and getLogSys, this operation also declares ErrorCodeException.
            // It is mapped through the shared ariscommon convertor and caught separately from
            // WebBIModelerException.
            throw ErrorCodeExceptionConvertor.convert(e);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Returns child InfoAreas for one InfoArea.
     * 
     * @return child InfoAreas for one InfoArea
     */
    public com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] getChildInfoAreas(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection connection,
            com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.core.bimodeler.InfoArea infoArea) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        ILogInfo info = _entering("getChildInfoAreas");
        try {
            // The parent InfoArea is converted with the single-object overload of the same
            // InfoAreaConvertor that converts the returned array.
            return InfoAreaConvertor.convert(_stub().getChildInfoAreas(SAPR3ConnectionConvertor.convert(connection),
                    DatabaseInfoConvertor.convert(databaseInfo), InfoAreaConvertor.convert(infoArea)));
        } catch (com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException e) {
            throw WebBIModelerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException e) {
            throw ErrorCodeExceptionConvertor.convert(e);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Starts a synchronization and returns its progress results file transfer.
     * 
     * @return the progress results file transfer of the synchronization
     */
    public IProgressResultsFileTransferBI sync(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection connection,
            com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo databaseInfo, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] objID,
            com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] infoArea,
            com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions syncOptions) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException,
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException {
        ILogInfo info = _entering("sync");
        try {
            // All five arguments, including the VSOID and InfoArea arrays, are converted before
            // the call. The remote reply is converted to IProgressResultsFileTransferBI by its own
            // convertor instead of being returned as a CORBA object.
            return IProgressResultsFileTransferConvertor.convert(_stub().sync(
                    SAPR3ConnectionConvertor.convert(connection), DatabaseInfoConvertor.convert(databaseInfo),
                    VSOIDConvertor.convert(objID), InfoAreaConvertor.convert(infoArea),
                    SyncOptionsConvertor.convert(syncOptions)));
        } catch (com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException e) {
            throw WebBIModelerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException e) {
            throw ErrorCodeExceptionConvertor.convert(e);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Returns the version number reported by the remote object, passed through without conversion.
     * It declares no user exceptions, so only the system exception mapping, the CLException
     * pass-through and the UnknownException wrapper apply; logging and the finally handling match
     * the other methods.
     */
    public int getVersionNr() {
        ILogInfo info = _entering("getVersionNr");
        try {
            return _stub().getVersionNr();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch (org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(info);
        }
    }

    /**
     * Casts the object held by the base class back to IBIModeler, the type the constructor
     * accepts; every remote call above goes through here.
     */
    private IBIModeler _stub() {
        return (IBIModeler) _getStub();
    }
}
