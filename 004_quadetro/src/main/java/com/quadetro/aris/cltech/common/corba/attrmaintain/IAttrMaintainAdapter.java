/*
 * Client-side adapter that offers the IAttrMaintainBI operations on top of a CORBA IAttrMaintain
 * stub. Every method follows one pattern: open a log entry with _entering, convert core arguments
 * to their CORBA forms with the matching convertors, call the stub, convert the result back, and
 * close the entry with _exiting in a finally block. CORBA user exceptions become their core
 * counterparts. CORBA system exceptions are mapped by kind to framework exceptions, and any other
 * Exception is wrapped as UnknownException. getPrefixInfos also copies its out holder back to the
 * caller.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.PrefixInfoList_tHolderConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttrDatabaseOptionsConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptionsConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SGroupOptionsConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SModelOptionsConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SObjectOptionsConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SPrefixInfoConvertor;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.ServerAttrMaintainExceptionConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException;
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
 * IAttrMaintainConvertor.convert creates one of these for each non-null stub it is given.
 */
public class IAttrMaintainAdapter
    extends
        AAdapter
    implements
        IAttrMaintainBI
{
    /**
     * The stub is handed to the superclass; every remote call below reaches the server through
     * _stub().
     */
    public IAttrMaintainAdapter(IAttrMaintain objRef)
    {
        super(objRef);
    }

    /**
     * Casts the superclass's stub to IAttrMaintain so that the typed remote operations can be
     * called. Each method calls this afresh rather than keeping the stub in a field.
     */
    private IAttrMaintain _stub()
    {
        return (IAttrMaintain) _getStub();
    }

    /**
     * Fetches the prefix information list for the given handle into the caller's holder. Unlike
     * the other operations, it reports server failures as ServerAttrMaintainException and returns
     * its data through infoArr rather than through a return value.
     */
    public void getPrefixInfos(
        long               param_handle,
        PrefixInfoList_tHolder infoArr)
        throws
            ServerAttrMaintainException
    {
        // The ILogInfo returned here is handed to _exiting in the finally block, so every exit
        // path, normal or exceptional, closes the log entry that was opened here.
        final ILogInfo logInfo = _entering("getPrefixInfos");
        
        final long param_handle_local = param_handle;
        // This conversion happens before the try block, so an exception here propagates without
        // mapping and the finally block is never entered. Past this line, infoArr_local is set for
        // the copy-back.
        final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.PrefixInfoList_tHolder infoArr_local = PrefixInfoList_tHolderConvertor.convert(infoArr);
        try
        {
            // The stub fills infoArr_local.value as the out parameter; the caller's infoArr is not
            // touched until the finally block.
            _stub().getPrefixInfos(
                param_handle_local,
                infoArr_local);
        }
        catch (com.quadetro.aris.cltech.common.corba.attrmaintaintypes.ServerAttrMaintainException ex)
        {
            // The CORBA user exception is converted to the core ServerAttrMaintainException
            // declared by this method, so callers do not see the CORBA type.
            throw ServerAttrMaintainExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            // Each specific CORBA system exception maps to its own framework exception, which
            // receives the original exception. These clauses must stay ahead of the
            // SystemException clause, because Java rejects a catch for a subclass placed after a
            // catch for its superclass.
            throw new ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // Any other CORBA system exception is mapped to a generic RemoteException.
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            // Framework exceptions pass through unchanged; without this clause, the Exception
            // clause below would rewrap them as UnknownException.
            throw ex;
        }
        catch (Exception ex)
        {
            // Whatever Exception remains is wrapped as UnknownException, so callers get no
            // Exception types beyond the framework ones and the declared user exception.
            throw new UnknownException(ex);
        }
        finally
        {
            // copy the out parameter back to the caller's holder
            infoArr.value = SPrefixInfoConvertor.convert(infoArr_local.value);
            
            // This runs after the copy-back, on both the normal and the exceptional path, so the
            // log entry closes only after the caller's holder is updated.
            _exiting(logInfo);
        }
    }

    /**
     * Runs attribute maintenance over a whole database, using the given database and attribute
     * options. The server's progress result is returned in its BI form.
     */
    public IAttrMaintainProgressResultBI attrMaintainForDb(
        long                                 param_handle,
        SAttrDatabaseOptions                        dbSetup,
        SAttributeOptions                           attrInfo)
        throws
            ServerException
    {
        final ILogInfo logInfo = _entering("attrMaintainForDb");
        
        // Unlike getPrefixInfos, the argument conversion here sits inside the try block, so an
        // exception from a convertor is mapped by the catch clauses below.
        try
        {
            final long param_handle_local = param_handle;
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttrDatabaseOptions dbSetup_local = SAttrDatabaseOptionsConvertor.convert(dbSetup);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions attrInfo_local = SAttributeOptionsConvertor.convert(attrInfo);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResult retCode_local;
            // The only remote round trip of this method; the handle passes through as a primitive,
            // without conversion.
            retCode_local = _stub().attrMaintainForDb(
                param_handle_local,
                dbSetup_local,
                attrInfo_local);
        
            // Returning from inside the try block still runs the finally block, so _exiting
            // follows the conversion of the progress result.
            return IAttrMaintainProgressResultConvertor.convert(retCode_local);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            // The CORBA ServerException becomes the core ServerException declared by this method.
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // Any CORBA system exception not matched above is mapped to RemoteException.
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            // Closes the log entry on every path, including a successful return.
            _exiting(logInfo);
        }
    }

    /**
     * Same flow as attrMaintainForDb, but it targets the elements identified by param_vsoids
     * instead of a database, and takes no extra options struct.
     */
    public IAttrMaintainProgressResultBI attrMaintainForElements(
        long                               param_handle,
        VSOID                                     param_vsoids[],
        SAttributeOptions                         attrInfo)
        throws
            ServerException
    {
        final ILogInfo logInfo = _entering("attrMaintainForElements");
        
        try
        {
            final long param_handle_local = param_handle;
            // The whole VSOID array is converted in one call, so its null and empty handling is
            // whatever VSOIDConvertor defines.
            final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID param_vsoids_local[] = VSOIDConvertor.convert(param_vsoids);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions attrInfo_local = SAttributeOptionsConvertor.convert(attrInfo);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResult retCode_local;
            retCode_local = _stub().attrMaintainForElements(
                param_handle_local,
                param_vsoids_local,
                attrInfo_local);
        
            return IAttrMaintainProgressResultConvertor.convert(retCode_local);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            // The user exception is converted, not wrapped, so callers catch the core
            // ServerException type directly.
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Runs attribute maintenance on the groups identified by param_vsoids, with group-specific
     * options in groupInfo in addition to the shared attribute options.
     */
    public IAttrMaintainProgressResultBI attrMaintainForGroups(
        long                               param_handle,
        VSOID                                     param_vsoids[],
        SGroupOptions                             groupInfo,
        SAttributeOptions                         attrInfo)
        throws
            ServerException
    {
        final ILogInfo logInfo = _entering("attrMaintainForGroups");
        
        try
        {
            final long param_handle_local = param_handle;
            final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID param_vsoids_local[] = VSOIDConvertor.convert(param_vsoids);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SGroupOptions groupInfo_local = SGroupOptionsConvertor.convert(groupInfo);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions attrInfo_local = SAttributeOptionsConvertor.convert(attrInfo);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResult retCode_local;
            // The arguments reach the stub in declaration order: handle, identifiers, group
            // options, attribute options.
            retCode_local = _stub().attrMaintainForGroups(
                param_handle_local,
                param_vsoids_local,
                groupInfo_local,
                attrInfo_local);
        
            return IAttrMaintainProgressResultConvertor.convert(retCode_local);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Runs attribute maintenance on the models identified by param_vsoids, with model-specific
     * options in modelInfo in addition to the shared attribute options.
     */
    public IAttrMaintainProgressResultBI attrMaintainForModels(
        long                                 param_handle,
        VSOID                                       param_vsoids[],
        SModelOptions                               modelInfo,
        SAttributeOptions                           attrInfo)
        throws
            ServerException
    {
        final ILogInfo logInfo = _entering("attrMaintainForModels");
        
        try
        {
            final long param_handle_local = param_handle;
            final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID param_vsoids_local[] = VSOIDConvertor.convert(param_vsoids);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SModelOptions modelInfo_local = SModelOptionsConvertor.convert(modelInfo);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions attrInfo_local = SAttributeOptionsConvertor.convert(attrInfo);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResult retCode_local;
            retCode_local = _stub().attrMaintainForModels(
                param_handle_local,
                param_vsoids_local,
                modelInfo_local,
                attrInfo_local);
        
            // The progress result is converted back to its BI counterpart before it is returned.
            return IAttrMaintainProgressResultConvertor.convert(retCode_local);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Runs attribute maintenance on the objects identified by param_vsoids, with object-specific
     * options in objectInfo in addition to the shared attribute options.
     */
    public IAttrMaintainProgressResultBI attrMaintainForObjects(
        long                                 param_handle,
        VSOID                                       param_vsoids[],
        SObjectOptions                              objectInfo,
        SAttributeOptions                           attrInfo)
        throws
            ServerException
    {
        final ILogInfo logInfo = _entering("attrMaintainForObjects");
        
        try
        {
            final long param_handle_local = param_handle;
            final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID param_vsoids_local[] = VSOIDConvertor.convert(param_vsoids);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SObjectOptions objectInfo_local = SObjectOptionsConvertor.convert(objectInfo);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions attrInfo_local = SAttributeOptionsConvertor.convert(attrInfo);
            final com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResult retCode_local;
            retCode_local = _stub().attrMaintainForObjects(
                param_handle_local,
                param_vsoids_local,
                objectInfo_local,
                attrInfo_local);
        
            // As in the other maintenance operations, only the converted progress result leaves
            // this method.
            return IAttrMaintainProgressResultConvertor.convert(retCode_local);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the server's interface version number. It declares no user exception, so only the
     * system exception and framework mappings apply.
     */
    public int getVersionNr()
    {
        final ILogInfo logInfo = _entering("getVersionNr");
        
        try
        {
            // The int result is primitive and is returned without a convertor.
            return _stub().getVersionNr();
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            // This method has no throws clause yet rethrows these framework exceptions, which
            // shows they are unchecked exception types.
            throw new ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new RemoteException(ex);
        }
        catch (CLException ex)
        {
            // Framework exceptions are rethrown as they are, rather than wrapped again.
            throw ex;
        }
        catch (Exception ex)
        {
            throw new UnknownException(ex);
        }
        finally
        {
            // Pairs with the _entering call at the start of this method.
            _exiting(logInfo);
        }
    }
}
