/*
 * Exposes the remote ISOADesignerComponent through the client-side ISOADesignerComponentBI
 * interface, so callers work only with core-package types. Each public method follows one
 * sequence: start a log entry with _entering, fetch the stub and key from the AAdapter base,
 * convert core arguments to ejb types, call the remote method and convert the result back.
 * ServerException and SOAIdlException from the remote side map to core counterparts through their
 * convertors, and RemoteException goes through _createCLException. Each finally block hands that
 * entry to _exiting on both the return path and every throw path.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI;
import com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * The BI methods mirror the remote ones but omit the leading String key parameter. Each method
 * here supplies the key from _getKey(), so callers never handle it.
 */
public class ISOADesignerComponentAdapter extends AAdapter implements ISOADesignerComponentBI
{
    /**
     * Passes the key and remote stub to the AAdapter base. ISOADesignerComponentConvertor calls
     * this constructor with the key and stub taken from a StubHolder when no user-defined
     * convertor is registered.
     */
    public ISOADesignerComponentAdapter(String key, ISOADesignerComponent component)
    {
        super(key, component);
    }
    /**
     * Converts the core VNodeId to the ejb type with VNodeIdConvertor and asks the remote
     * component for matching service types. It then converts the returned ejb SOAObjectData array
     * into core SOAObjectData.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getMatchingServiceTypesForFunction(long id, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId node)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException
    {
        // The method name passed here labels this call. The returned ILogInfo is kept so the
        // finally block can hand the same object to _exiting.
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getMatchingServiceTypesForFunction");
        try
        {
            // The stub is fetched on every call rather than cached in a field; _stub only casts
            // what the base class holds.
            ISOADesignerComponent stub = _stub();
            // The key is the first argument of every remote method and is not part of the BI
            // signature.
            String key = _getKey();
            return
                    SOAObjectDataConvertor.convert(
                    stub.getMatchingServiceTypesForFunction(key, id,
                                                            VNodeIdConvertor.convert(node)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            // Maps the ejb-package ServerException from the remote side to the core-package
            // ServerException declared in this method's throws clause.
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (SOAIdlException ex)
        {
            // Unqualified, SOAIdlException resolves to the ejb class in this package. It is
            // rethrown as the core SOAIdlException so no ejb exception type reaches callers.
            throw SOAIdlExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            // RemoteException is not in the throws clause, so it is replaced by the framework
            // exception. getVersionNr below throws this same result without declaring any checked
            // exception, so _createCLException must return an unchecked exception.
            throw _createCLException(ex);
        }
        finally
        {
            // Runs whether the remote call returns or a catch block throws, so every _entering is
            // matched by an _exiting.
            _exiting(_logInfo);
        }
    }

    /**
     * Same flow as the single-node lookup, but the whole VNodeId array is converted in one call to
     * the array overload of VNodeIdConvertor.convert.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getMatchingServiceTypesForCapabilites(long id, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] vNodeId)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getMatchingServiceTypesForCapabilites");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    SOAObjectDataConvertor.convert(
                    stub.getMatchingServiceTypesForCapabilites(key, id,
                                                               VNodeIdConvertor.convert(vNodeId)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (SOAIdlException ex)
        {
            throw SOAIdlExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * The two booleans are forwarded to the remote call unchanged and in the same order; only the
     * node needs conversion.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getMatchingSoftwareServicesForFunction(long id, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId node, boolean option1, boolean option2)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getMatchingSoftwareServicesForFunction");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    SOAObjectDataConvertor.convert(
                    stub.getMatchingSoftwareServicesForFunction(key, id,
                                                                VNodeIdConvertor.convert(node),
                                                                option1, option2));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (SOAIdlException ex)
        {
            throw SOAIdlExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Array counterpart of getMatchingSoftwareServicesForFunction. It takes no boolean options,
     * matching the remote signature.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getMatchingSoftwareServicesForCapabilities(long id, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] vNodeId)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getMatchingSoftwareServicesForCapabilities");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    SOAObjectDataConvertor.convert(
                    stub.getMatchingSoftwareServicesForCapabilities(key, id,
                                                                    VNodeIdConvertor.convert(vNodeId)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (SOAIdlException ex)
        {
            throw SOAIdlExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Takes no node at all: the long id, both ints and the boolean pass straight through, so only
     * the result array needs conversion.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getTopLevelServices(long id, int value1, int value2, boolean option)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getTopLevelServices");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    SOAObjectDataConvertor.convert(
                    stub.getTopLevelServices(key, id, value1,
                                             value2, option));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (SOAIdlException ex)
        {
            throw SOAIdlExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * The result goes through SoaTypeDataConvertor rather than SOAObjectDataConvertor because the
     * remote call returns SoaTypeData elements.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeData[] getTypeData(long id, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId node)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getTypeData");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    SoaTypeDataConvertor.convert(
                    stub.getTypeData(key, id,
                                     VNodeIdConvertor.convert(node)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (SOAIdlException ex)
        {
            throw SOAIdlExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * PortTypeConvertor turns the remote PortType array into core PortType values; exception
     * handling matches the other queries.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.PortType[] getPortTypeData(long id, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId node)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getPortTypeData");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    PortTypeConvertor.convert(
                    stub.getPortTypeData(key, id,
                                         VNodeIdConvertor.convert(node)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (SOAIdlException ex)
        {
            throw SOAIdlExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Only the result is converted; id and value are primitives and reach the remote call as
     * given.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getAllObjects(long id, int value)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getAllObjects");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    SOAObjectDataConvertor.convert(
                    stub.getAllObjects(key, id,
                                       value));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (SOAIdlException ex)
        {
            throw SOAIdlExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Conversion runs both ways on the same type here. The core SOAObjectData argument is turned
     * into its ejb form before the call, and the returned ejb array is turned back into core
     * objects. The int types array needs no conversion and is passed as the same array reference.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData[] getAssociatedElements(long id, com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData soaObjectData, int types[], int value, boolean option1, boolean option2)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getAssociatedElements");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    SOAObjectDataConvertor.convert(
                    stub.getAssociatedElements(key, id,
                                               SOAObjectDataConvertor.convert(soaObjectData),
                                               types, value, option1,
                                               option2));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (SOAIdlException ex)
        {
            throw SOAIdlExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Returns a single object rather than an array, using the scalar overload of
     * SOAObjectDataConvertor.convert.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData getSOAObjectData(long id, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId node)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getSOAObjectData");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    SOAObjectDataConvertor.convert(
                    stub.getSOAObjectData(key, id,
                                          VNodeIdConvertor.convert(node)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (SOAIdlException ex)
        {
            throw SOAIdlExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * The remote occurrenceInfo array is converted with occurrenceInfoConvertor; the node is
     * converted as in the other single-node queries.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo[] getOccuringModels(long id, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId node)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getOccuringModels");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    occurrenceInfoConvertor.convert(
                            stub.getOccuringModels(key, id,
                                                   VNodeIdConvertor.convert(node)));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (SOAIdlException ex)
        {
            throw SOAIdlExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * The remote delete returns a StubHolder, which IDeleteServiceResultConvertor turns into an
     * IDeleteServiceResultBI. The four booleans are forwarded in the same positions.
     */
    public IDeleteServiceResultBI deleteServiceTypes(long id, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] vNodeIds, boolean option1, boolean option2, boolean option3, boolean option4)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("deleteServiceTypes");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    IDeleteServiceResultConvertor.convert(
                    stub.deleteServiceTypes(key, id,
                                            VNodeIdConvertor.convert(vNodeIds),
                                            option1, option2, option3,
                                            option4));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            // The delete methods have only two catches because the remote delete signatures do not
            // declare SOAIdlException. The throws clause here lists only the core ServerException.
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Same shape as deleteServiceTypes but calls the remote deleteSoftwareServiceTypes; the option
     * flags keep their positions.
     */
    public IDeleteServiceResultBI deleteSoftwareServiceTypes(long id, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] vNodeIds, boolean option1, boolean option2, boolean option3, boolean option4)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("deleteSoftwareServiceTypes");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    IDeleteServiceResultConvertor.convert(
                    stub.deleteSoftwareServiceTypes(key, id,
                                                    VNodeIdConvertor.convert(vNodeIds),
                                                    option1, option2,
                                                    option3, option4));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Takes three option flags instead of four. The result passes through the same
     * IDeleteServiceResultConvertor as the other deletes.
     */
    public IDeleteServiceResultBI deleteComponents(long id, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] vNodeIds, boolean option1, boolean option2, boolean option3)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("deleteComponents");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    IDeleteServiceResultConvertor.convert(
                    stub.deleteComponents(key, id,
                                          VNodeIdConvertor.convert(vNodeIds),
                                          option1, option2,
                                          option3));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * ISOADesignerComponent does not declare getArisComponent itself; the stub inherits it through
     * IArisWebComponent. The remote result goes through IArisComponentConvertor to become an
     * IArisComponentBI.
     */
    public IArisComponentBI getArisComponent(String name)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getArisComponent");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    IArisComponentConvertor.convert(
                    stub.getArisComponent(key, name));
        }
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Returns the remote int as is. The only checked exception caught is RemoteException, which is
     * rethrown in unchecked form, so this method needs no throws clause.
     */
    public int getVersionNr()
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getVersionNr");
        try
        {
            ISOADesignerComponent stub = _stub();
            String key = _getKey();
            return
                    stub.getVersionNr(key);
        }
        catch (RemoteException ex)
        {
            throw _createCLException(ex);
        }
        finally
        {
            _exiting(_logInfo);
        }
    }

    /**
     * Casts the base-class stub to ISOADesignerComponent. A stub of another type would fail here
     * with ClassCastException before any remote call is made.
     */
    private ISOADesignerComponent _stub()
    {
        return (ISOADesignerComponent)_getStub();
    }
}
