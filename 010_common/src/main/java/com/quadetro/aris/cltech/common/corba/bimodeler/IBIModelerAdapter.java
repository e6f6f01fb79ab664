/*
 * Client-side adapter that exposes a CORBA IBIModeler stub through the core IBIModelerBI
 * interface. Each public method opens a log scope with _entering and converts the core argument
 * objects to their CORBA counterparts. It then calls the same-named operation on the stub,
 * converts any result back, and closes the scope with _exiting in a finally block. Failures are
 * translated so callers never see raw CORBA exceptions, only the core checked exceptions or
 * unchecked framework exceptions. The methods share no state beyond the object that _getStub
 * returns.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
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
 * getVersionNr throws framework exceptions and rethrows CLException without declaring them, so
 * CLException, ObjectNotExistException, UnknownException and the other framework types used here
 * must be unchecked. The core WebBIModelerException and ErrorCodeException named in the throws
 * clauses are the checked ones callers have to handle.
 */
public class IBIModelerAdapter extends AAdapter implements IBIModelerBI {

    /**
     * Takes the CORBA IBIModeler object that the calls go to. _stub later casts _getStub's result
     * back to IBIModeler inside each call's try, so a ClassCastException there would reach callers
     * as UnknownException.
     */
    public IBIModelerAdapter(IBIModeler adaptee) {
        super(adaptee);
    }

    @Override
    public void isAvailable() throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException {
        // Every method follows this pattern. The ILogInfo token is taken before the try so the
        // finally block always has it for _exiting, whether the call returns or throws.
        ILogInfo logInfo = _entering("isAvailable");
        try {
            // The operation returns void, so a normal return is the only success signal and any
            // problem arrives as an exception.
            _stub().isAvailable();
        } catch (WebBIModelerException ex) {
            // The unqualified WebBIModelerException caught here is the CORBA type from this
            // package. The convertor turns it into the core type declared in the throws clause.
            throw WebBIModelerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            // The specific CORBA system exceptions must be caught before their common superclass
            // org.omg.CORBA.SystemException, or Java would reject them as unreachable. Each one
            // maps one-to-one to a framework exception built from the original.
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            // Any other CORBA system exception, such as MARSHAL or INTERNAL, falls through to the
            // generic RemoteException.
            throw new RemoteException(ex);
        } catch(CLException ex) {
            // A CLException raised at any step of the try passes through unchanged instead of
            // being rewrapped by the catch-all below.
            throw ex;
        } catch (Exception ex) {
            // Catch-all for every remaining Exception, including runtime ones such as
            // NullPointerException or ClassCastException. Errors are not caught and propagate as
            // they are, though the finally block still runs.
            throw new UnknownException(ex);
        } finally {
            // Runs on success and on every thrown path, so each _entering is paired with exactly
            // one _exiting.
            _exiting(logInfo);
        }
    }

