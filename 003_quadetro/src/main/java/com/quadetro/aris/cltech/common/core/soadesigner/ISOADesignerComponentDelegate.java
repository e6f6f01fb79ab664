/*
 * Forwards every SOA designer component call to the object held by the ADelegate base without
 * changing arguments, results or exceptions. The constructor passes the key, the wrapped adapter
 * and the debug flag to the base. Each interface method calls _delegate(), which casts
 * _getDelegate() to ISOADesignerComponentBI, and returns its result directly, so no value is
 * cached or transformed here. The query methods declare both ServerException and SOAIdlException,
 * the delete and component methods only ServerException, and getVersionNr none. The _get methods
 * return fixed names for the interface, the provider class and the lookup entry.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ISOADesignerComponentDelegate extends ADelegate implements ISOADesignerComponentBI
{
    public ISOADesignerComponentDelegate(String key, ISOADesignerComponentBI adapter, boolean isDebug) {
        super(key, adapter, isDebug);
    }

    /**
     * sessionId and uid are forwarded in declared order; either checked exception from the wrapped
     * object propagates untouched.
     */
    public SOAObjectData[] getMatchingServiceTypesForFunction(long sessionId, VNodeId uid)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {
        return _delegate().getMatchingServiceTypesForFunction(sessionId, uid);
    }

    /**
     * The capaUids array reference is passed on as is, not copied, and the result array is
     * returned without copying either.
     */
    public SOAObjectData[] getMatchingServiceTypesForCapabilites(long sessionId, VNodeId[] capaUids)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {
        return _delegate().getMatchingServiceTypesForCapabilites(sessionId, capaUids);
    }

    /**
     * The two booleans are positional, so swapping serviceTypes and withConsolidisedSysTypes would
     * still compile but hand the wrapped object the wrong flags.
     */
    public SOAObjectData[] getMatchingSoftwareServicesForFunction(long sessionId, VNodeId uid, boolean serviceTypes,
                                                                  boolean withConsolidisedSysTypes)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {
        return _delegate().getMatchingSoftwareServicesForFunction(sessionId, uid, serviceTypes,
                withConsolidisedSysTypes);
    }

    /**
     * Unlike the function variant above, this takes no flags; only the session and the capability
     * ids are forwarded.
     */
    public SOAObjectData[] getMatchingSoftwareServicesForCapabilities(long sessionId, VNodeId[] capaUids)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {
        return _delegate().getMatchingSoftwareServicesForCapabilities(sessionId, capaUids);
    }

    /**
     * objectType and groupType are both int, so their order is checked by nothing but this line;
     * it matches the declared parameter order.
     */
    public SOAObjectData[] getTopLevelServices(long sessionId, int objectType, int groupType,
                                               boolean withConsolidisedSystemTypes)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {
        return _delegate().getTopLevelServices(sessionId, objectType, groupType, withConsolidisedSystemTypes);
    }

    /**
     * Whatever array the wrapped object yields, including null or an empty array, is returned as
     * is.
     */
    public SoaTypeData[] getTypeData(long sessionId, VNodeId serviceTypeUid)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {
        return _delegate().getTypeData(sessionId, serviceTypeUid);
    }

    /**
     * Each call reaches the wrapped object again, since no result is kept here.
     */
    public PortType[] getPortTypeData(long sessionId, VNodeId uid)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {
        return _delegate().getPortTypeData(sessionId, uid);
    }

    public SOAObjectData[] getAllObjects(long sessionId, int objectType)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {
        return _delegate().getAllObjects(sessionId, objectType);
    }

    /**
     * All six arguments are forwarded in declared order; objectData and the types array are passed
     * by reference, without copies.
     */
    public SOAObjectData[] getAssociatedElements(long sessionId, SOAObjectData objectData, int[] types, int axxoType,
                                                 boolean status, boolean withConsolidisedSystemTypes)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {
        return _delegate().getAssociatedElements(sessionId, objectData, types, axxoType, status,
                withConsolidisedSystemTypes);
    }

    public SOAObjectData getSOAObjectData(long sessionId, VNodeId uid)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {
        return _delegate().getSOAObjectData(sessionId, uid);
    }

    public occurrenceInfo[] getOccuringModels(long sessionId, VNodeId objectId)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException, com.quadetro.aris.cltech.common.core.soadesigner.SOAIdlException {
        return _delegate().getOccuringModels(sessionId, objectId);
    }

    /**
     * The IDeleteServiceResultBI returned is the wrapped object's own result; it is not wrapped
     * again through IDeleteServiceResultFactory here. Only ServerException is declared, so the
     * query methods' SOAIdlException cannot arise from this call as a checked exception.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI deleteServiceTypes(long sessionId,
                                                                                                       VNodeId[] uid,
                                                                                                       boolean deleteOcc,
                                                                                                       boolean forceDeletion,
                                                                                                       boolean deleteWebServices,
                                                                                                       boolean includeSystemServices)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        // The four booleans are forwarded positionally, so deleteOcc, forceDeletion,
        // deleteWebServices and includeSystemServices must keep this order.
        return _delegate().deleteServiceTypes(sessionId, uid, deleteOcc, forceDeletion, deleteWebServices,
                includeSystemServices);
    }

    /**
     * This has the same shape as deleteServiceTypes, but the last flag is includeSysRefs; result
     * and exception handling are identical.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI deleteSoftwareServiceTypes(long sessionId,
                                                                                                               VNodeId[] uid,
                                                                                                               boolean deleteOcc,
                                                                                                               boolean forceDeletion,
                                                                                                               boolean deleteWebServices,
                                                                                                               boolean includeSysRefs)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        return _delegate().deleteSoftwareServiceTypes(sessionId, uid, deleteOcc, forceDeletion, deleteWebServices,
                includeSysRefs);
    }

    /**
     * Takes three flags rather than four; the result object comes back from the wrapped object
     * unchanged.
     */
    public com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI deleteComponents(long sessionId,
                                                                                                     VNodeId[] uid,
                                                                                                     boolean deleteOccurrences,
                                                                                                     boolean deleteNwObjects,
                                                                                                     boolean deleteRefObjects)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        return _delegate().deleteComponents(sessionId, uid, deleteOccurrences, deleteNwObjects, deleteRefObjects);
    }

    /**
     * Here sessionId is a String, while every other method in this class takes a long.
     */
    public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent(String sessionId)
            throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
        return _delegate().getArisComponent(sessionId);
    }

    /**
     * No checked exception is declared, so a failure in the wrapped object can surface only as an
     * unchecked exception.
     */
    public int getVersionNr() {
        return _delegate().getVersionNr();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI";
    }

    public String _getProvider()
    {
        // Must match the fully qualified name of ISOADesignerComponentProvider; a literal does not
        // follow a rename of that class.
        return "com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/soadesigner.ISOADesignerComponentBean";
    }

    private com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI _delegate()
    {
        // A wrapped object that does not implement ISOADesignerComponentBI makes every forwarding
        // call fail here with ClassCastException.
        return (com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI) _getDelegate();
    }
}
