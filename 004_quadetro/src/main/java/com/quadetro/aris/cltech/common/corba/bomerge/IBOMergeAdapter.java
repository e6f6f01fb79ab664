/*
 * Wraps a remote IBOMerge CORBA stub behind the core IBOMergeBI interface, so callers never handle
 * CORBA types. Each method logs entry through _entering and converts core arguments to their CORBA
 * forms with the matching Convertor classes. It then calls the stub from _stub(), converts the
 * reply back, and logs exit through _exiting in a finally block. Failures become framework
 * exceptions: the remote ServerException becomes the core ServerException, named CORBA system
 * exceptions map to dedicated types, other system exceptions become RemoteException, and anything
 * else becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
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
 * The class declares no fields of its own; every call goes straight to the one stub it was built
 * with.
 */
public class IBOMergeAdapter extends AAdapter implements IBOMergeBI
{

    /**
     * The stub is handed to AAdapter and read back by _stub(); IBOMergeConvertor creates these
     * adapters for non-null stubs.
     */
    public IBOMergeAdapter(IBOMerge stub)
    {
        super(stub);
    }

    public IProgressBI mergeSheets(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix matrix, com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam options)
        throws ServerException
    {
        // _entering returns the log record that the finally block passes to _exiting, so entry and
        // exit stay paired even when the call throws.
        ILogInfo _log = _entering("mergeSheets");

        try
        {
            // Both arguments are converted inside the try, so a failure during conversion reaches
            // the same catch clauses as a remote failure. The returned progress reference is
            // wrapped again for the core side.
            return IProgressConvertor.convert(_stub().mergeSheets(VBOMergeMatrixConvertor.convert(matrix), VBOMergeParamConvertor.convert(options)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
        {
            // A server-side failure arrives as the CORBA ServerException and is rethrown as the
            // core ServerException, the exception type this method declares.
            throw ServerExceptionConvertor.convert(_ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST _ex)
        {
            // These specific CORBA exceptions must be caught before org.omg.CORBA.SystemException,
            // their common superclass, because Java rejects a catch already covered by a broader
            // earlier one.
            throw new ObjectNotExistException(_ex);
        }
        catch (org.omg.CORBA.TRANSIENT _ex)
        {
            // TRANSIENT is kept apart from COMM_FAILURE because CORBA uses it where the request
            // did not reach the object and a retry may succeed. COMM_FAILURE signals a connection
            // lost while the request was under way.
            throw new TransientException(_ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE _ex)
        {
            throw new CommException(_ex);
        }

        catch (org.omg.CORBA.NO_RESPONSE _ex)
        {
            throw new NoResponseException(_ex);
        }

        catch (org.omg.CORBA.BAD_OPERATION _ex)
        {
            throw new BadOperationException(_ex);
        }

        catch (org.omg.CORBA.BAD_PARAM _ex)
        {
            // BAD_PARAM from the ORB, for example a parameter it cannot marshal, is reported as
            // BadParamException.
            throw new BadParamException(_ex);
        }

        catch (org.omg.CORBA.SystemException _ex)
        {
            // Any other CORBA system exception, such as INTERNAL or MARSHAL, falls back to the
            // generic RemoteException.
            throw new RemoteException(_ex);
        }

        catch (CLException _ex)
        {
            // Framework exceptions raised inside the try pass through unchanged; without this
            // catch, the Exception clause below would wrap them in UnknownException.
            throw _ex;
        }

        catch (Exception _ex)
        {
            // Every remaining exception is wrapped in UnknownException, including runtime errors
            // raised in the try such as a ClassCastException in _stub().
            throw new UnknownException(_ex);
        }

        finally
        {
            _exiting(_log);
        }
    }

    public VNodeId createSheet(long aIDSSetInstance, VNodeId aObjectToCopy, VNodeId aOriginModelID, String aSheetName)
        throws ServerException
    {
        ILogInfo _log = _entering("createSheet");

        try
        {
            // The long set-instance id and the sheet name go to the server as they are. The two
            // node ids are converted to CORBA form, and the returned node id is converted back.
            return VNodeIdConvertor.convert(_stub().createSheet(aIDSSetInstance, VNodeIdConvertor.convert(aObjectToCopy), VNodeIdConvertor.convert(aOriginModelID), aSheetName));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
        {
            throw ServerExceptionConvertor.convert(_ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST _ex)
        {
            throw new ObjectNotExistException(_ex);
        }
        catch (org.omg.CORBA.TRANSIENT _ex)
        {
            throw new TransientException(_ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE _ex)
        {
            throw new CommException(_ex);
        }

        catch (org.omg.CORBA.NO_RESPONSE _ex)
        {
            throw new NoResponseException(_ex);
        }

        catch (org.omg.CORBA.BAD_OPERATION _ex)
        {
            throw new BadOperationException(_ex);
        }

        catch (org.omg.CORBA.BAD_PARAM _ex)
        {
            throw new BadParamException(_ex);
        }

        catch (org.omg.CORBA.SystemException _ex)
        {
            throw new RemoteException(_ex);
        }

        catch (CLException _ex)
        {
            throw _ex;
        }

        catch (Exception _ex)
        {
            throw new UnknownException(_ex);
        }

        finally
        {
            _exiting(_log);
        }
    }

    public VNodeId createSetInstance(long aIDSSetDef, VNodeId _aSheetToSet, String aSetInstanceName, VNodeId _aGroup)
        throws ServerException
    {
        ILogInfo _log = _entering("createSetInstance");

        try
        {
            // The set definition id and the instance name pass through unchanged. The sheet and
            // group node ids are converted, and so is the returned node id.
            return VNodeIdConvertor.convert(_stub().createSetInstance(aIDSSetDef, VNodeIdConvertor.convert(_aSheetToSet), aSetInstanceName, VNodeIdConvertor.convert(_aGroup)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
        {
            throw ServerExceptionConvertor.convert(_ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST _ex)
        {
            throw new ObjectNotExistException(_ex);
        }
        catch (org.omg.CORBA.TRANSIENT _ex)
        {
            throw new TransientException(_ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE _ex)
        {
            throw new CommException(_ex);
        }

        catch (org.omg.CORBA.NO_RESPONSE _ex)
        {
            throw new NoResponseException(_ex);
        }

        catch (org.omg.CORBA.BAD_OPERATION _ex)
        {
            throw new BadOperationException(_ex);
        }

        catch (org.omg.CORBA.BAD_PARAM _ex)
        {
            throw new BadParamException(_ex);
        }

        catch (org.omg.CORBA.SystemException _ex)
        {
            throw new RemoteException(_ex);
        }

        catch (CLException _ex)
        {
            throw _ex;
        }

        catch (Exception _ex)
        {
            throw new UnknownException(_ex);
        }

        finally
        {
            _exiting(_log);
        }
    }

    public boolean checkRules(com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix _aMergeMatrix) throws ServerException
    {
        ILogInfo _log = _entering("checkRules");

        try
        {
            // Only the merge matrix needs converting; the boolean reply is returned as received.
            return _stub().checkRules(VBOMergeMatrixConvertor.convert(_aMergeMatrix));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
        {
            throw ServerExceptionConvertor.convert(_ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST _ex)
        {
            throw new ObjectNotExistException(_ex);
        }
        catch (org.omg.CORBA.TRANSIENT _ex)
        {
            throw new TransientException(_ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE _ex)
        {
            throw new CommException(_ex);
        }

        catch (org.omg.CORBA.NO_RESPONSE _ex)
        {
            throw new NoResponseException(_ex);
        }

        catch (org.omg.CORBA.BAD_OPERATION _ex)
        {
            throw new BadOperationException(_ex);
        }

        catch (org.omg.CORBA.BAD_PARAM _ex)
        {
            throw new BadParamException(_ex);
        }

        catch (org.omg.CORBA.SystemException _ex)
        {
            throw new RemoteException(_ex);
        }

        catch (CLException _ex)
        {
            throw _ex;
        }

        catch (Exception _ex)
        {
            throw new UnknownException(_ex);
        }

        finally
        {
            _exiting(_log);
        }
    }

    public boolean checkRulesForIds(long aIDSSrcSet, long aIDSDestSet) throws ServerException
    {
        ILogInfo _log = _entering("checkRulesForIds");

        try
        {
            // Both ids are primitives and the result is a boolean, so no convertor is involved and
            // only the exception mapping applies.
            return _stub().checkRulesForIds(aIDSSrcSet, aIDSDestSet);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
        {
            throw ServerExceptionConvertor.convert(_ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST _ex)
        {
            throw new ObjectNotExistException(_ex);
        }
        catch (org.omg.CORBA.TRANSIENT _ex)
        {
            throw new TransientException(_ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE _ex)
        {
            throw new CommException(_ex);
        }

        catch (org.omg.CORBA.NO_RESPONSE _ex)
        {
            throw new NoResponseException(_ex);
        }

        catch (org.omg.CORBA.BAD_OPERATION _ex)
        {
            throw new BadOperationException(_ex);
        }

        catch (org.omg.CORBA.BAD_PARAM _ex)
        {
            throw new BadParamException(_ex);
        }

        catch (org.omg.CORBA.SystemException _ex)
        {
            throw new RemoteException(_ex);
        }

        catch (CLException _ex)
        {
            throw _ex;
        }

        catch (Exception _ex)
        {
            throw new UnknownException(_ex);
        }

        finally
        {
            _exiting(_log);
        }
    }

    public com.quadetro.aris.cltech.common.core.bomerge.VBODimensions getDimensions(long _aIDSObjDef) throws ServerException
    {
        ILogInfo _log = _entering("getDimensions");

        try
        {
            // The dimensions structure comes back in CORBA form and is converted to the core
            // VBODimensions.
            return VBODimensionsConvertor.convert(_stub().getDimensions(_aIDSObjDef));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
        {
            throw ServerExceptionConvertor.convert(_ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST _ex)
        {
            throw new ObjectNotExistException(_ex);
        }
        catch (org.omg.CORBA.TRANSIENT _ex)
        {
            throw new TransientException(_ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE _ex)
        {
            throw new CommException(_ex);
        }

        catch (org.omg.CORBA.NO_RESPONSE _ex)
        {
            throw new NoResponseException(_ex);
        }

        catch (org.omg.CORBA.BAD_OPERATION _ex)
        {
            throw new BadOperationException(_ex);
        }

        catch (org.omg.CORBA.BAD_PARAM _ex)
        {
            throw new BadParamException(_ex);
        }

        catch (org.omg.CORBA.SystemException _ex)
        {
            throw new RemoteException(_ex);
        }

        catch (CLException _ex)
        {
            throw _ex;
        }

        catch (Exception _ex)
        {
            throw new UnknownException(_ex);
        }

        finally
        {
            _exiting(_log);
        }
    }

    public com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[] getSheetsAndSetsForDB(long aIDSDataBase) throws ServerException
    {
        ILogInfo _log = _entering("getSheetsAndSetsForDB");

        try
        {
            // The returned CORBA array goes through the array overload of VBOSetDefDataConvertor
            // to become core VBOSetDefData objects.
            return VBOSetDefDataConvertor.convert(_stub().getSheetsAndSetsForDB(aIDSDataBase));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
        {
            throw ServerExceptionConvertor.convert(_ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST _ex)
        {
            throw new ObjectNotExistException(_ex);
        }
        catch (org.omg.CORBA.TRANSIENT _ex)
        {
            throw new TransientException(_ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE _ex)
        {
            throw new CommException(_ex);
        }

        catch (org.omg.CORBA.NO_RESPONSE _ex)
        {
            throw new NoResponseException(_ex);
        }

        catch (org.omg.CORBA.BAD_OPERATION _ex)
        {
            throw new BadOperationException(_ex);
        }

        catch (org.omg.CORBA.BAD_PARAM _ex)
        {
            throw new BadParamException(_ex);
        }

        catch (org.omg.CORBA.SystemException _ex)
        {
            throw new RemoteException(_ex);
        }

        catch (CLException _ex)
        {
            throw _ex;
        }

        catch (Exception _ex)
        {
            throw new UnknownException(_ex);
        }

        finally
        {
            _exiting(_log);
        }
    }

    public com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData[] getSheetsForSet(long aIDSSetDef, VNodeId anOriginModelID) throws ServerException
    {
        ILogInfo _log = _entering("getSheetsForSet");

        try
        {
            // Unlike getSheetsAndSetsForDB, this call also sends a node id, converted to CORBA
            // form, alongside the set definition id.
            return VBOSetDefDataConvertor.convert(_stub().getSheetsForSet(aIDSSetDef, VNodeIdConvertor.convert(anOriginModelID)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
        {
            throw ServerExceptionConvertor.convert(_ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST _ex)
        {
            throw new ObjectNotExistException(_ex);
        }
        catch (org.omg.CORBA.TRANSIENT _ex)
        {
            throw new TransientException(_ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE _ex)
        {
            throw new CommException(_ex);
        }

        catch (org.omg.CORBA.NO_RESPONSE _ex)
        {
            throw new NoResponseException(_ex);
        }

        catch (org.omg.CORBA.BAD_OPERATION _ex)
        {
            throw new BadOperationException(_ex);
        }

        catch (org.omg.CORBA.BAD_PARAM _ex)
        {
            throw new BadParamException(_ex);
        }

        catch (org.omg.CORBA.SystemException _ex)
        {
            throw new RemoteException(_ex);
        }

        catch (CLException _ex)
        {
            throw _ex;
        }

        catch (Exception _ex)
        {
            throw new UnknownException(_ex);
        }

        finally
        {
            _exiting(_log);
        }
    }

    public com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId[] copyRules(long aDestSetInstance, long aSrcSetInstance, VNodeId[] aMatrixLine) throws ServerException
    {
        ILogInfo _log = _entering("copyRules");

        try
        {
            // The whole node-id array is converted in one call before the request, and the reply
            // array is converted back to core VBOSheetIdRulesId objects. The destination id goes
            // first, matching this method's parameter order.
            return VBOSheetIdRulesIdConvertor.convert(_stub().copyRules(aDestSetInstance, aSrcSetInstance, VNodeIdConvertor.convert(aMatrixLine)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
        {
            throw ServerExceptionConvertor.convert(_ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST _ex)
        {
            throw new ObjectNotExistException(_ex);
        }
        catch (org.omg.CORBA.TRANSIENT _ex)
        {
            throw new TransientException(_ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE _ex)
        {
            throw new CommException(_ex);
        }

        catch (org.omg.CORBA.NO_RESPONSE _ex)
        {
            throw new NoResponseException(_ex);
        }

        catch (org.omg.CORBA.BAD_OPERATION _ex)
        {
            throw new BadOperationException(_ex);
        }

        catch (org.omg.CORBA.BAD_PARAM _ex)
        {
            throw new BadParamException(_ex);
        }

        catch (org.omg.CORBA.SystemException _ex)
        {
            throw new RemoteException(_ex);
        }

        catch (CLException _ex)
        {
            throw _ex;
        }

        catch (Exception _ex)
        {
            throw new UnknownException(_ex);
        }

        finally
        {
            _exiting(_log);
        }
    }

    /**
     * Returns the reference to the IArisComponent specified by the passed name
     */
    public IArisComponentBI getArisComponent(String _aComponentName) throws ServerException
    {
        ILogInfo _log = _entering("getArisComponent");

        try
        {
            // The returned CORBA component reference is wrapped by IArisComponentConvertor, so the
            // caller gets an IArisComponentBI.
            return IArisComponentConvertor.convert(_stub().getArisComponent(_aComponentName));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
        {
            throw ServerExceptionConvertor.convert(_ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST _ex)
        {
            throw new ObjectNotExistException(_ex);
        }
        catch (org.omg.CORBA.TRANSIENT _ex)
        {
            throw new TransientException(_ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE _ex)
        {
            throw new CommException(_ex);
        }

        catch (org.omg.CORBA.NO_RESPONSE _ex)
        {
            throw new NoResponseException(_ex);
        }

        catch (org.omg.CORBA.BAD_OPERATION _ex)
        {
            throw new BadOperationException(_ex);
        }

        catch (org.omg.CORBA.BAD_PARAM _ex)
        {
            throw new BadParamException(_ex);
        }

        catch (org.omg.CORBA.SystemException _ex)
        {
            throw new RemoteException(_ex);
        }

        catch (CLException _ex)
        {
            throw _ex;
        }

        catch (Exception _ex)
        {
            throw new UnknownException(_ex);
        }

        finally
        {
            _exiting(_log);
        }
    }

    /**
     * Returns the version number of the component.
     */
    public int getVersionNr()
    {
        // This method has no ServerException catch and declares no checked exception. The
        // framework exceptions it throws without a throws clause, including the rethrown
        // CLException, must therefore be unchecked, or it would not compile.
        ILogInfo _log = _entering("getVersionNr");

        try
        {
            // The version number is returned exactly as the server sends it.
            return _stub().getVersionNr();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST _ex)
        {
            throw new ObjectNotExistException(_ex);
        }
        catch (org.omg.CORBA.TRANSIENT _ex)
        {
            throw new TransientException(_ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE _ex)
        {
            throw new CommException(_ex);
        }

        catch (org.omg.CORBA.NO_RESPONSE _ex)
        {
            throw new NoResponseException(_ex);
        }

        catch (org.omg.CORBA.BAD_OPERATION _ex)
        {
            throw new BadOperationException(_ex);
        }

        catch (org.omg.CORBA.BAD_PARAM _ex)
        {
            throw new BadParamException(_ex);
        }

        catch (org.omg.CORBA.SystemException _ex)
        {
            throw new RemoteException(_ex);
        }

        catch (CLException _ex)
        {
            throw _ex;
        }

        catch (Exception _ex)
        {
            throw new UnknownException(_ex);
        }

        finally
        {
            _exiting(_log);
        }
    }

    /**
     * Casts the stub that the constructor handed to AAdapter back to IBOMerge; every remote call
     * above goes through here. If the cast fails, the resulting ClassCastException is raised
     * inside the caller's try and wrapped as UnknownException.
     */
    private IBOMerge _stub()
    {
        return (IBOMerge) _getStub();
    }
} // class IBOMergeAdapter
