/*
 * Models one simulation resource built from an object occurrence, reading its capacity, minimum
 * and maximum capacity and priority once at construction. Each of these values first tries a
 * factor value from the experiment configuration held by the object cache, then the occurrence's
 * own attribute, and finally a type default (capacity) or -1. The value -1 marks min capacity, max
 * capacity and priority as not set, and writeXML leaves out those attributes. getAssignedModels
 * stores the cache's method instance, which isValidAssignment then uses to keep only schedule or
 * composite schedule diagrams. Subclasses supply the resource type string.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimAttributeNotMaintainedException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.IAssignmentCarrier;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.ArrayList;
import java.util.List;

public abstract class ASimResource extends ASimElement implements IAssignmentCarrier {

    /**
     * Final and set once by the constructor; unlike the other three values it is always written to
     * XML, even when it is -1.
     */
    final private long capacity;
    /**
     * -1 means "not set" here and in the next two fields; the constructors always overwrite these
     * initial values with the read results.
     */
    private long minCapacity = -1;
    private long maxCapacity = -1;
    private long priority = -1;
    final private ASimResources resources;
    private IOID resourceID;
    /**
     * Stays null until getAssignedModels runs; until then isValidAssignment compares the raw model
     * type only.
     */
    private IMethodInstance method;

    /**
     * The element ID passed to the superclass is the definition ID, so occurrences of one
     * definition built through this constructor share an ID.
     */
    protected ASimResource(IObjOcc resource, ASimResources resources, ASimArisObjectCache arisObjectsCache) {
        super(resource.getDefinition().getID(), ASimMetaModelHelperCommon.getOccName(resource, resources.getLanguage()));
        // Must be assigned before the attribute readers below run, because getCapacity,
        // getMinCapacity, getMaxCapacity and initPriority (through getLanguage) read the language
        // from it.
        this.resources = resources;
        resourceID = resource.getID();
        this.capacity = getCapacity(resource, arisObjectsCache);
        this.minCapacity = getMinCapacity(resource, arisObjectsCache);
        this.maxCapacity = getMaxCapacity(resource, arisObjectsCache);
        this.priority = initPriority(resource, arisObjectsCache);
    }

    protected ASimResource(IObjOcc resource, ASimResources resources, ASimUserAttribute[] userAttributes, ASimArisObjectCache arisObjectsCache) {
        // This constructor uses the occurrence ID as element ID, while the other uses the
        // definition ID.
        super(resource.getID(), ASimMetaModelHelperCommon.getOccName(resource, resources.getLanguage()), userAttributes);
        this.resources = resources;
        resourceID = resource.getID();
        this.capacity = getCapacity(resource, arisObjectsCache);
        this.minCapacity = getMinCapacity(resource, arisObjectsCache);
        this.maxCapacity = getMaxCapacity(resource, arisObjectsCache);
        this.priority = initPriority(resource, arisObjectsCache);
    }

    /**
     * Returns the resource priority as long from either initial resource priority or
     * the priority given by the factor configuration
     *
     * @param resource         Resource to get the priority for
     */
    protected long initPriority(IObjOcc resource, ASimArisObjectCache arisObjectsCache) {

        // The attribute number that holds the priority depends on the definition's type number.
        final int priorityAttrib = ASimMethodWrapperEPC.getResourcePriorityAttrib(resource.getDefinition().getTypeNum());

        try {
            String priorityValue = null;
            if (arisObjectsCache.getExperimentConfiguration() != null) {
                // Sets the priority to the one given by the factor configuration
                priorityValue = arisObjectsCache.getExperimentConfiguration().getFactorValue(resource, ASimMethodWrapperCommon.getPriority());
                if (priorityValue != null) {
                    try {
                        // A factor value such as "5" gives 5 directly; a non-numeric value such as
                        // "high" is only logged, and control falls through to the attribute read
                        // below.
                        return Long.parseLong(priorityValue);
                    } catch (NumberFormatException e) {
                        ADebug.println(e.getMessage());
                    }
                }
            }
            // No usable value from the factor configuration, use the priority attribute
            return ASimMetaModelHelperCommon.getLongAttribute(resource, priorityAttrib, getLanguage());
        } catch (ASimAttributeNotMaintainedException e) {
            // A missing attribute yields -1, so hasPriority is false and no Priority attribute is
            // written.
            return -1L;
        }
    }

    public ILanguage getLanguage() {
        return this.resources.getLanguage();
    }

    /**
     * Returns -1 for a null occurrence, the type default when the type has no capacity attribute,
     * and otherwise a factor value or the attribute value.
     */
    protected long getCapacity(IObjOcc resource, ASimArisObjectCache arisObjectsCache) {
        if (resource != null) {
            // Get attr id for initial capacity
            final int capacityAttrib = ASimMethodWrapperEPC.getResourceCapacityAttrib(resource.getDefinition().getTypeNum());
            final String capacityValue;
            // A negative attribute number means the type has no capacity attribute, so the
            // experiment configuration is not consulted at all.
            if (capacityAttrib < 0) {
                return ASimMetaModelHelperCommon.getResourceCapacityDefaultValue(resource.getDefinition().getTypeNum());
            }else {
                try {
                    if (arisObjectsCache.getExperimentConfiguration() != null) {
                        // Check if the capacity should be taken from experiment configuration
                        // Sets the capacity to the one given from the factor configuration
                        if(capacityAttrib == ASimMethodWrapperCommon.getNumberOfEmployeesAttrib()) {
                            capacityValue = arisObjectsCache.getExperimentConfiguration().getFactorValue(resource, ASimMethodWrapperCommon.getNumberOfEmployeesAttrib());
                        } else if (capacityAttrib == ASimMethodWrapperCommon.getTechnicalCapacity()){
                            capacityValue = arisObjectsCache.getExperimentConfiguration().getFactorValue(resource, ASimMethodWrapperCommon.getTechnicalCapacity());
                        } else{
                            capacityValue = arisObjectsCache.getExperimentConfiguration().getFactorValue(resource, ASimMethodWrapperCommon.getInitialCapacityResource());
                        }
                        if (capacityValue != null) {
                            try {
                                return Long.parseLong(capacityValue);
                            } catch (NumberFormatException e) {
                                ADebug.println(e.getMessage());
                            }
                        }
                    }
                    return ASimMetaModelHelperCommon.getLongAttribute(resource, capacityAttrib, this.resources.getLanguage());
                } catch (ASimAttributeNotMaintainedException e) {
                    // Unlike min capacity, max capacity and priority, a capacity attribute that is
                    // not maintained falls back to the type default rather than -1.
                    return ASimMetaModelHelperCommon.getResourceCapacityDefaultValue(resource.getDefinition().getTypeNum());
                }
            }
        } else {
            return -1;
        }
    }

    /**
     * Returns -1 when the occurrence is null, when its type has no max capacity attribute, or when
     * that attribute is not maintained.
     */
    public long getMaxCapacity(IObjOcc resource, ASimArisObjectCache arisObjectsCache) {
        if (resource != null) {
            final int maxCapacityAttrib = ASimMethodWrapperEPC.getResourceMaxCapacityAttrib(resource.getDefinition().getTypeNum());
            if (maxCapacityAttrib > -1) {
                try {
                    // Sets the max capacity to the one given by the factor configuration
                    if (arisObjectsCache.getExperimentConfiguration() != null) {
                        // The factor key comes from the common wrapper for the type number, while
                        // the attribute read below uses the number from the EPC wrapper.
                        final String maxCapacityValue = arisObjectsCache.getExperimentConfiguration().getFactorValue(resource, ASimMethodWrapperCommon.getResourceMaxCapacityAttrib(resource.getDefinition().getTypeNum()));
                        if (maxCapacityValue != null) {
                            try {
                                return Long.parseLong(maxCapacityValue);
                            } catch (NumberFormatException e) {
                                ADebug.println(e.getMessage());
                            }
                        }
                    }
                    return ASimMetaModelHelperCommon.getLongAttribute(resource, maxCapacityAttrib, this.resources.getLanguage());
                } catch (ASimAttributeNotMaintainedException e) {
                    return -1L;
                }
            }
        }
        return -1;
    }

    /**
     * Replaces the value read at construction; any value below 0 removes MaxCapacity from the XML
     * output.
     */
    public void setMaxCapacity(long maxCapacity) {
        this.maxCapacity = maxCapacity;
    }

    /**
     * Follows the same order as getMaxCapacity: a factor value, then the attribute, then -1.
     */
    public long getMinCapacity(IObjOcc resource, ASimArisObjectCache arisObjectsCache) {
        if (resource != null) {
            final int minCapacityAttrib = ASimMethodWrapperEPC.getResourceMinCapacityAttrib(resource.getDefinition().getTypeNum());
            if (minCapacityAttrib > -1) {
                try {
                    // Sets the min capacity to the one given by the factor configuration
                    if (arisObjectsCache.getExperimentConfiguration() != null) {
                        final String minCapacityValue = arisObjectsCache.getExperimentConfiguration().getFactorValue(resource, ASimMethodWrapperCommon.getResourceMinCapacityAttrib(resource.getDefinition().getTypeNum()));
                        if (minCapacityValue != null) {
                            try {
                                return Long.parseLong(minCapacityValue);
                            } catch (NumberFormatException e) {
                                ADebug.println(e.getMessage());
                            }
                        }
                    }
                    return ASimMetaModelHelperCommon.getLongAttribute(resource, minCapacityAttrib, this.resources.getLanguage());
                } catch (ASimAttributeNotMaintainedException e) {
                    return -1L;
                }
            }
        }
        return -1;
    }

    /**
     * Replaces the value read at construction; any value below 0 removes MinCapacity from the XML
     * output.
     */
    public void setMinCapacity(long minCapacity) {
        this.minCapacity = minCapacity;
    }

    /**
     * Replaces the value read at construction; any value below 0 removes Priority from the XML
     * output.
     */
    public void setPriority(long priority) {
        this.priority = priority;
    }

    /**
     * The first superclass call adds the base attributes, this method appends the resource
     * attributes, and the final call writes the Resource element, so every attribute must be in
     * the list before that last call.
     */
    @Override
    public void writeXML(ISimModelXMLWriter writer, ArrayList parentAttrs) {
        super.writeXML(writer, parentAttrs);
        parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("ResourceType", getResourceType()));

        parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("Capacity", Long.toString(this.capacity)));

        if (this.hasPriority()) {
            parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("Priority", Long.toString(this.priority)));
        }
        if(this.hasMinCapacity()) {
            parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("MinCapacity", Long.toString(this.minCapacity)));
        }
        if(this.hasMaxCapacity()) {
            parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("MaxCapacity", Long.toString(this.maxCapacity)));
        }
        super.writeXML(writer, "Resource", parentAttrs);
    }

    /**
     * Zero counts as a maintained priority; only negative values are treated as absent.
     */
    private boolean hasPriority() {
        return this.priority > -1;
    }

    private boolean hasMinCapacity() {
        return this.minCapacity > -1;
    }

    private boolean hasMaxCapacity() {
        return this.maxCapacity > -1;
    }

    /**
     * Builds the full ID array on every call, and through getAssignedModels it also sets the
     * method instance used by isValidAssignment.
     */
    public boolean hasAssignedModels(ASimArisObjectCache aoc) {
        return this.getAssignedModels(aoc).length > 0;
    }

    public IOID[] getAssignedModels(ASimArisObjectCache aoc) {
        List assignedModels = new ArrayList();
        // Side effect: isValidAssignment relies on this field to map user-defined model types.
        this.method = aoc.getMethod();


        // resourceID is the occurrence ID, so the occurrence is looked up in the cache to reach
        // its definition and that definition's assigned models.
        IModel[] models = ((IObjDef)aoc.getObjOccForId(this.resourceID).getDefinition()).getAssignedModels();

        for(int i = 0; i < models.length; ++i) {
            IModel model = models[i];
            if (this.isValidAssignment(model)) {
                assignedModels.add(model.getID());
            }
        }

        return (IOID[])assignedModels.toArray(new IOID[assignedModels.size()]);
    }

    public boolean isValidAssignment(IModel model) {
        int origModelType;
        // A user-defined model type is replaced by the type number of the model it derives from
        // before the schedule diagram check.
        if (this.method != null && this.method.getIModelMethod().isUserDefinedModel(model.getTypeNum())) {
            origModelType = this.method.getIModelMethod().getOrgModelTypeNum(model.getTypeNum());
        } else {
            origModelType = model.getTypeNum();
        }

        return ASimMethodWrapperCommon.isScheduleDiagram(origModelType) || ASimMethodWrapperCommon.isCompositeScheduleDiagram(origModelType);
    }

    /**
     * The returned text is written as the ResourceType attribute.
     */
    protected abstract String getResourceType();
}
