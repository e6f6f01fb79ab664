/*
 * Collects the resource allocations of one model in a map keyed by connection occurrence ID. For a
 * task occurrence, createResourceAllocations examines connections to and from resources, both on
 * the occurrence itself and on occurrences of the same definition in assigned allocation diagrams.
 * Each new connection to a resource known to ASimResources becomes an ASimResourceAllocation named
 * after the original task. A resource that has assigned schedule models also makes
 * scheduleAllocations create its schedule allocations. Keying by connection ID means a connection
 * reached twice yields only one allocation. writeXML writes every stored allocation.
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
import com.quadetro.aris.server.bl.logic.simulation.ASimulation;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.attributes.ASimResourceAllocationAttributes;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Raw map from connection occurrence ID to ASimResourceAllocation.
 */
public class ASimResourceAllocations extends HashMap {
    private final ASimResources resources;
    private final IOID arisModelId;
    private IMethodInstance method;

    public ASimResourceAllocations(IMethodInstance method, ASimResources resources, IOID arisModelId) {
        this.method = method;
        this.resources = resources;
        this.arisModelId = arisModelId;
    }

    /**
     * Does nothing for objects that are not tasks; modelType must be non-null, and only "EPC" or
     * "BPD" add allocation diagram occurrences.
     */
    public void createResourceAllocations(IObjOcc object, ASimArisObjectCache cache, ASimScheduleAllocations scheduleAllocations, String modelType) throws AAOMException, ServerException {
        // Only tasks get resource allocations
        if(isTask(object)) {
            // Check for outgoing and incoming connections
            this.handleOutgoingResourceCxns(object, object, cache, scheduleAllocations); // Handle the current object
            this.handleIncomingResourceCxns(object, object, cache, scheduleAllocations); // Handle the current object

            // Check if tasks have an occurrence in an assigned allocation diagram
            // If yes, check for incoming and outgoing connections
            IObjOcc[] allocatedOccs = this.getTaskFromAllocationDiagram(object, modelType);
            // Connections found on the diagram occurrences are still recorded against the original
            // task, which is passed as the process argument.
            for (int p = 0; p < allocatedOccs.length; p++) {
                IObjOcc allocatedOcc = allocatedOccs[p];
                if (allocatedOcc != null) {
                    this.handleOutgoingResourceCxns(allocatedOcc, object, cache, scheduleAllocations);
                    this.handleIncomingResourceCxns(allocatedOcc, object, cache, scheduleAllocations);
                }
            }
        }
    }

    /**
     * Check if object is a Task or BpmnFunction
     */
    private boolean isTask(IObjOcc object) {
        return ASimMethodWrapperEPC.getSimObjectType(object.getDefinition().getTypeNum()) == 2;
    }

    /**
     * Returns all tasks of the same definition from the assigned allocation diagrams
     * (function allocation diagrams for EPC, allocation diagrams for BPD).
     * If there is none, returns an empty array.
     *
     * @param object Object to be checked
     * @return Tasks from the assigned allocation diagrams
     */
    private IObjOcc[] getTaskFromAllocationDiagram(IObjOcc object, String modelType) {
        // Considers only the models assigned to the task's definition.
        IModel[] models = ((IObjDef) object.getDefinition()).getAssignedModels();
        List tasks = new ArrayList();

        // Get all assigned allocation diagrams
        for (int i = 0; i < models.length; ++i) {
            IModel model = models[i];

            final int origModelType;
            // Unlike ASimResource, this uses the method from ASimulation to map user-defined model
            // types to their original type.
            if (ASimulation.getModelMethod().isUserDefinedModel(model.getTypeNum())) {
                // If user defined, get the type of the original model
                origModelType = ASimulation.getModelMethod().getOrgModelTypeNum(model.getTypeNum());
            } else {
                origModelType = model.getTypeNum();
            }

            // EPC tasks are looked up in function allocation diagrams and BPD tasks in allocation
            // diagrams; any other model type adds nothing.
            if (modelType.equals("EPC")) {
                if (ASimMethodWrapperCommon.isFunctionAllocationDiagram(origModelType)) {
                    for (IObjOcc occ : model.getObjOccs()) {
                        if (ASimMethodWrapperEPC.getSimObjectType(occ.getDefinition().getTypeNum()) == 2) {
                            // Keeps only occurrences of the same definition as the given task.
                            if (occ.getDefinition().equals(object.getDefinition())) {
                                tasks.add(occ);
                            }
                        }
                    }
                }
            } else if (modelType.equals("BPD")) {
                if (ASimMethodWrapperCommon.isAllocationDiagram(origModelType)) {
                    for (IObjOcc occ : model.getObjOccs()) {
                        if (ASimMethodWrapperEPC.getSimObjectType(occ.getDefinition().getTypeNum()) == 2) {
                            if (occ.getDefinition().equals(object.getDefinition())) {
                                tasks.add(occ);
                            }
                        }
                    }
                }
            }

        }
        // Returns an empty array when no assigned diagram matches.
        IObjOcc[] returnList = new IObjOcc[tasks.size()];
        tasks.toArray(returnList);
        return returnList;
    }

