/*
 * Wraps a CORBA IBOFreezer stub so that core code can call it through IBOFreezerBI without
 * handling CORBA types. Each method opens a log record with _entering, converts core arguments to
 * their CORBA forms, calls the stub returned by _stub(), converts the result back, and closes the
 * record with _exiting in finally. Failures are mapped in a fixed order. A server-reported
 * ServerException comes first, then specific CORBA system exceptions, then any other
 * SystemException. CLException passes through unchanged, and anything else becomes
 * UnknownException. The adapter keeps no fields of its own; the stub lives in the AAdapter base.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.boimport.VBOItemConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerBI;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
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

public class IBOFreezerAdapter
    extends AAdapter
    implements IBOFreezerBI
{
    /**
     * The stub given here is what _stub() later casts back to IBOFreezer, so every call on this
     * adapter goes to this one CORBA object. IBOFreezerConvertor creates adapters only for
     * non-null stubs.
     */
    public IBOFreezerAdapter(IBOFreezer stub)
    {
        super(stub);
    }

    /**
     * Fetches the initial freeze data for a model OID and turns the CORBA VFreezeInitData into the
     * core type with VFreezeInitDataConvertor. The catch ladder here is repeated in every method
     * below.
     */
    public com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData initializeFreeze(long lModelOID)
        throws ServerException
    {
        // The log record returned here is handed to _exiting in finally, so each call is closed
        // once whether it returns or throws.
        ILogInfo logInfo = _entering("initializeFreeze");
        try
        {
            return VFreezeInitDataConvertor.convert(_stub().initializeFreeze(lModelOID));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            // A failure reported by the server arrives as the CORBA user exception and is mapped
            // to the core ServerException named in the throws clause.
            throw ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            // Java requires these subclass catches to come before SystemException. Each one gets
            // its own framework type, so callers can tell, for example, a missing object from a
            // transient failure.
            throw new ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            // Any CORBA system exception not matched above falls back to RemoteException with the
            // original as cause.
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            // Rethrown unchanged so that framework exceptions raised inside the try are not
            // wrapped a second time by the generic catch below.
            throw e;
        }
        catch(Exception e)
        {
            // Everything else, including a ClassCastException from _stub(), becomes
            // UnknownException carrying the cause.
            throw new UnknownException(e);
        }
        finally
        {
            // Runs after the result or exception is produced, closing the record opened by
            // _entering.
            _exiting(logInfo);
        }
    }

    /**
     * Forwards the model OID to the stub. With no return value, success is signalled only by the
     * absence of an exception, and errors are mapped as in initializeFreeze.
     */
    public void releaseRules(long lModelOID)
        throws ServerException
    {
        ILogInfo logInfo = _entering("releaseRules");
        try
        {
            _stub().releaseRules(lModelOID);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Converts the core VNodeId to CORBA before the call and the returned CORBA VBOItem array back
     * to core items. The model and group OIDs pass through unchanged.
     */
    public VBOItem[] expandGroup(long lModelOID, long lGroupOID, VNodeId groupId)
        throws ServerException
    {
        ILogInfo logInfo = _entering("expandGroup");
        try
        {
            return VBOItemConvertor.convert(_stub().expandGroup(lModelOID, lGroupOID, VNodeIdConvertor.convert(groupId)));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Starts a freeze and returns a core progress handle built by IProgressConvertor from the
     * CORBA IProgress. strImportLog is an in-out holder. Its value is copied into a CORBA
     * StringHolder before the call and copied back in finally. The copy-back runs even when the
     * call throws, so the caller's holder shows whatever the CORBA holder contains at that point.
     */
    public IProgressBI startFreeze(long lModelOID, long lDestFolderOID, com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo freezeInfo, StringHolder strImportLog)
        throws ServerException
    {
        ILogInfo logInfo = _entering("startFreeze");
        // Both conversions sit before the try so that corbaImportLog is in scope in finally. As a
        // consequence, an exception thrown by either conversion is not mapped by the catch ladder.
        VFreezeInfo corbaFreezeInfo = VFreezeInfoConvertor.convert(freezeInfo);
        org.omg.CORBA.StringHolder corbaImportLog = StringHolderConvertor.convert(strImportLog);
        try
        {
            return IProgressConvertor.convert(_stub().startFreeze(lModelOID, lDestFolderOID, corbaFreezeInfo, corbaImportLog));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            // copy the out parameter back to the caller's holder
            strImportLog.value = corbaImportLog.value;
            _exiting(logInfo);
        }
    }

    /**
     * Like startFreeze but without an import log holder. Here the freeze info is converted inside
     * the try, so a conversion failure goes through the same catch ladder as a remote failure.
     */
    public IProgressBI startMiniSim(long lModelOID, long lDestFolderOID, com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo freezeInfo)
        throws ServerException
    {
        ILogInfo logInfo = _entering("startMiniSim");
        try
        {
            return IProgressConvertor.convert(_stub().startMiniSim(lModelOID, lDestFolderOID, VFreezeInfoConvertor.convert(freezeInfo)));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * The stub's boolean is returned directly; a primitive needs no convertor.
     */
    public boolean isServerAbove70()
        throws ServerException
    {
        ILogInfo logInfo = _entering("isServerAbove70");
        try
        {
            return _stub().isServerAbove70();
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the stub's boolean for the given model OID unchanged, with the usual error mapping.
     */
    public boolean isMiniSimPossible(long lModelOID)    
        throws ServerException
    {
        ILogInfo logInfo = _entering("isMiniSimPossible");
        try
        {
            return _stub().isMiniSimPossible(lModelOID);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Inherited by IBOFreezer rather than declared in IBOFreezerOperations. The dispatcher string
     * is passed as is, and the returned CORBA component is wrapped by IArisComponentConvertor.
     */
    public IArisComponentBI getArisComponent(String strDispatcher)
        throws ServerException
    {
        ILogInfo logInfo = _entering("getArisComponent");
        try
        {
            return IArisComponentConvertor.convert(_stub().getArisComponent(strDispatcher));
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * There is no ServerException catch, because the stub's getVersionNr declares none and Java
     * rejects catching a checked exception the try cannot throw. Since this method declares
     * nothing, the framework exceptions thrown below must be unchecked.
     */
    public int getVersionNr()
    {
        ILogInfo logInfo = _entering("getVersionNr");
        try
        {
            return _stub().getVersionNr();
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {
            throw new ObjectNotExistException(e);
        }
        catch(org.omg.CORBA.TRANSIENT e)
        {
            throw new TransientException(e);
        }
        catch(org.omg.CORBA.COMM_FAILURE e)
        {
            throw new CommException(e);
        }
        catch(org.omg.CORBA.NO_RESPONSE e)
        {
            throw new NoResponseException(e);
        }
        catch(org.omg.CORBA.BAD_OPERATION e)
        {
            throw new BadOperationException(e);
        }
        catch(org.omg.CORBA.BAD_PARAM e)
        {
            throw new BadParamException(e);
        }
        catch(org.omg.CORBA.SystemException e)
        {
            throw new RemoteException(e);
        }
        catch(CLException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnknownException(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Casts the object held by AAdapter back to IBOFreezer. The cast relies on the constructor
     * having handed an IBOFreezer to the base.
     */
    private IBOFreezer _stub()
    {
        return (IBOFreezer)_getStub();
    }
}