    @Override
    public String getLogSys(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection connection,
            com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo dbInfo
    ) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException {
        // Declares only WebBIModelerException, matching the stub operation. Unlike the InfoArea
        // and transfer methods, it therefore has no ErrorCodeException branch.
        ILogInfo logInfo = _entering("getLogSys");
        try {
            // Both arguments are converted before the remote call, in argument order. The String
            // result needs no conversion and is returned exactly as the stub gives it.
            return _stub().getLogSys(
                    SAPR3ConnectionConvertor.convert(connection),
                    DatabaseInfoConvertor.convert(dbInfo));
        } catch (WebBIModelerException ex) {
            throw WebBIModelerExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] getRootInfoAreas(
            com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection connection,
            com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo dbInfo
    ) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException {
        ILogInfo logInfo = _entering("getRootInfoAreas");
        try {
            // The stub returns an array of CORBA InfoArea objects. InfoAreaConvertor turns it into
            // the core InfoArea array, and the same convertor also converts the single parent
            // argument in getChildInfoAreas.
            return InfoAreaConvertor.convert(_stub().getRootInfoAreas(
                    SAPR3ConnectionConvertor.convert(connection),
                    DatabaseInfoConvertor.convert(dbInfo)));
        } catch (WebBIModelerException ex) {
            throw WebBIModelerExceptionConvertor.convert(ex);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex) {
            // The fully qualified name tells the CORBA ErrorCodeException apart from the imported
            // core type of the same simple name, which the convertor produces.
            throw ErrorCodeExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] getChildInfoAreas(
            com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection connection,
            com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo dbInfo,
            com.quadetro.aris.cltech.common.core.bimodeler.InfoArea parent
    ) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException {
        ILogInfo logInfo = _entering("getChildInfoAreas");
        try {
            // The parent can be an element returned by getRootInfoAreas, since both use the core
            // InfoArea type. It is converted to its CORBA form like the other arguments.
            return InfoAreaConvertor.convert(_stub().getChildInfoAreas(
                    SAPR3ConnectionConvertor.convert(connection),
                    DatabaseInfoConvertor.convert(dbInfo),
                    InfoAreaConvertor.convert(parent)));
        } catch (WebBIModelerException ex) {
            throw WebBIModelerExceptionConvertor.convert(ex);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex) {
            throw ErrorCodeExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public IProgressResultsFileTransferBI sync(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection connection,
            com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo dbInfo,
            VSOID[] startSkriptModelIDs, com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] infoAreas,
            com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions options
    ) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException {
        ILogInfo logInfo = _entering("sync");
        try {
            // All five arguments are converted, including the VSOID and InfoArea arrays. The CORBA
            // IProgressResultsFileTransfer the server returns is converted into the core
            // IProgressResultsFileTransferBI handed to the caller.
            return IProgressResultsFileTransferConvertor.convert(_stub().sync(
                    SAPR3ConnectionConvertor.convert(connection),
                    DatabaseInfoConvertor.convert(dbInfo),
                    VSOIDConvertor.convert(startSkriptModelIDs),
                    InfoAreaConvertor.convert(infoAreas),
                    SyncOptionsConvertor.convert(options)));
        } catch (WebBIModelerException ex) {
            throw WebBIModelerExceptionConvertor.convert(ex);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex) {
            throw ErrorCodeExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public IProgressResultsFileTransferBI downloadQueryFiles(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection connection,
            com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo dbInfo, VSOID[] models,
            com.quadetro.aris.cltech.common.core.bimodeler.BIOption option
    ) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException {
        ILogInfo logInfo = _entering("downloadQueryFiles");
        try {
            // Same shape as sync but without the InfoArea list, and with a BIOption converted by
            // BIOptionConvertor. The result is converted exactly as in sync.
            return IProgressResultsFileTransferConvertor.convert(_stub().downloadQueryFiles(
                    SAPR3ConnectionConvertor.convert(connection),
                    DatabaseInfoConvertor.convert(dbInfo),
                    VSOIDConvertor.convert(models),
                    BIOptionConvertor.convert(option)));
        } catch (WebBIModelerException ex) {
            throw WebBIModelerExceptionConvertor.convert(ex);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex) {
            throw ErrorCodeExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public IProgressResultsFileTransferBI downloadQueryFilesEx(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection connection,
            com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo dbInfo, VSOID[] models,
            com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx option
    ) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException {
        ILogInfo logInfo = _entering("downloadQueryFilesEx");
        try {
            // Differs from downloadQueryFiles only in taking a BIOptionEx, which has its own
            // convertor, and in calling the stub's downloadQueryFilesEx.
            return IProgressResultsFileTransferConvertor.convert(_stub().downloadQueryFilesEx(
                    SAPR3ConnectionConvertor.convert(connection),
                    DatabaseInfoConvertor.convert(dbInfo),
                    VSOIDConvertor.convert(models),
                    BIOptionExConvertor.convert(option)));
        } catch (WebBIModelerException ex) {
            throw WebBIModelerExceptionConvertor.convert(ex);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex) {
            throw ErrorCodeExceptionConvertor.convert(ex);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public int getVersionNr() {
        ILogInfo logInfo = _entering("getVersionNr");
        try {
            // Declares no checked exceptions, so only the system-exception and catch-all mappings
            // apply. The int result is returned without conversion.
            return _stub().getVersionNr();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
            throw new ObjectNotExistException(ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            throw new TransientException(ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            throw new CommException(ex);
        } catch (org.omg.CORBA.NO_RESPONSE ex) {
            throw new NoResponseException(ex);
        } catch (org.omg.CORBA.BAD_OPERATION ex) {
            throw new BadOperationException(ex);
        } catch (org.omg.CORBA.BAD_PARAM ex) {
            throw new BadParamException(ex);
        } catch (org.omg.CORBA.SystemException ex) {
            throw new RemoteException(ex);
        } catch(CLException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnknownException(ex);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Casts the object from _getStub to the CORBA IBIModeler on each call. Every public method
     * calls this inside its try, so a failed cast is mapped like any other exception.
     */
    private IBIModeler _stub() {
        return (IBIModeler) this._getStub();
    }
}
