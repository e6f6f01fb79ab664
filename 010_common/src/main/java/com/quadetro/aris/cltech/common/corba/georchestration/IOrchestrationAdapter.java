/*
 * Implements IOrchestrationBI on top of an IOrchestration CORBA proxy, so callers work with core
 * types and framework exceptions instead of CORBA ones. Every public method follows the same path:
 * _entering logs the call and yields an ILogInfo, the call goes to the proxy returned by _stub,
 * the matching Convertor turns the CORBA result into its core BI type, and _exiting closes the log
 * entry in a finally block. Failures are mapped on the way out: CORBA user exceptions go through
 * their Convertor to the core exception type, CORBA system exceptions become the matching
 * framework exception, framework CLExceptions pass unchanged, and any other exception becomes
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.georchestration.IAGEBI;
import com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI;
import com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI;
import com.quadetro.aris.cltech.common.core.georchestration.IMasterDataBI;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.cltech.common.core.georchestration.IProcessControlBI;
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
 * {@link IOrchestrationBI} based on a {@link IOrchestration} proxy
 *
 */
public class IOrchestrationAdapter extends AAdapter implements IOrchestrationBI {

    /**
     * The proxy is handed to the AAdapter constructor; _stub later reads it back through _getStub
     * and casts it to IOrchestration.
     */
    public IOrchestrationAdapter(IOrchestration obj) {
        super(obj);
    }

    public IProcessControlBI getProcessControl() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException {
        // The ILogInfo from _entering must reach _exiting in the finally block, so the exit is
        // logged whether the call returns or throws.
        ILogInfo logInfo = _entering("getProcessControl");

        try {
            // The proxy returns a CORBA IProcessControl reference, and IProcessControlConvertor
            // turns it into the IProcessControlBI this method promises.
            return IProcessControlConvertor.convert(_stub().getProcessControl());
        } catch (com.quadetro.aris.cltech.common.corba.georchestration.AGEException e) {
            // The CORBA AGEException is caught first and converted, so callers see only the core
            // AGEException named in the throws clause.
            throw AGEExceptionConvertor.convert(e);
        } catch (OBJECT_NOT_EXIST e) {
            // Each specific CORBA system exception maps to its own framework exception; these
            // catches must precede the SystemException catch, since Java rejects a subclass catch
            // that follows its superclass.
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
            // Any other CORBA system exception, such as MARSHAL, falls through to the general
            // RemoteException.
            throw new RemoteException(e);
        } catch (CLException e) {
            // Framework exceptions raised inside the try are rethrown as they are, so they are not
            // wrapped a second time in UnknownException by the catch below.
            throw e;
        } catch (Exception e) {
            // This last catch wraps every remaining Exception, checked or not, in
            // UnknownException, so nothing outside the declared and framework exception types
            // reaches the caller.
            throw new UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    public IDiagramViewBI getDiagramView() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException {
        ILogInfo logInfo = _entering("getDiagramView");

        try {
            // Same flow as getProcessControl, with IDiagramViewConvertor mapping the returned
            // reference.
            return IDiagramViewConvertor.convert(_stub().getDiagramView());
        } catch (com.quadetro.aris.cltech.common.corba.georchestration.AGEException e) {
            throw AGEExceptionConvertor.convert(e);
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

    public IMasterDataBI getMasterData() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException {
        ILogInfo logInfo = _entering("getMasterData");

        try {
            // Same flow again; IMasterDataConvertor maps the returned reference to IMasterDataBI.
            return IMasterDataConvertor.convert(_stub().getMasterData());
        } catch (com.quadetro.aris.cltech.common.corba.georchestration.AGEException e) {
            throw AGEExceptionConvertor.convert(e);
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

    public IConstantsPoolBI getConstantsPool() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException {
        ILogInfo logInfo = _entering("getConstantsPool");

        try {
            // Same flow again; IConstantsPoolConvertor maps the returned reference to
            // IConstantsPoolBI.
            return IConstantsPoolConvertor.convert(_stub().getConstantsPool());
        } catch (com.quadetro.aris.cltech.common.corba.georchestration.AGEException e) {
            throw AGEExceptionConvertor.convert(e);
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

    public IAGEBI getAGE() throws com.quadetro.aris.cltech.common.core.georchestration.AGEException {
        ILogInfo logInfo = _entering("getAGE");

        try {
            // Same flow again; IAGEConvertor maps the returned reference to IAGEBI.
            return IAGEConvertor.convert(_stub().getAGE());
        } catch (com.quadetro.aris.cltech.common.corba.georchestration.AGEException e) {
            throw AGEExceptionConvertor.convert(e);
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

    public IArisComponentBI getArisComponent(String hashCode) throws ServerException {
        ILogInfo logInfo = _entering("getArisComponent");

        try {
            // The hashCode string reaches the proxy unchanged, and IArisComponentConvertor maps
            // the returned reference to IArisComponentBI.
            return IArisComponentConvertor.convert(_stub().getArisComponent(hashCode));
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
            // Unlike the other getters, this proxy call raises the ariscommon ServerException, so
            // that user exception is the one caught and converted to the core ServerException the
            // method declares.
            throw ServerExceptionConvertor.convert(e);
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
     * getVersionNr returns a plain int, so no converter runs and no user exception is caught; only
     * the system-exception mapping applies. It declares no throws clause, which compiles only
     * because the framework exceptions it throws are unchecked.
     */
    public int getVersionNr() {
        ILogInfo logInfo = _entering("getVersionNr");

        try {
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
     * Single cast point from the stub kept by AAdapter to IOrchestration; it holds because the
     * constructor accepts only an IOrchestration.
     */
    private IOrchestration _stub() {
        return (IOrchestration) _getStub();
    }

}