    /**
     * Handles connections that run from a resource to the object, so the resource is the source of
     * each connection.
     */
    private void handleIncomingResourceCxns(IObjOcc object, IObjOcc process, ASimArisObjectCache arisObjectsCache, ASimScheduleAllocations scheduleAllocations) throws AAOMException, ServerException {
        ICxnOcc[] cxnsFromRes = ASimMetaModelHelperCommon.filterConnectionsFromResource(object);

        for (int i = 0; i < cxnsFromRes.length; ++i) {
            // A connection already in the map is skipped before any resource lookup.
            if (!this.containsKey(cxnsFromRes[i].getID())) {
                IObjOcc resourceOcc = cxnsFromRes[i].getSource();
                if (ASimMetaModelHelperCommon.isResource(resourceOcc.getDefinition().getTypeNum())) {
                    // The lookup uses the definition, occurrence and model IDs; a null result
                    // means the occurrence is not a simulated resource, and the connection is
                    // skipped.
                    ASimResource resource = this.resources.getResource(resourceOcc.getDefinition().getID(), resourceOcc.getID(), resourceOcc.getModel().getID(), scheduleAllocations);
                    if (resource != null && !this.containsKey(cxnsFromRes[i].getID())) {
                        // The check loads the resource's assigned models from the cache; schedule
                        // allocations are created only when a schedule or composite schedule
                        // diagram is assigned.
                        if (resource.hasAssignedModels(arisObjectsCache)) {
                            scheduleAllocations.createScheduleAllocations(resourceOcc, arisObjectsCache);
                        }
                        // Store resource allocation
                        this.addResourceAllocation(process, cxnsFromRes[i], resource, arisObjectsCache);
                    }
                }
            }

        }
    }

    /**
     * Mirrors the incoming case for connections that run from the object to a resource, so the
     * resource is the target.
     */
    private void handleOutgoingResourceCxns(IObjOcc object, IObjOcc process, ASimArisObjectCache arisObjectsCache, ASimScheduleAllocations scheduleAllocations) throws AAOMException, ServerException {
        ICxnOcc[] cxns = ASimMetaModelHelperCommon.filterConnectionsToResource(object);

        for (int i = 0; i < cxns.length; ++i) {
            if (!this.containsKey(cxns[i].getID())) {
                IObjOcc resourceOcc = cxns[i].getTarget();
                if (ASimMetaModelHelperCommon.isResource(resourceOcc.getDefinition().getTypeNum())) {
                    ASimResource resource = this.resources.getResource(resourceOcc.getDefinition().getID(), resourceOcc.getID(), resourceOcc.getModel().getID(), scheduleAllocations);
                    if (resource != null && !this.containsKey(cxns[i].getID())) {
                        if (resource.hasAssignedModels(arisObjectsCache)) {
                            scheduleAllocations.createScheduleAllocations(resourceOcc, arisObjectsCache);
                        }
                        // Store resource allocation
                        this.addResourceAllocation(process, cxns[i], resource, arisObjectsCache);
                    }
                }
            }

        }
    }

    private void addResourceAllocation(IObjOcc process, ICxnOcc cxn, ASimResource resource, ASimArisObjectCache arisObjectsCache) {
        // The name joins the task name and the resource name, for example "Check order" and
        // "Clerk" give "Check order - Clerk"; the connection ID serves as both element ID and map
        // key.
        ASimResourceAllocation resallocation = new ASimResourceAllocation(this.arisModelId, cxn.getID(), ASimMetaModelHelperCommon.getOccName(process, this.getLanguage()) + " - " + resource.getFriendlyName(), new ASimResourceAllocationAttributes(process, cxn, resource, this.getLanguage(), arisObjectsCache));
        this.put(cxn.getID(), resallocation);
    }

    /**
     * Returns null when the object cache has no ARIS context, and that null is passed to the name
     * and attribute lookups.
     */
    private ILanguage getLanguage() {
        ILanguage lang = null;
        if (this.resources.getArisObjectsCache().getArisContext() != null) {
            lang = this.resources.getArisObjectsCache().getArisContext().getDbMaintainanceLanguage();
        }

        return lang;
    }

    /**
     * Order follows HashMap iteration rather than insertion, and each allocation gets its own
     * empty attribute list.
     */
    public void writeXML(ISimModelXMLWriter writer) {
        Iterator iterator = this.values().iterator();

        while (iterator.hasNext()) {
            ISimModelXMLSource source = (ISimModelXMLSource) iterator.next();
            source.writeXML(writer, new ArrayList());
        }
    }
}
