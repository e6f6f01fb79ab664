/*
 * Exposes a remote IBOCube CORBA reference through the core IBOCubeBI interface, so callers work
 * only with core value and exception types. Each method follows the same path. _entering opens a
 * log record, and the matching Convertor turns the core arguments into their CORBA forms. The call
 * then goes through _stub(), and the result is converted back. Failures are translated in a fixed
 * order: the IDL ServerException becomes the core ServerException, known CORBA system exceptions
 * become framework exceptions, CLExceptions pass through, and anything else becomes
 * UnknownException. The finally block hands the log record to _exiting whether the call returns or
 * throws.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI;
import com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI;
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Has no fields of its own. The reference given to the constructor goes to the AAdapter base and
 * is read back through _getStub() in _stub(), so each call reaches the stub again and nothing is
 * cached here.
 */
public class IBOCubeAdapter extends AAdapter implements IBOCubeBI
{
    /**
     * konstruktor.<br>
     *
     * @param b objekt, wird an basisklasse weitergegeben
     */
    public IBOCubeAdapter(IBOCube b)
    {
        // The constructor accepts only an IBOCube, and _stub() relies on that when it casts
        // _getStub() back to IBOCube.
        super(b);
    }
    
    /**
     * Fetches ratio node trees by ID but returns an iterator rather than a full array.
     * IBORatioNodeTreeIteratorConvertor wraps the returned remote iterator reference as a core
     * IBORatioNodeTreeIteratorBI. req_id is passed through unchanged, as in every method here
     * except getArisComponent and getVersionNr.
     */
    public IBORatioNodeTreeIteratorBI getIterRatioNodesForIDs(long req_id, com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[] oguids, boolean oFilterPoint, boolean oFilterPlan) throws ServerException
    {
        // The log record must reach _exiting. The finally block guarantees this on a normal return
        // and after every throw below.
        ILogInfo invocationLogInfo = _entering("getIterRatioNodesForIDs");
        try
        {
            // The IDs are converted before the remote call and the result after it, so a fault
            // raised by either convertor reaches the same catch blocks as a remote fault.
            return IBORatioNodeTreeIteratorConvertor.convert(_stub().getIterRatioNodesForIDs(req_id, VBORatioNodeIDConvertor.convert(oguids), oFilterPoint, oFilterPlan));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            // Converts the IDL server exception into the core ServerException this method
            // declares, so callers never see the CORBA type.
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            // These specific CORBA system exceptions must be caught before SystemException, their
            // common base class, because Java rejects a subclass catch placed after its
            // superclass.
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            // Each CORBA system exception is handed to the constructor of its framework
            // counterpart instead of being rethrown as it is.
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            // Any other CORBA system exception, for example MARSHAL or INTERNAL, falls through to
            // this generic RemoteException.
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            // Exceptions already in framework form are rethrown unchanged, so the catch below does
            // not wrap them again as UnknownException.
            throw e;
        }
        catch (Exception e)
        {
            // Catches whatever is left, such as a RuntimeException from a convertor, and wraps it
            // as UnknownException. Errors are not Exceptions, so they are not caught here and pass
            // through.
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }

    /**
     * Uses the same iterator style as getIterRatioNodesForIDs, but selects nodes by VRange values
     * instead of IDs. It takes only the plan filter flag, with no point filter.
     */
    public IBORatioNodeTreeIteratorBI getIterRatioNodesForRanges(long req_id, com.quadetro.aris.cltech.common.core.bocube.VRange[] ranges, boolean oFilterPlan) throws ServerException
    {
        ILogInfo invocationLogInfo = _entering("getIterRatioNodesForRanges");
        try
        {
            // VRangeConvertor turns the core ranges into their CORBA form before the call, and the
            // iterator reference is wrapped afterwards.
            return IBORatioNodeTreeIteratorConvertor.convert(_stub().getIterRatioNodesForRanges(req_id, VRangeConvertor.convert(ranges), oFilterPlan));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }

    /**
     * Array counterpart of getIterRatioNodesForIDs. It sends the same IDs and both filter flags,
     * but the whole result comes back in one reply and VBORatioNodeTreeConvertor converts it into
     * core VBORatioNodeTree values.
     */
    public com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] getRatioNodesForIDs(long req_id, com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[] oguids, boolean oFilterPoint, boolean oFilterPlan) throws ServerException
    {
        ILogInfo invocationLogInfo = _entering("getRatioNodesForIDs");
        try
        {
            // The converted array is returned directly, with no further checks on its length or
            // contents.
            return VBORatioNodeTreeConvertor.convert(_stub().getRatioNodesForIDs(req_id, VBORatioNodeIDConvertor.convert(oguids), oFilterPoint, oFilterPlan));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }

    /**
     * Array counterpart of getIterRatioNodesForRanges. It takes the same ranges and plan flag and
     * returns all trees at once instead of an iterator.
     */
    public com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] getRatioNodesForRanges(long req_id, com.quadetro.aris.cltech.common.core.bocube.VRange[] ranges, boolean oFilterPlan) throws ServerException
    {
        ILogInfo invocationLogInfo = _entering("getRatioNodesForRanges");
        try
        {
            return VBORatioNodeTreeConvertor.convert(_stub().getRatioNodesForRanges(req_id, VRangeConvertor.convert(ranges), oFilterPlan));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }

    /**
     * mess- und rechenwerte
     */
    public com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[] getKPIDefinitions(long req_id) throws ServerException
    {
        // Needs only the request id. VBOKPIDefinitionConvertor converts the returned definitions
        // from their CORBA form.
        ILogInfo invocationLogInfo = _entering("getKPIDefinitions");
        try
        {
            return VBOKPIDefinitionConvertor.convert(_stub().getKPIDefinitions(req_id));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }
    
    /**
     * wertformate
     */
    public com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[] getValueFormats(long req_id) throws ServerException
    {
        // getValueFormats and getValueFormatsEx differ only in the remote operation they call and
        // in the convertor and element type of the result. Their error handling is identical.
        ILogInfo invocationLogInfo = _entering("getValueFormats");
        try
        {
            return VBOValueFormatConvertor.convert(_stub().getValueFormats(req_id));            
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }
    
    /**
     * wertformate
     */
    public com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[] getValueFormatsEx(long req_id) throws ServerException
    {
        // Returns VBOValueFormatEx elements through VBOValueFormatExConvertor. Nothing in this
        // method links this list to the one from getValueFormats.
        ILogInfo invocationLogInfo = _entering("getValueFormatsEx");
        try
        {
            return VBOValueFormatExConvertor.convert(_stub().getValueFormatsEx(req_id));            
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }

    /**
     * Sends the given ratio nodes in oudsPath to the remote saveRatioNodeValues operation and
     * returns the VNodeId values it answers with.
     */
    public VNodeId[] saveRatioNodeValues(long req_id, com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[] oudsPath) throws ServerException
    {
        ILogInfo invocationLogInfo = _entering("saveRatioNodeValues");
        try
        {
            // VBORatioNodeConvertor converts the nodes on the way out. VNodeIdConvertor, the same
            // convertor syncSavePoints and setSyncState use in the opposite direction, converts
            // the result back.
            return VNodeIdConvertor.convert(_stub().saveRatioNodeValues(req_id, VBORatioNodeConvertor.convert(oudsPath)));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }

    /**
     * Returns the sheets as core VBOSheet values, converted by VBOSheetConvertor from the stub's
     * reply.
     */
    public com.quadetro.aris.cltech.common.core.bocube.VBOSheet[] getSheets(long req_id) throws ServerException
    {
        ILogInfo invocationLogInfo = _entering("getSheets");
        try
        {
            return VBOSheetConvertor.convert(_stub().getSheets(req_id));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }

    /**
     * Returns nothing. The VNodeId array is converted and sent, and the only sign of success is
     * that no exception is thrown.
     */
    public void syncSavePoints(long req_id, VNodeId[] oxids) throws ServerException
    {
        ILogInfo invocationLogInfo = _entering("syncSavePoints");
        try
        {
            // Unlike the reading methods, this one has no return value to convert, so
            // VNodeIdConvertor is applied only to the argument.
            _stub().syncSavePoints(req_id, VNodeIdConvertor.convert(oxids));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }

    /**
     * Returns the remote sync states as core VBOSheetSyncState values. setSyncState below writes a
     * state for a single VNodeId.
     */
    public com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[] getSyncStates(long req_id) throws ServerException
    {
        ILogInfo invocationLogInfo = _entering("getSyncStates");
        try
        {
            return VBOSheetSyncStateConvertor.convert(_stub().getSyncStates(req_id));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }

    /**
     * Sends one VNodeId together with the oSaved flag. Because oxid is a single value and not an
     * array, VNodeIdConvertor's single-object overload is the one called here.
     */
    public void setSyncState(long req_id, VNodeId oxid, boolean oSaved) throws ServerException
    {
        ILogInfo invocationLogInfo = _entering("setSyncState");
        try
        {
            _stub().setSyncState(req_id, VNodeIdConvertor.convert(oxid), oSaved);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }

    /**
     * component-lookup
     */
    public IArisComponentBI getArisComponent(String oName) throws ServerException
    {
        // The only method here without a request id. It looks up a component by oName and wraps
        // the returned reference with IArisComponentConvertor, so the caller receives an
        // IArisComponentBI.
        ILogInfo invocationLogInfo = _entering("getArisComponent");
        try
        {
            return IArisComponentConvertor.convert(_stub().getArisComponent(oName));
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException serverexception)
        {
            throw ServerExceptionConvertor.convert(serverexception);
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }

    /**
     * version
     */
    public int getVersionNr()
    {
        // Has no ServerException catch and no throws clause, yet the framework exceptions below
        // still leave it. Java allows this only because they are unchecked exceptions.
        ILogInfo invocationLogInfo = _entering("getVersionNr");
        try
        {
            // The stub returns a primitive int, so no convertor is involved.
            return _stub().getVersionNr();
        }
        catch (OBJECT_NOT_EXIST aobjectnotexist)
        {
            throw new ObjectNotExistException(aobjectnotexist);
        }
        catch (TRANSIENT atransient)
        {
            throw new TransientException(atransient);
        }
        catch (COMM_FAILURE acommfailure)
        {
            throw new CommException(acommfailure);
        }
        catch (NO_RESPONSE anoresponse)
        {
            throw new NoResponseException(anoresponse);
        }
        catch (BAD_OPERATION abadoperation)
        {
            throw new BadOperationException(abadoperation);
        }
        catch (BAD_PARAM abadparam)
        {
            throw new BadParamException(abadparam);
        }
        catch (SystemException e)
        {
            throw new RemoteException(e);
        }
        catch (CLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(invocationLogInfo);
        }
    }

    /**
     * Casts the reference kept by the base back to IBOCube. The cast holds because the constructor
     * accepts only an IBOCube.
     */
    private IBOCube _stub()
    {
        return (IBOCube)_getStub();
    }
}
