/*
 * Serves the SOA designer CORBA interface by forwarding each operation to a framework delegate
 * cast to ISOADesignerComponentBI. Incoming CORBA values (VNodeId, SOAObjectData) are turned into
 * core types by the matching convertor classes. The delegate method of the same name is then
 * called, and its result is converted back to the CORBA type. Core ServerException and
 * SOAIdlException are rethrown as their CORBA counterparts. Each operation obtains an ILogInfo
 * from _entering and hands it to _exiting in a finally block, so the pair is closed on both normal
 * return and exception.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * The implementation given to the constructor must implement ISOADesignerComponentBI, otherwise
 * the cast in _delegate fails with a ClassCastException the first time any operation runs.
 */
public class ISOADesignerComponentServant extends AServant implements ISOADesignerComponentOperations {

    /**
     * No type check happens here; the delegate is only stored by AServant, so a wrong delegate
     * type shows up only when an operation is invoked.
     */
    public ISOADesignerComponentServant(IDelegate implementation) {
        super(implementation);
    }

    @Override
    public SOAObjectData[] getMatchingServiceTypesForFunction(long sessionHandle, VNodeId functionId) throws ServerException,
            SOAIdlException {
        // The name passed to _entering matches the operation name, and the returned token must
        // reach _exiting, which the finally block below guarantees.
        ILogInfo logInfo = _entering("getMatchingServiceTypesForFunction");
        try {
            // The CORBA node id is converted to the core id before the delegate call, and the
            // returned core array is converted element type by element type through
            // SOAObjectDataConvertor.
            return SOAObjectDataConvertor.convert(_delegate()
                    .getMatchingServiceTypesForFunction(sessionHandle, VNodeIdConvertor.convert(functionId)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException e) {
            // Converting SOAIdlException keeps the thrown type within the CORBA signature, which
            // declares only ServerException and SOAIdlException.
            throw SOAIdlExceptionConvertor.convert(e);
        } finally {
            // Runs after the return value has been computed or after a converted exception has
            // been thrown, so every _entering is paired with exactly one _exiting.
            _exiting(logInfo);
        }
    }

    @Override
    public SOAObjectData[] getMatchingServiceTypesForCapabilites(long sessionHandle, VNodeId[] capabilities) throws ServerException,
            SOAIdlException {
        ILogInfo logInfo = _entering("getMatchingServiceTypesForCapabilites");
        try {
            // The whole capabilities array is converted in one call, so the delegate receives core
            // ids in the same order as the caller sent them.
            return SOAObjectDataConvertor.convert(_delegate()
                    .getMatchingServiceTypesForCapabilites(sessionHandle, VNodeIdConvertor.convert(capabilities)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException e) {
            throw SOAIdlExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public SOAObjectData[] getMatchingSoftwareServicesForFunction(long handle, VNodeId functionId, boolean bIncludeSub,
            boolean bIncludeInherited) throws ServerException, SOAIdlException {
        ILogInfo logInfo = _entering("getMatchingSoftwareServicesForFunction");
        try {
            // The two boolean flags go to the delegate unchanged; only the function id needs
            // conversion.
            return SOAObjectDataConvertor.convert(_delegate().getMatchingSoftwareServicesForFunction(handle,
                    VNodeIdConvertor.convert(functionId), bIncludeSub, bIncludeInherited));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException e) {
            throw SOAIdlExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public SOAObjectData[] getMatchingSoftwareServicesForCapabilities(long sessionHandle, VNodeId[] capabilities) throws ServerException,
            SOAIdlException {
        ILogInfo logInfo = _entering("getMatchingSoftwareServicesForCapabilities");
        try {
            return SOAObjectDataConvertor.convert(_delegate()
                    .getMatchingSoftwareServicesForCapabilities(sessionHandle, VNodeIdConvertor.convert(capabilities)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException e) {
            throw SOAIdlExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public SOAObjectData[] getTopLevelServices(long sessionHandle, int soaTypeId, int oclassId, boolean includeOccurrences)
            throws ServerException, SOAIdlException {
        ILogInfo logInfo = _entering("getTopLevelServices");
        try {
            // All arguments are primitives, so nothing is converted on the way in; only the result
            // array is converted back.
            return SOAObjectDataConvertor.convert(_delegate().getTopLevelServices(sessionHandle, soaTypeId, oclassId, includeOccurrences));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException e) {
            throw SOAIdlExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public SoaTypeData[] getTypeData(long handle, VNodeId typeId) throws ServerException, SOAIdlException {
        ILogInfo logInfo = _entering("getTypeData");
        try {
            // Uses SoaTypeDataConvertor instead of SOAObjectDataConvertor because the delegate
            // returns type descriptions rather than object data.
            return SoaTypeDataConvertor.convert(_delegate().getTypeData(handle, VNodeIdConvertor.convert(typeId)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException e) {
            throw SOAIdlExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public PortType[] getPortTypeData(long handle, VNodeId portTypeId) throws ServerException, SOAIdlException {
        ILogInfo logInfo = _entering("getPortTypeData");
        try {
            // PortTypeConvertor converts the delegate's port type array into the CORBA PortType
            // array.
            return PortTypeConvertor.convert(_delegate().getPortTypeData(handle, VNodeIdConvertor.convert(portTypeId)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException e) {
            throw SOAIdlExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public SOAObjectData[] getAllObjects(long sessionHandle, int type) throws ServerException, SOAIdlException {
        ILogInfo logInfo = _entering("getAllObjects");
        try {
            // The int type selector is passed unchanged to the delegate.
            return SOAObjectDataConvertor.convert(_delegate().getAllObjects(sessionHandle, type));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException e) {
            throw SOAIdlExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public SOAObjectData[] getAssociatedElements(long sessionHandle, SOAObjectData element, int[] assocTypes, int limit, boolean addInheritedServices,
            boolean addInheritedProvidedServices) throws ServerException, SOAIdlException {
        ILogInfo logInfo = _entering("getAssociatedElements");
        try {
            // SOAObjectDataConvertor is used in both directions here: first to turn the CORBA
            // element into a core element, then to turn the core result array back. assocTypes and
            // limit are passed unchanged.
            return SOAObjectDataConvertor.convert(_delegate().getAssociatedElements(sessionHandle, SOAObjectDataConvertor.convert(element),
                    assocTypes, limit, addInheritedServices, addInheritedProvidedServices));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException e) {
            throw SOAIdlExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public SOAObjectData getSOAObjectData(long sessionHandle, VNodeId objectId) throws ServerException, SOAIdlException {
        ILogInfo logInfo = _entering("getSOAObjectData");
        try {
            // Unlike the other lookups, this returns a single object, so the single-value
            // convertor overload is used.
            return SOAObjectDataConvertor.convert(_delegate().getSOAObjectData(sessionHandle, VNodeIdConvertor.convert(objectId)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException e) {
            throw SOAIdlExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public occurrenceInfo[] getOccuringModels(long sessionHandle, VNodeId objectId) throws ServerException, SOAIdlException {
        ILogInfo logInfo = _entering("getOccuringModels");
        try {
            // Occurrence records are converted by occurrenceInfoConvertor; the object id is
            // converted the same way as elsewhere.
            return occurrenceInfoConvertor.convert(_delegate().getOccuringModels(sessionHandle, VNodeIdConvertor.convert(objectId)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } catch (com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException e) {
            throw SOAIdlExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public IDeleteServiceResult deleteServiceTypes(long sessionHandle, VNodeId[] serviceId, boolean cascade, boolean cascadeSub,
            boolean deleteSeparateServices, boolean simulate) throws ServerException {
        ILogInfo logInfo = _entering("deleteServiceTypes");
        try {
            // Only ServerException is caught, matching the CORBA signature, which declares no
            // SOAIdlException for delete operations. The simulate flag is forwarded unchanged
            // along with the cascade options.
            return IDeleteServiceResultConvertor.convert(_delegate().deleteServiceTypes(sessionHandle, VNodeIdConvertor.convert(serviceId),
                    cascade, cascadeSub, deleteSeparateServices, simulate));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public IDeleteServiceResult deleteSoftwareServiceTypes(long sessionHandle, VNodeId[] serviceId, boolean cascade, boolean cascadeSub,
            boolean deleteSeparateServices, boolean simulate) throws ServerException {
        ILogInfo logInfo = _entering("deleteSoftwareServiceTypes");
        try {
            // Same pattern as deleteServiceTypes, but it calls the delegate's software service
            // variant with the same flags.
            return IDeleteServiceResultConvertor.convert(_delegate().deleteSoftwareServiceTypes(sessionHandle,
                    VNodeIdConvertor.convert(serviceId), cascade, cascadeSub, deleteSeparateServices, simulate));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public IDeleteServiceResult deleteComponents(long sessionHandle, VNodeId[] objectId, boolean providingServices, boolean cascadeOperations,
            boolean deleteSeparateServices) throws ServerException {
        ILogInfo logInfo = _entering("deleteComponents");
        try {
            // The three boolean options are forwarded unchanged; the result uses the same
            // IDeleteServiceResultConvertor as the other delete operations.
            return IDeleteServiceResultConvertor.convert(_delegate().deleteComponents(sessionHandle, VNodeIdConvertor.convert(objectId),
                    providingServices, cascadeOperations, deleteSeparateServices));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public IArisComponent getArisComponent(String namespaceURI) throws ServerException {
        ILogInfo logInfo = _entering("getArisComponent");
        try {
            // The namespace string needs no conversion; only the returned component is converted
            // through IArisComponentConvertor.
            return IArisComponentConvertor.convert(_delegate().getArisComponent(namespaceURI));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public int getVersionNr() {
        ILogInfo logInfo = _entering("getVersionNr");
        // There is no catch block because this operation declares no exceptions; the try exists
        // only so _exiting runs after the delegate call.
        try {
            return _delegate().getVersionNr();
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the fully qualified name of the CORBA interface this servant implements.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.soadesigner.ISOADesignerComponent";
    }

    /**
     * The cast is repeated on every call, so a delegate swapped in AServant is picked up by the
     * next operation.
     */
    private ISOADesignerComponentBI _delegate() {
        return (ISOADesignerComponentBI) _getDelegate();
    }

}
