package com.quadetro.aris.client.serverproxy.soadesigner;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData;
import com.quadetro.aris.cltech.common.core.soadesigner.occurrenceInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceSearchOptions;

import java.util.List;

/**
 * Interface für die Zugriffe auf den SOA-Designer im Server.
 */
public interface ISOADesignerProxy {

    /**
     * Returns the port type data of the given node. Errors arrive as SOADesignerProxyExcpetion.
     */
    SoaPortTypeClient[] getPortTypeData(IDatabaseContext ctx, INodeId node)
            throws SOADesignerProxyExcpetion;

    /**
     * Returns the type data hierarchy of the node. Both proxy and SOA exceptions can reach the
     * caller.
     */
    SoaTypeDataHierarchy getTypeData(IDatabaseContext ctx, INodeId node)
            throws SOADesignerProxyExcpetion, SOAException;

    /**
     * Lädt alle Objekte im Umfeld der SOA-Objekte.
     * @param ctx DataBaseContext
     * @param iTyp Typ der SOA-Objekte
     * @throws SOAException Exception von Soa-Proxy
     * @return Liste der SOA-Objekte
     */
    SOAObjectData[] getAllObjects(IDatabaseContext ctx, int iTyp)
            throws SOAException;

    /**
     * Gibt alle assoziierten Objekte zu einem SOA-Objekt zurück (z. B.: SWService zu SWT).
     * @param ctx DatabaseContext
     * @param parent Objekt, zu welchem die assoziierten Objekte gesucht werden sollen.
     * @param iTypFilter Filter für Typ der SOA-Objekte
     * @param iTypDesignity Typ in Designität
     * @param withChildren inkl. der Kind-Objekte
     * @param withParents inkl. der Eltern-Objekte
     * @throws SOAException Exception von Proxy
     * @return associierte Objekte
     */
    SOAObjectData[] getAssociatedObjects(IDatabaseContext ctx,
            SOAObjectData parent, int iTypFilter, int iTypDesignity,
            boolean withChildren, boolean withParents) throws SOAException;

    /**
     * Returns the SOA data of a single object identified by its node ID.
     */
    SOAObjectData getSOAObjectData(IDatabaseContext ctx, INodeId objectId)
            throws SOAException;

    /**
     * Returns the models in which the object occurs. Unlike the other lookups, it takes a VNodeId
     * instead of an INodeId.
     */
    occurrenceInfo[] getOccurringModels(IDatabaseContext ctx, VNodeId objectId)
            throws SOAException;
    
    /**
     * Returns the service types matching a single function.
     */
    SOAObjectData[] getMatchingServiceTypesForFunction(IDatabaseContext ctx, INodeId functionId)
            throws SOAException;

    /**
     * Returns the service types matching a list of capabilities, the multi-node counterpart of the
     * function lookup.
     */
    SOAObjectData[] getMatchingServiceTypesForCapabilities(IDatabaseContext ctx, List<INodeId> capabilityIds)
            throws SOAException;
    
    /**
     * Searches software services matching a function. Only this variant accepts search options.
     */
    SOAObjectData[] searchMatchingSoftwareServicesForFunction(IDatabaseContext ctx, INodeId functionId, SOASoftwareServiceSearchOptions options)
            throws SOAException;

    /**
     * Searches software services matching the given capabilities; no search options can be passed
     * here.
     */
    SOAObjectData[] searchMatchingSoftwareServicesForCapabilities(IDatabaseContext ctx, List<INodeId> capabilityIds)
            throws SOAException;

    /**
     * Returns top-level services for the given depth and level values.
     */
    SOAObjectData[] getTopLevelServices(IDatabaseContext ctx, int levelOfDepth, int level)
            throws SOAException;

    /**
     * Löscht die übergebenen Service-Types.
     * @param ctx DatabaseContext
     * @param objectsToBeDeleted zu löschende ServieTypes
     * @param deleteInLocalTargetEnvironment Referenzen in lokaler Zielumgebung mitlöschen
     * @param deleteInGlobalTargetEnvironment Referenzen in globaler Zielumgebung mitlöschen
     * @param deleteReachabilityReference Referenzen in Erreichbarkeitsdiagrammen mitlöschen
     * @param deleteConceptualReference Refernezen in konzeptionellen Modellen mitlöschen
     * @param monitor IProgress für z. B. Abbrechen
     * @throws SOADesignerProxyExcpetion Exception im Proxy oder bei Service
     * @return ServiceTypes mit Id
     */
    ASOADeleteResult deleteServiceTypes(IDatabaseContext ctx,
            List<INodeId> objectsToBeDeleted,
            boolean deleteInLocalTargetEnvironment,
            boolean deleteInGlobalTargetEnvironment,
            boolean deleteReachabilityReference, boolean deleteConceptualReference,
            IProgress monitor)            
            throws SOADesignerProxyExcpetion;

    /**
     * Deletes software service types. The flags control whether type-only models, reachability and
     * conceptual references, and the architecture environment are affected. The monitor works as
     * in deleteServiceTypes.
     */
    ASOADeleteResult deleteSoftwareServiceTypes(IDatabaseContext ctx,
            List<INodeId> objectsToBeDeleted, boolean deleteInTypeOnlyModels,
            boolean deleteReachabilityReference,
            boolean deleteConceptualReference,
            boolean deleteArchitectureEnvironment, IProgress monitor) 
            throws SOADesignerProxyExcpetion;

    /**
     * Deletes components. The flags control whether component-only models and reachability and
     * conceptual references are affected. The result lists what was actually deleted.
     */
    ASOADeleteResult deleteComponents(IDatabaseContext ctx,
            List<INodeId> objectsToBeDeleted,
            boolean deleteInComponentOnlyModels,
            boolean deleteReachabilityReference,
            boolean deleteConceptualReference,
            IProgress monitor)
            throws SOADesignerProxyExcpetion;
}
