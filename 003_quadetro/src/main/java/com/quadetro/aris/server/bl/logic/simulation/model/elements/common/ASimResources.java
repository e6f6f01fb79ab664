/*
 * Builds and caches the simulation resources found for object occurrences, keyed in the map itself
 * by object definition ID, and sorts each new one into a human, technical or capacity set.
 * Creating a human resource also walks its assigned org chart and the org charts reachable from it
 * breadth-first, adding the units found there and recording parent/child links in a shared
 * hierarchy. checkResHierarchyForCycles sees only the links created so far, because links appear
 * only during creation. writeXML emits the three sets and then the links.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.ASimCapacityResource;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class ASimResources extends HashMap {

    /**
     * Resources created so far, one set per kind; a duplicate is dropped only as far as the
     * resource class's own equality decides.
     */
    private final Set humanResources = new HashSet();
    private final Set technicalResources = new HashSet();
    private final Set capacityResources = new HashSet();
    private final ASimResourceHierarchy resourceHierarchy = new ASimResourceHierarchy();
    private ASimArisObjectCache arisObjectsCache;

    public ASimResources(ASimArisObjectCache arisObjectsCache) {
        super();
        this.arisObjectsCache = arisObjectsCache;
    }

    public ASimArisObjectCache getArisObjectsCache() {
        return arisObjectsCache;
    }

    /**
     * Returns the cached resource for resourceID if there is one; otherwise it looks up the
     * occurrence for objOccIDToBeConverted and creates from it, which can return null. The new
     * entry is stored under the occurrence's definition ID, so a later hit needs resourceID to be
     * that definition ID.
     */
    public ASimResource getResource(IOID resourceID, IOID objOccIDToBeConverted,
            IOID exportModelID, ASimScheduleAllocations scheduleAllocations) throws AAOMException, ServerException {

        Object resource = get(resourceID);
        if (resource != null) {
            return (ASimResource) resource;
        } else {
            // not cached yet: create the resource from its occurrence
            IObjOcc objOccToBeConverted =
                arisObjectsCache.getObjOccForId(objOccIDToBeConverted);

            return createResource(objOccToBeConverted, arisObjectsCache.getMethod(), scheduleAllocations);

        }
    }

    /**
     * The simulation type of the definition's type number picks the factory: code 4 goes to
     * createHumanResource, 5 to createTechnicalResource and 6 to createCapacityResource. A null
     * occurrence or any other code gives null and nothing is cached; a created resource is put
     * into this map under its definition ID.
     */
    private ASimResource createResource(IObjOcc objOcc, IMethodInstance methodInstance, 
            ASimScheduleAllocations scheduleAllocations)
            throws AAOMException, ServerException {
        ASimResource resource = null;
        if (objOcc != null) {
            int type =
                ASimMethodWrapperEPC.getSimObjectType(objOcc.getDefinition().getTypeNum());
            switch (type) {
            case 4:
                resource = createHumanResource(objOcc, arisObjectsCache, scheduleAllocations);
                break;
            case 5:
                resource = createTechnicalResource(objOcc);
                break;
            case 6:
                resource = createCapacityResource(objOcc);
                break;
            default:
                break;
            }
        }
        if (resource != null) {
            put(objOcc.getDefinition().getID(), resource);
        }

        return resource;
    }

    private ASimResource createHumanResource(IObjOcc objOcc, ASimArisObjectCache arisObjectsCache,
            ASimScheduleAllocations scheduleAllocations)
            throws AAOMException, ServerException {
        ASimHumanResource resource =
            new ASimHumanResource(objOcc, this, arisObjectsCache.getMethod(), arisObjectsCache);
        humanResources.add(resource);


        // Only human resources pull in an org chart; when the definition has one assigned, its
        // units and links are added too, which can reach further charts.
        IModel orgChart = getOrgChart(objOcc, arisObjectsCache.getMethod());
        if (orgChart != null) {
            createResourcesFromOrgChart(arisObjectsCache, orgChart, scheduleAllocations);
        }


        return resource;
    }

    /**
     * Returns the first assigned model whose type counts as an org chart once a user-defined type
     * is resolved to its original type, or null when none does; later org charts on the same
     * definition are ignored.
     */
    private IModel getOrgChart(IObjOcc objOcc, IMethodInstance method) {
        IModel orgChartModel = null;
        IModel[] assignedModels = ((IObjDef)objOcc.getDefinition()).getAssignedModels();
        for (int i = 0; i < assignedModels.length; i++) {
            int typeNum;
            // user-defined model types are resolved to their original type
            if (method.getIModelMethod().isUserDefinedModel(assignedModels[i].getTypeNum())) {
                typeNum = method.getIModelMethod().getOrgModelTypeNum(assignedModels[i].getTypeNum());
            } else {
                typeNum = assignedModels[i].getTypeNum();
            }

            if (ASimMethodWrapperCommon
                .isOrgChart(typeNum)) {
                orgChartModel = assignedModels[i];
                break;
            }
        }
        return orgChartModel;
    }

    /**
     * Breadth-first walk over org charts. Each human-resource occurrence in the current chart
     * becomes a resource if it is not already in the set, gets its outgoing links recorded and may
     * queue its own org chart. A chart ID is queued only when it is neither queued nor processed,
     * so charts that refer to each other are visited once, and the loop ends when the queue is
     * empty.
     */
    private void createResourcesFromOrgChart(ASimArisObjectCache arisObjectsCache, IModel orgChart, ASimScheduleAllocations scheduleAllocations) throws ServerException, AAOMException {
        Queue modelsQueue = new LinkedList();
        
        List processedOrgCharts = new LinkedList();
        while (true) {
            processedOrgCharts.add(orgChart.getID());
            
            IObjOcc[] objOccs = orgChart.getObjOccs();
            
            for (int i = 0; i < objOccs.length; i++) {
                // Non-human occurrences in an org chart are skipped entirely, so they get no links
                // and their sub charts are not followed.
                if (ASimMethodWrapperCommon.getSimObjectType(objOccs[i].getDefinition().getTypeNum()) == 4) {
                    // create the resource
                    ASimHumanResource humanResource = new ASimHumanResource(objOccs[i], this, arisObjectsCache.getMethod(), arisObjectsCache);
                    if (!humanResources.contains(humanResource)) {
                        
                        // Schedule allocations are created only for units new to the set and only
                        // when hasAssignedModels reports true. These units go into the human set
                        // for XML output but are not put into this map.
                        if (humanResource.hasAssignedModels(arisObjectsCache)) {
                            scheduleAllocations.createScheduleAllocations(objOccs[i], arisObjectsCache);
                        }
                        
                        humanResources.add(humanResource);
                    }
                    
                    // create a link from the upper organizational unit to the existing organizational unit
                    createResourceLinks(objOccs[i]);

                    // register the existing sub-organigram for processing
                    IModel subOrgChart = getOrgChart(objOccs[i], arisObjectsCache.getMethod());
                    
                    if (subOrgChart != null && !modelsQueue.contains(subOrgChart.getID()) && 
                        !processedOrgCharts.contains(subOrgChart.getID())) {
                        modelsQueue.offer(subOrgChart.getID());
                    }
                }
            }
            

            if (modelsQueue.size() == 0) {
                break;
            }
                
            processedOrgCharts.add(orgChart.getID());
            
            // next model
            IOID activeModelID = (IOID)modelsQueue.poll();
            orgChart = arisObjectsCache.getModel(activeModelID);
        }
    }

    /**
     * Turns each outgoing connection of an org unit into a link whose parent and child are
     * resolved by the meta-model helper; a connection is skipped when the helper finds no parent
     * or no child.
     */
    private void createResourceLinks(IObjOcc orgUnit) {
        ICxnOcc[] outgoingConnections = orgUnit.getOutgoingCxns();
        
        for (int i = 0; i < outgoingConnections.length; i++) {
            IObjOcc parentObjOcc = ASimMetaModelHelperCommon.getParentResource(outgoingConnections[i]);
            IObjOcc childObjOcc = ASimMetaModelHelperCommon.getChildResource(outgoingConnections[i]);
            
            if (parentObjOcc == null || childObjOcc == null) continue;
            
            String childOccName = ASimMetaModelHelperCommon.getOccName(childObjOcc, arisObjectsCache.getLanguage());
            String parentOccName = ASimMetaModelHelperCommon.getOccName(parentObjOcc, arisObjectsCache.getLanguage());
            // The model name comes from the parent occurrence's model, and all names use the
            // cache's language.
            String modelName = ASimMetaModelHelperCommon.getArisModelName(parentObjOcc.getModel(), arisObjectsCache.getLanguage());
            
            ASimResourceLink link = new ASimResourceLink(
                ASimMethodWrapperCommon.convertIOIDtoString(parentObjOcc.getDefinition().getID()),
                ASimMethodWrapperCommon.convertIOIDtoString(childObjOcc.getDefinition().getID()),
                parentOccName,
                childOccName,
                modelName);

            resourceHierarchy.addLink(link);
        }
    }
    
    public void checkResHierarchyForCycles() throws ServerException {
        resourceHierarchy.checkForCycles(arisObjectsCache);
    }

    private ASimResource createTechnicalResource(IObjOcc objOcc) {
        ASimTechnicalResource resource = new ASimTechnicalResource(objOcc, this, arisObjectsCache);
        technicalResources.add(resource);
        return resource;
    }

    private ASimResource createCapacityResource(IObjOcc objOcc) {
        ASimCapacityResource resource = new ASimCapacityResource(objOcc, this, arisObjectsCache);
        capacityResources.add(resource);
        return resource;
    }

    /**
     * Null when the cache has no context; otherwise the context's maintenance language.
     */
    public ILanguage getLanguage() {
        ILanguage result = null;
        if (arisObjectsCache.getArisContext() != null) {
            result = arisObjectsCache.getArisContext().getDbMaintainanceLanguage();
        }
        
        return result;
    }
    
    /**
     * Output order is human, technical and capacity resources, then the ResourceLink elements;
     * within each set the order is the HashSet's, not creation order, and each element gets its
     * own fresh attribute list.
     */
    public void writeXML(ISimModelXMLWriter w) {
        writeSet(w, humanResources);
        writeSet(w, technicalResources);
        writeSet(w, capacityResources);

        resourceHierarchy.writeXML(w, new ArrayList());
    }

    private void writeSet(ISimModelXMLWriter w, Set resources) {
        Iterator iter = resources.iterator();
        while (iter.hasNext()) {
            ASimElement resource = (ASimElement) iter.next();
            resource.writeXML(w, new ArrayList());
        }
    }

}
