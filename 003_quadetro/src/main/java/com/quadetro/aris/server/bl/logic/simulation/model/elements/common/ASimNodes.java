/*
 * Builds and keeps the simulation nodes of one process, turning each model object occurrence into
 * an event, task, subprocess or gateway node. The node kind depends on the object type and on
 * whether the occurrence's model is a BPMN or an EPC process model. getNode is the usual entry
 * point: it looks in nodesMap, and on a miss it reads the occurrence from the shared object cache
 * and calls createNode. createNode dispatches to a create method and stores any non-null result
 * under the occurrence ID, while each create method also files its node in one category set. Other
 * callers add dummy splits, joins and subprocesses, prune unused nodes and test for start or end
 * events, and writeXML finally emits the category sets in a fixed order.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimAttributeNotMaintainedException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperBPMN;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperBPMN;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimBPMNProcess;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimBoundaryEvent;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimSubprocessNode;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimTaskBaseBPMN;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimTaskNone;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimTaskReceive;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimTaskSend;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimTaskService;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn.ASimTaskUser;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time.ASimTimeAttributes;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.ASimSubprocessEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.ASimTask;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.text.ATextHelper;

import java.util.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * this class is responsible for management of all the contained nodes.
 */
public class ASimNodes
{
    //$JL-COLLECTIONS$
    private final Set startEvents = new HashSet();
    /**
     * Category sets, one per node kind, that the create methods and the dummy helpers fill and
     * writeXML walks. They hold the node objects themselves, separate from nodesMap, so
     * removeUnusedObjectsInTheModel can drop a node from XML output without touching the ID
     * lookup. This set receives both plain intermediate events and boundary events.
     */
    private final Set intermediateEvents = new HashSet();
    /**
     * Holds EPC tasks and every BPMN task variant (none, send, receive, user, service), but not
     * subprocess nodes, which go to subprocesses instead.
     */
    private final Set tasks = new HashSet();
    private final Set xorSplits = new HashSet();
    private final Set xorJoins = new HashSet();
    private final Set orSplits = new HashSet();
    private final Set orJoins = new HashSet();
    private final Set andSplits = new HashSet();
    private final Set andJoins = new HashSet();
    private final Set endEvents = new HashSet();
    /**
     * Holds BPMN subprocess nodes built by createSubProcess and EPC subprocesses handed in through
     * addToSubProcess; neither path puts these into a split, join or task set.
     */
    private final Set subprocesses = new HashSet();
    /**
     * Lookup table from occurrence IOID to node, used by get, getNode and isNodeAlreadyCreated.
     * createNode, createDummyAndSplitForEventDiagram and createJoinForCombinedRule write into it,
     * and put lets outside code add more. Entries are never removed here, not even by
     * removeUnusedObjectsInTheModel.
     */
    private final Map nodesMap = new HashMap();

    /**
     * Owning process. Its runtime type decides whether BPMN subprocess handling is allowed, and
     * its ID is the parent side of every process dependency recorded in createSubProcess.
     */
    private ASimProcess process;

    /**
     * Shared cache taken from the process. It supplies occurrences, the method instance, the
     * experiment configuration, the session ID and the context that gives the language, and it
     * receives process dependencies and assigned models found while building subprocesses.
     */
    private ASimArisObjectCache arisObjectsCache;

    /**
     * @param simProcess
     */
    public ASimNodes(ASimProcess simProcess)
    {
        // The cache is read once here and kept, so the process must already have its cache when
        // this object is built.
        arisObjectsCache = simProcess.getArisObjectCache();
        process = simProcess;
    }

    /**
     * @param key
     * @return the node
     */
    public Object get(Object key)
    {
        // Returns null for an unknown key. The value is an untyped Object, and getNode casts it to
        // ASimNode, so anything stored through put under an IOID must be a node.
        return nodesMap.get(key);
    }

    /**
     * @param key
     * @param value
     */
    public void put(Object key, Object value)
    {
        // Replaces any earlier entry under the same key, so a second put for an occurrence ID
        // overwrites the first node in the map. The category sets are not touched, so an
        // overwritten node stays in its set.
        nodesMap.put(key, value);
    }

    /**
     * return all the nodes
     * @return the nodes
     */
    public Collection values()
    {
        // Returns the map's live values view in no defined order, so later put calls show up in a
        // collection a caller already holds.
        return nodesMap.values();
    }

    /**
     * retrieve ASimNode for the given ioid
     * @param id
     * @return
     * @throws AAOMException
     * @throws ServerException
     */
    public ASimNode getNode(IOID id) throws AAOMException, ServerException
    {

        // Cache hit path: a node built earlier, or a dummy stored under this ID, is returned
        // without reading the model again.
        Object o = get(id);
        if (o != null)
        {
            return (ASimNode)o;
        }
        else
        {
            // Cache miss path: the occurrence is read from the shared cache and built with the
            // cache's method instance rather than a caller-supplied one.
            IObjOcc occ = arisObjectsCache.getObjOccForId(id);
            // createNode can return null, for example for an object type outside the event,
            // function and rule cases. Nothing is cached then, so every later getNode for the same
            // ID repeats the lookup and returns null again.
            return createNode(occ, arisObjectsCache.getMethod());
        }
    }


    /**
     * create an internal node that corresponds to the node with the passed ioid
     *
     * @param occ
     * @param method
     *            - the calling method instance
     * @return
     * @throws AAOMException
     * @throws ServerException
     */
    private ASimNode createNode(IObjOcc occ, IMethodInstance method)
                    throws AAOMException, ServerException
    {

        ASimNode simNode = null;
        // The definition decides the simulation object type and the model decides the notation, so
        // the same definition can become different node kinds in a BPMN and an EPC model.
        IObjDef objDef = (IObjDef)occ.getDefinition();
        int modelTypeNum = occ.getModel().getTypeNum();

        // getSimObjectType maps the definition type number to a small code; the case comments mark
        // 1 as event, 2 as function and 3 as rule. Any other code reaches the default branch and
        // leaves simNode null.
        switch (ASimMethodWrapperCommon.getSimObjectType(objDef.getTypeNum()))
        {

            // event
            case 1:

                // BPMN is tested before EPC. If the model is neither kind of process model, no
                // branch matches, simNode stays null and nothing is stored.
                if (ASimMethodWrapperBPMN.isProcessModel(modelTypeNum))
                {
                    // The BPMN start and end tests take the maintenance language; anything that is
                    // neither start nor end becomes an intermediate event, and boundary events are
                    // sorted out later inside createIntermediateEvent.
                    if(ASimMetaModelHelperBPMN.isStartEvent(occ, getLanguage()))
                    {
                        simNode = createStartEvent(occ);
                    }
                    else if(ASimMetaModelHelperBPMN.isEndEvent(occ, getLanguage()))
                    {
                        simNode = createEndEvent(occ);
                    }
                    else
                    {
                        simNode = createIntermediateEvent(occ);
                    }
                }
                else if (ASimMethodWrapperEPC.isProcessModel(modelTypeNum))
                {
                    // The EPC start and end tests need only the occurrence; an EPC event that is
                    // neither start nor end is also built by createIntermediateEvent.
                    if (ASimMetaModelHelperEPC.isStartEvent(occ))
                    {
                        simNode = createStartEvent(occ);

                    }
                    else if (ASimMetaModelHelperEPC.isEndEvent(occ))
                    {
                        simNode = createEndEvent(occ);
                    }
                    else
                    {
                        simNode = createIntermediateEvent(occ);
                    }
                }
                break;

            // function
            case 2:

                // A BPMN function becomes a subprocess node when isSubProcess holds and a task
                // otherwise. An EPC function always becomes an EPC task, which alone receives the
                // method instance passed in.
                if (ASimMethodWrapperBPMN.isProcessModel(modelTypeNum))
                {
                    if(isSubProcess(occ))
                    {
                        simNode = createSubProcess(occ);
                    }
                    else
                    {
                        simNode = createTaskBPMN(occ);
                    }
                }
                else if (ASimMethodWrapperEPC.isProcessModel(modelTypeNum))
                {
                    simNode = createTaskEPC(occ, method);

                }
                break;

            // rule
            case 3:

                // Gateways are built per notation. Both rule builders return null for rule types
                // their switch does not handle, and createNode then stores nothing.
                if (ASimMethodWrapperBPMN.isProcessModel(modelTypeNum))
                {
                    simNode = createRuleBPMN(occ, method);
                }
                else if (ASimMethodWrapperEPC.isProcessModel(modelTypeNum))
                {
                    simNode = createRuleEPC(occ, method);
                }
                break;

            default:

                break;

        }

        // Only a real node is stored, keyed by the occurrence ID, which is the same IOID getNode
        // was asked for when called through getNode. The category set was already filled by the
        // create method.
        if (simNode != null)
        {
            put(occ.getID(), simNode);
        }

        return simNode;
    }


    /**
     * Tests the map alone, so this is also true for dummy nodes stored under that ID and false for
     * an occurrence whose creation returned null.
     */
    public boolean isNodeAlreadyCreated(IOID nodeID)
    {
        return nodesMap.containsKey(nodeID);
    }

    /**
     * check if the task is a subprocess
     *
     * @param occ
     * @return
     * @throws AAOMException
     */
    private boolean isSubProcess(IObjOcc occ) throws AAOMException
    {
        // Subprocess detection applies only when the owning process is a BPMN process. The
        // expanded check needs only the symbol number, while the collapsed check also consults the
        // occurrence and the object cache.
        if((process instanceof ASimBPMNProcess))
        {
            return ASimMethodWrapperBPMN.isSubprocessExpanded(occ.getSymbolNum())
                || ASimMetaModelHelperBPMN.isSubprocessCollapsed(occ, arisObjectsCache);
        }
        return false;
    }

    /**
     * create a ASimTaskBase for a EPC function
     */
    private ASimTaskBase createTaskEPC(IObjOcc occurrence, IMethodInstance method)
    {

        // Gathers the task's attributes (at most one frequency, then task and cost factors) before
        // building, because the array decides which constructor is used.
        ASimTask simTaskEPC;

        // store attributes for the task
        ASimUserAttribute _attributesArray[] = getTaskAttributes(occurrence);

        // An empty array selects the constructor without attributes; otherwise the same arguments
        // plus the array are passed. Both forms receive the calling method instance.
        if(_attributesArray.length >0)
        {
            simTaskEPC = new ASimTask(occurrence.getModel().getID(), occurrence.getID(),
                            ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                            getIncomingConnections(occurrence), getOutgoingConnections(occurrence),
                            getDefinitionId(occurrence), _attributesArray, method);

        }
        else
        {
            simTaskEPC = new ASimTask(occurrence.getModel().getID(), occurrence.getID(),
                            ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                            getIncomingConnections(occurrence), getOutgoingConnections(occurrence),
                            getDefinitionId(occurrence), method);

        }
        // Time attributes are read from the occurrence with the current language and the cache,
        // and are set after construction rather than passed in.
        simTaskEPC.setTimeAttributes(new ASimTimeAttributes(occurrence, getLanguage(), arisObjectsCache));
        // isInterruptible returns "true", "false" or null, and this string is handed over as is,
        // including a null when the attribute is not maintained.
        simTaskEPC.setInterruptible(isInterruptible(occurrence));
        simTaskEPC.setOrientationNecessary(ASimMethodWrapperCommon.getOrientationNecessaryValue(occurrence, getLanguage()));
        // The task goes into the tasks set here; the ID map entry is added by createNode once this
        // method returns.
        tasks.add(simTaskEPC);

        return simTaskEPC;
    }

    /**
     * Resolves the interruptible flag as a string. An experiment factor for the occurrence wins
     * when an experiment configuration exists. Otherwise the boolean model attribute is read and
     * turned into "true" or "false". Example: with a configuration whose factor value is "false",
     * the result is "false" even if the model says true. With no configuration and a maintained
     * attribute set to true, the result is "true".
     */
    private String isInterruptible(IObjOcc occurrence)
    {
        try
        {
            if(arisObjectsCache.getExperimentConfiguration() != null)
            {
                String value = arisObjectsCache.getExperimentConfiguration().
                                getFactorValue(occurrence, ASimMethodWrapperCommon.getFunctionInterruptable());
                // A null factor value means the experiment does not vary this attribute for this
                // occurrence, so the code falls back to the model attribute below.
                if(value != null)
                {
                    return value;
                }
                return ASimMetaModelHelperCommon.getBooleanAttribute(occurrence, ASimMethodWrapperCommon.getFunctionInterruptable(), getLanguage())
                ? "true" : "false";
            }
            return ASimMetaModelHelperCommon.getBooleanAttribute(occurrence, ASimMethodWrapperCommon.getFunctionInterruptable(), getLanguage())
                ? "true" : "false";
        }
        catch(ASimAttributeNotMaintainedException e)
        {
            // An attribute that is not maintained yields null instead of a default of false, so
            // callers can tell "not set" apart from "false".
            return null;
        }

    }
    /**
     * create a SubProcess in BPMN.
     *
     * @param occurrence
     * @return
     * @throws AAOMException
     * @throws ServerException
     */
    private ASimSubprocessNode createSubProcess(IObjOcc occurrence)
                    throws AAOMException, ServerException
    {
        // The BPMN check guards the casts to ASimBPMNProcess below; any other process type ends in
        // the localized server exception at the end of this method.
        if ((process instanceof ASimBPMNProcess))
        {
            // store frequency attributes of the subprocess
            ASimUserAttribute[] _attributesArray = getFrequencyAttributes(occurrence);

            ASimSubprocessNode simSubprocessNode = null;
            // BPMN Expanded Subprocess
            if (ASimMethodWrapperBPMN.isSubprocessExpanded(occurrence.getSymbolNum()))
            {
                // An expanded subprocess passes null as the subprocess ID string. The dependency
                // below uses whatever ID the new node reports through getSubprocessID.
                simSubprocessNode = new ASimSubprocessNode(occurrence,
                                (ASimBPMNProcess)process, getIncomingConnections(occurrence),
                                getOutgoingConnections(occurrence), getDefinitionId(occurrence), null,
                                _attributesArray);

                // Records that this process depends on the subprocess, so the cache knows which
                // process must be available for the parent.
                arisObjectsCache.addProcessDependency(process.getID(), simSubprocessNode.getSubprocessID());

            }

            // BPMN Collapsed Subprocess
            if (ASimMethodWrapperBPMN.isSubprocessCollapsed(occurrence.getSymbolNum()))
            {
                // A collapsed subprocess needs an assigned model. Without one this branch builds
                // nothing and, unless the expanded branch already built a node, the method returns
                // null.
                IModel assignedModel = ASimMetaModelHelperBPMN.getAssignedModel(occurrence,
                                arisObjectsCache);
                if (assignedModel != null)
                {
                    IOID subprocessId = assignedModel.getID();
                    simSubprocessNode = new ASimSubprocessNode(occurrence,
                                    (ASimBPMNProcess)process, getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence),
                                    ASimMethodWrapperCommon.convertIOIDtoString(subprocessId), _attributesArray);

                    arisObjectsCache.addProcessDependency(process.getID(), subprocessId);
                    // Registers the assigned model in the cache in addition to the dependency.
                    arisObjectsCache.addAssignedModel(assignedModel.getID());
                }
            }

            // Compensation flag and subprocess set membership apply only to a node that was
            // actually built. A null result is returned as is, and createNode then stores nothing.
            if (simSubprocessNode != null)
            {
                simSubprocessNode.setCompensationActivity(isCompensationActivity(occurrence));
                subprocesses.add(simSubprocessNode);
            }

            return simSubprocessNode;
        }
        else
        {
            // Formats the localized SUBPROCESS_INVALID_TYPE.ERR text with the process friendly
            // name, using the locale of the database session found through the cache's session ID,
            // and raises it with code 4000.
            throw AServerExceptionFactory.createServerException(ATextHelper.FormatString(
                    ASimulationResourceBundle
                            .getInstance(ADbSession.getDbSession(arisObjectsCache.getSessionId()).getSession().getLocale())
                            .getString("SUBPROCESS_INVALID_TYPE.ERR"), process.getFriendlyName()),
                            4000);
        }
    }

    /**
     * Wraps getFrequency so the result is an array. Since getFrequency adds at most one entry, the
     * array has length 0 or 1.
     */
    private ASimUserAttribute[] getFrequencyAttributes(IObjOcc occurrence)
    {
        //$JL-COLLECTIONS$
        ArrayList attributesList = new ArrayList();

        getFrequency(occurrence, attributesList);

        ASimUserAttribute[] _attributesArray = new ASimUserAttribute[attributesList.size()];
        attributesList.toArray(_attributesArray);

        return _attributesArray;
    }

    /**
     * create a ASimTaskBase for a BPMN function
     *
     * @param occurrence
     * @return
     */
    private ASimTaskBase createTaskBPMN(IObjOcc occurrence)
    {
        ASimTaskBaseBPMN simTaskBPMN = null;
        // Builds the variant through the two-argument builder with an empty text, then adds the
        // interruptible flag, which the builder itself does not set.
        simTaskBPMN = createTaskBPMN("", occurrence);
        simTaskBPMN.setInterruptible(isInterruptible(occurrence));
        // Every BPMN task variant lands in the same tasks set; the subclass decides how it behaves
        // and how it writes its XML.
        tasks.add(simTaskBPMN);
        return simTaskBPMN;
    }

    private ASimTaskBaseBPMN createTaskBPMN(String additionalNodeText, IObjOcc occurrence)
    {
        // store attributes for the task
        ASimUserAttribute[] _attributesArray = getTaskAttributes(occurrence);

        // create automatic activity type
        ASimTaskBaseBPMN simTaskBPMN = createTaskAutomatically(occurrence, _attributesArray);

        // create non automatic activity
        if (simTaskBPMN == null)
        {
            // Fallback when no send, receive, user or service variant applies: a plain none task
            // with the same attributes, which gets time attributes here.
            ASimTaskNone simTaskBPMNNone = new ASimTaskNone(occurrence.getModel().getID(),
                            occurrence.getID(), ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                            getIncomingConnections(occurrence),
                            getOutgoingConnections(occurrence), getDefinitionId(occurrence), _attributesArray);
            simTaskBPMNNone.setTimeAttributes(new ASimTimeAttributes(occurrence, getLanguage(), arisObjectsCache));
            simTaskBPMN = simTaskBPMNNone;

        }

        // Compensation and orientation apply to every BPMN variant, including those built by
        // createTaskAutomatically. Orientation comes from the BPMN wrapper here, while EPC tasks
        // use the common wrapper.
        simTaskBPMN.setCompensationActivity(isCompensationActivity(occurrence));
        simTaskBPMN.setOrientationNecessary(ASimMethodWrapperBPMN.getOrientationNecessaryValue(occurrence, getLanguage()));

        return simTaskBPMN;
    }

    /**
     * create automatic activity type tasks
     * @param occurrence
     * @param _attributesArray
     * @return
     */
    private ASimTaskBaseBPMN createTaskAutomatically(IObjOcc occurrence, ASimUserAttribute[] _attributesArray)
    {
        // Picks a task variant from the message flows and assigned models. It returns null when
        // the plain none task should be used instead.
        ASimTaskBaseBPMN simTaskBPMN = null;

        boolean containsIncomingMessageFlow = ASimMetaModelHelperBPMN
                        .containsIncomingMessageFlow(occurrence);
        boolean containsOutgoingMessageFlow = ASimMetaModelHelperBPMN
                        .containsOutgoingMessageFlow(occurrence);
        // Assigned models belong to the definition, so every occurrence of the same definition
        // sees the same value.
        boolean assignedModelPresent = ((IObjDef)occurrence.getDefinition()).getAssignedModels().length > 0;

        /**
         * if task, service or user type containing more than one occurrences do
         * not create automatic activity task for the both occurrences.
         */
        IOcc[] occList = occurrence.getDefinition().getOccs();
        // A definition with several occurrences gets no automatic variant as soon as any other
        // occurrence lies in a model that is part of this simulation. Example: occurrences A,
        // which is this one, and B share a definition. If B's model is simulated, the method
        // returns null and A becomes a none task. If B's model is not simulated, the loop ends and
        // the flags below decide.
        if (occList.length > 1)
        {
            for (int i = 0; i < occList.length; i++)
            {
                if (!occList[i].getID().equals(occurrence.getID()))
                {
                    if (arisObjectsCache.containsModelToSimulate(occList[i].getModel().getID()))
                    {
                        // simTaskBPMN is still null at this point, so this returns null.
                        return simTaskBPMN;
                    }
                }
            }
        }

        // Decision table: incoming and outgoing message flow gives a user task when the definition
        // has an assigned model and a service task when it does not. Outgoing flow alone without
        // an assigned model gives a send task, and incoming flow alone without an assigned model
        // gives a receive task.
        if (containsOutgoingMessageFlow && containsIncomingMessageFlow)
        {
            if (assignedModelPresent)
            {
                simTaskBPMN = new ASimTaskUser(occurrence.getModel().getID(), occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                                getIncomingConnections(occurrence), getOutgoingConnections(occurrence),
                                getDefinitionId(occurrence), _attributesArray);
            }
            else
            {
                simTaskBPMN = new ASimTaskService(occurrence.getModel().getID(), occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                                getIncomingConnections(occurrence), getOutgoingConnections(occurrence),
                                getDefinitionId(occurrence), _attributesArray);
            }

        }
        else if (containsOutgoingMessageFlow && !assignedModelPresent)
        {
            ASimTaskSend simTaskBPMNSend = new ASimTaskSend(occurrence.getModel().getID(),
                            occurrence.getID(), ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                            getIncomingConnections(occurrence),
                            getOutgoingConnections(occurrence), getDefinitionId(occurrence), _attributesArray);
            // Send and receive tasks get their time attributes here; the user and service variants
            // are built without this call in this class.
            simTaskBPMNSend.setTimeAttributes(new ASimTimeAttributes(occurrence, getLanguage(), arisObjectsCache));
            simTaskBPMN = simTaskBPMNSend;
        }
        else if (containsIncomingMessageFlow && !assignedModelPresent)
        {
            ASimTaskReceive simTaskBPMNRecive = new ASimTaskReceive(occurrence.getModel().getID(),
                            occurrence.getID(), ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                            getIncomingConnections(occurrence), getOutgoingConnections(occurrence),
                            getDefinitionId(occurrence), _attributesArray);
            simTaskBPMNRecive.setTimeAttributes(new ASimTimeAttributes(occurrence, getLanguage(), arisObjectsCache));
            // Receive tasks are the only variant marked to instantiate.
            simTaskBPMNRecive.setInstanciate(true);
            simTaskBPMN = simTaskBPMNRecive;
        }

        // Null here covers a task with no message flow, and a one-sided message flow on a
        // definition that has an assigned model. In both cases the caller builds a none task.
        return simTaskBPMN;

    }


    /**
     * check if the functions is compensation activity
     *
     * @param occ
     * @return
     */
    private boolean isCompensationActivity(IObjOcc occ)
    {
        try
        {
            // Reads the BPMN compensation attribute as a boolean; if the attribute is not
            // maintained the activity counts as no compensation activity.
            return ASimMetaModelHelperBPMN.getBooleanAttribute(occ,
                            ASimMethodWrapperBPMN.getAttrCompensationActivity(), getLanguage());
        }
        catch (ASimAttributeNotMaintainedException e)
        {
            return false;
        }
    }

    /**
     * create a ASimStartEvent for a BPMN/EPC event
     *
     * @param occurrence
     * @return
     */
    private ASimStartEvent createStartEvent(IObjOcc occurrence)
    {
        // store attributes for the event
        ASimUserAttribute[] _attributesArray = getEventAttributes(occurrence);

        // Start events are built for both BPMN and EPC models. The method instance comes from the
        // cache, not from createNode's parameter.
        ASimStartEvent simStartEvent;
        IOID modelId = occurrence.getModel().getID();
        IMethodInstance method = arisObjectsCache.getMethod();

        // An empty attribute array selects the constructor without attributes; otherwise the array
        // is passed too.
        if(_attributesArray.length > 0)
        {
            simStartEvent = new ASimStartEvent(method, modelId, occurrence.getID(),
                            ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                            getIncomingConnections(occurrence), getOutgoingConnections(occurrence),
                            getDefinitionId(occurrence), _attributesArray);
        }
        else
        {
            simStartEvent = new ASimStartEvent(method, modelId, occurrence.getID(),
                            ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                            getIncomingConnections(occurrence), getOutgoingConnections(occurrence),
                            getDefinitionId(occurrence));
        }

        // The start event type is always read through the BPMN helper, also for EPC occurrences,
        // and stored before the timer check uses it.
        String eventType = ASimMetaModelHelperBPMN.getStartEventType(occurrence, getLanguage());

        simStartEvent.setType(eventType);

        // For timer events the time cycle is preferred. Only when it is null is the time date read
        // and set, even if that date is itself null.
        if (ASimMetaModelHelperBPMN.isTimerEvent(eventType))
        {
            try
            {
                String attrValue = ASimMetaModelHelperBPMN.getTimeCycleAttributeValue(
                                occurrence, getLanguage());
                if (attrValue != null)
                {
                    simStartEvent.setTimeCycle(attrValue);
                }
                else
                {
                    Date timeDate = ASimMetaModelHelperBPMN.getTimeDateAttributeValue(
                                occurrence, getLanguage());
                    simStartEvent.setTimeDate(timeDate);
                }
            }
            catch (ServerException exc)
            {
                // Do nothing. It's not necessary.
            }
        }

        // Registered only in the start event set here; createNode adds the ID map entry.
        startEvents.add(simStartEvent);

        return simStartEvent;

    }

    /**
     * create a ASimEvent for a BPMN/EPC event
     *
     * @param occurrence
     * @return
     */
    private ASimEvent createIntermediateEvent(IObjOcc occurrence)
    {
        // Builds intermediate events, including boundary events, for both notations.
        ASimEvent simEventNone = null;
        // store attributes for the event
        ASimUserAttribute[] _attributesArray = getEventAttributes(occurrence);
        IOID modelId = occurrence.getModel().getID();
        // A non-null carrier, a function attached through a boundary event connection, makes this
        // a boundary event.
        IObjOcc boundaryEventcarrierOcc = getBoundaryEventCarrier(occurrence);

        // The type is read before the branches because both the compensation check and the later
        // timer and error checks need it.
        String eventType = ASimMetaModelHelperBPMN.getIntermediateEventType(occurrence, getLanguage());

        if (boundaryEventcarrierOcc != null)
        {
            if (_attributesArray.length > 0)
            {
                // Boundary events keep the carrier's occurrence ID as a string; as with the other
                // events, the attribute array is passed only when it is non-empty.
                simEventNone = new ASimBoundaryEvent(modelId, occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                getOutgoingConnections(occurrence), getDefinitionId(occurrence), _attributesArray,
                                ASimMethodWrapperCommon.convertIOIDtoString(boundaryEventcarrierOcc.getID()));
            }
            else
            {
                simEventNone = new ASimBoundaryEvent(modelId, occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                getOutgoingConnections(occurrence), getDefinitionId(occurrence),
                                ASimMethodWrapperCommon.convertIOIDtoString(boundaryEventcarrierOcc.getID()));
            }

        }
        else
        {
            if (_attributesArray.length > 0)
            {
                simEventNone = new ASimEvent(modelId, occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                getOutgoingConnections(occurrence), getDefinitionId(occurrence),
                                _attributesArray);
            }
            else
            {
                simEventNone = new ASimEvent(modelId, occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                getOutgoingConnections(occurrence), getDefinitionId(occurrence));
            }
            // Only events without a carrier look for a compensation target. getCompesationTargetID
            // returns the carrier ID string of a boundary occurrence of the same definition, or
            // null if none is found.
            if (ASimMetaModelHelperBPMN.isCompensationEvent(eventType))
            {
                simEventNone.setTarget(getCompesationTargetID(occurrence));
            }
        }

        // The type is set after construction for both boundary and plain events.
        simEventNone.setType(eventType);

        // Timer handling works as for start events: the cycle is preferred, the date is the
        // fallback, and a ServerException leaves both unset without stopping creation.
        if (ASimMetaModelHelperBPMN.isTimerEvent(eventType))
        {
            try
            {
                String attrValue = ASimMetaModelHelperBPMN.getTimeCycleAttributeValue(
                                occurrence, getLanguage());
                if (attrValue != null)
                {
                    simEventNone.setTimeCycle(attrValue);
                }
                else
                {
                    Date timeDate = ASimMetaModelHelperBPMN.getTimeDateAttributeValue(
                                occurrence, getLanguage());
                    simEventNone.setTimeDate(timeDate);
                }
            }
            catch (ServerException exc)
            {
                // Do nothing. It's not necessary.
            }
        }

        // For error events the target is set to the error code attribute. Since this runs after
        // the compensation step, it would replace a compensation target if both tests held.
        if (ASimMetaModelHelperBPMN.isErrorEvent(eventType))
        {
            String errno = ASimMetaModelHelperBPMN.getErrorCodeAttributeValue(occurrence, getLanguage());
            simEventNone.setTarget(errno);
        }

        // Plain and boundary events share the intermediate events set.
        intermediateEvents.add(simEventNone);

        return simEventNone;
    }

    /**
     * Scans the incoming connections and returns the source of the first boundary event connection
     * whose source is a function (sim object type 2, as in createNode). It returns null when no
     * connection qualifies, including when there are no incoming connections.
     */
    private IObjOcc getBoundaryEventCarrier(IObjOcc occurrence)
    {
        for (ICxnOcc cxn : occurrence.getIncomingCxns())
        {
            int cxnTypeNum = ASimMetaModelHelperCommon.getTypeNum(cxn);
            if (ASimMethodWrapperBPMN.isBoundaryEventCxn(cxnTypeNum))
            {
                IObjOcc source = cxn.getSource();
                int simObjectType = ASimMethodWrapperCommon.getSimObjectType(source.getDefinition().getTypeNum());
                // the carrier must be a function
                if (simObjectType == 2)
                {
                    return source;
                }
            }
        }

        return null;
    }

    private ASimEndEvent createEndEvent(IObjOcc occurrence)
    {

        // store attributes for the event
        ASimUserAttribute[] attributesArray = getEventAttributes(occurrence);
        // The end event construction follows the same pattern as the start event, without the
        // method instance or timer handling.
        IOID modelId = occurrence.getModel().getID();

        ASimEndEvent simEndEvent;
        if (attributesArray.length > 0)
        {

            simEndEvent = new ASimEndEvent(modelId, occurrence.getID(),
                            ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                            getOutgoingConnections(occurrence), getDefinitionId(occurrence), attributesArray);

        }
        else
        {
            simEndEvent = new ASimEndEvent(modelId, occurrence.getID(),
                            ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                            getOutgoingConnections(occurrence), getDefinitionId(occurrence));
        }

        // The end event type comes from the BPMN helper for both notations and drives the
        // compensation and error target below.
        String eventType = ASimMetaModelHelperBPMN.getEndEventType(occurrence, getLanguage());
        simEndEvent.setType(eventType);

        // A compensation end event points at the carrier of a boundary occurrence of its own
        // definition that reaches it, as found by getCompesationTargetID.
        if (ASimMetaModelHelperBPMN.isCompensationEvent(eventType))
        {
            simEndEvent.setTarget(getCompesationTargetID(occurrence));
        }

        // An error end event stores its error code as target; because it runs second, the error
        // code would win if both checks held.
        if (ASimMetaModelHelperBPMN.isErrorEvent(eventType))
        {
            String errno = ASimMetaModelHelperBPMN.getErrorCodeAttributeValue(occurrence, getLanguage());
            simEndEvent.setTarget(errno);
        }

        // Registered only in the end event set; createNode adds the map entry.
        endEvents.add(simEndEvent);

        return simEndEvent;
    }

    /**
     * Finds the compensation target for an event occurrence. Every other occurrence of the same
     * definition that is a boundary event gives a carrier function, and the first carrier from
     * which this occurrence is reachable wins. Example: definition E has occurrence X, this one,
     * downstream of task T, and occurrence Y attached to task C. The walk from C reaches X, so C's
     * ID string is returned. Null means no such carrier.
     */
    private String getCompesationTargetID(IObjOcc occurrence)
    {
        IOcc[] occList = occurrence.getDefinition().getOccs();
        for (int i = 0; i < occList.length; i++)
        {
            // The cast requires every occurrence of the definition to be an object occurrence.
            IObjOcc intermEventOcc = (IObjOcc)occList[i];

            if (occurrence.getID().equals(intermEventOcc.getID()))
            {
                // This occurrence is skipped, since the search is for the boundary copy of the
                // event, not the event itself.
                continue;
            }

            IObjOcc boundaryEventcarrierOcc = getBoundaryEventCarrier(intermEventOcc);
            if (boundaryEventcarrierOcc == null)
            {
                // Occurrences not attached to a function as boundary events cannot provide a
                // compensation target.
                continue;
            }

            // Reachability from the carrier ties the boundary event to the flow that contains this
            // occurrence, so a same-named event elsewhere is not chosen.
            if (isObjectInSameProcess(occurrence, boundaryEventcarrierOcc))
            {
                return  ASimMethodWrapperCommon.convertIOIDtoString(boundaryEventcarrierOcc.getID());
            }
        }

        return null;
    }

    private boolean isObjectInSameProcess(IObjOcc occ, IObjOcc carrier)
    {
        // Each query starts with an empty visited set, so nodes walked in one query do not block
        // another query.
        return isObjectInSameProcess(occ, carrier, new HashSet());
    }

    private boolean isObjectInSameProcess(IObjOcc occ, IObjOcc carrier, Set visited)
    {
        // This is a depth-first walk over the outgoing connections from the carrier. It answers
        // true as soon as any target is the given occurrence. A visited set keeps each node from
        // being walked more than once.
        if (!visited.add(carrier.getID()))
        {
            // A carrier already in the set has been explored on another path, so it is not
            // expanded again; this also ends cycles.
            return false;
        }
        ICxnOcc[] cxns = carrier.getOutgoingCxns();
        for (int i = 0; i < cxns.length; i++)
        {
            ICxnOcc cxnOcc = cxns[i];
            int cxnTypeNum = ASimMetaModelHelperBPMN.getTypeNum(cxnOcc);

            // Message flows, connections to message objects, boundary event connections and
            // container connections are not followed, so only the remaining flow connections count
            // as "same process".
            if (ASimMethodWrapperBPMN.isMessageFlow(cxnTypeNum) || ASimMethodWrapperBPMN.isCxnToMessageObject(cxnTypeNum)
                || ASimMethodWrapperBPMN.isBoundaryEventCxn(cxnTypeNum) || ASimMethodWrapperBPMN.isContainerConnection(cxnTypeNum))
            {
                continue;
            }

            IObjOcc nextCarrierOcc = cxnOcc.getTarget();

            // A direct successor matching the target ends the walk; the carrier passed in first is
            // never itself compared with occ.
            if (nextCarrierOcc.getID().equals(occ.getID()))
            {
                return true;
            }

            // The recursion shares the visited set, so a node reachable by several paths is
            // explored once, and any true result stops the whole walk.
            if (isObjectInSameProcess(occ, nextCarrierOcc, visited))
            {
                return true;
            }
        }

        return false;

    }


    /**
     * create a internal object that represent a EPC rule. It can be a ASimANDSplit, ASimXORSplit,
     * ASimORSplit, ASimANDJoin, ASimXORJoin, ASimORJoin.
     * @param occurrence
     * @param method
     * @return a internal object that represent a EPC rule
     */
    private ASimNode createRuleEPC(IObjOcc occurrence, IMethodInstance method)
    {
        // Builds an EPC gateway. Rule types 1 to 3 become a split or a join depending on the input
        // test. Types 4 to 9 become splits tagged with a combined-rule code, and any other type
        // yields null.
        ASimNode simNode = null;

        // check is it a split
        boolean singleInput = ASimMetaModelHelperEPC.isSingleInput(occurrence);

        // create ASimRule object based on the rule type
        int ruleType = ASimMetaModelHelperEPC.getEPCRuleType(occurrence,
                        getLanguage(), method);

        IOID modelId = occurrence.getModel().getID();

        ASimRule simRule;
        switch (ruleType)
        {
            case 1:

                // Type 1 gives an AND split for a single input and an AND join otherwise; types 2
                // and 3 follow the same pattern with OR and XOR.
                if (singleInput)
                {
                    simRule = new ASimANDSplit(modelId, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    andSplits.add(simRule);
                }
                else
                {
                    simRule = new ASimANDJoin(modelId, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    andJoins.add(simRule);
                }
                simNode = simRule;
                break;

            case 2:

                if (singleInput)
                {
                    simRule = new ASimORSplit(modelId, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    orSplits.add(simRule);
                }
                else
                {
                    simRule = new ASimORJoin(modelId, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    orJoins.add(simRule);
                }

                simNode = simRule;
                break;

            case 3:

                if (singleInput)
                {
                    simRule = new ASimXORSplit(modelId, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    xorSplits.add(simRule);
                }
                else
                {
                    simRule = new ASimXORJoin(modelId, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    xorJoins.add(simRule);
                }
                simNode = simRule;
                break;

            case 4:
                // Types 4 to 9 always build a split, whatever the input count. The type number is
                // stored as the combined-rule code and the occurrence ID as the split reference,
                // so createJoinForCombinedRule can later build the paired dummy join.
                simRule = new ASimORSplit(modelId, occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                getOutgoingConnections(occurrence), getDefinitionId(occurrence));

                simRule.setCombinedRule(4);
                simRule.setSpliConbinedRule(occurrence.getID());
                orSplits.add(simRule);
                simNode = simRule;
                break;

            case 5:
                // Codes 5 and 7 share the AND split class and differ only in the stored code;
                // codes 4 and 8 share the OR split, and 6 and 9 the XOR split.
                simRule = new ASimANDSplit(modelId, occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                simRule.setCombinedRule(5);
                simRule.setSpliConbinedRule(occurrence.getID());
                andSplits.add(simRule);
                simNode = simRule;
                break;

            case 6:
                simRule = new ASimXORSplit(modelId, occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                simRule.setCombinedRule(6);
                simRule.setSpliConbinedRule(occurrence.getID());
                xorSplits.add(simRule);
                simNode = simRule;
                break;
            case 7:
                simRule = new ASimANDSplit(modelId, occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                                getIncomingConnections(occurrence), getOutgoingConnections(occurrence),
                                getDefinitionId(occurrence));
                simRule.setCombinedRule(7);
                simRule.setSpliConbinedRule(occurrence.getID());
                andSplits.add(simRule);
                simNode = simRule;
                break;
            case 8:
                simRule = new ASimORSplit(modelId, occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                simRule.setCombinedRule(8);
                simRule.setSpliConbinedRule(occurrence.getID());
                orSplits.add(simRule);
                simNode = simRule;
                break;
            case 9:
                simRule = new ASimXORSplit(modelId, occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()), getIncomingConnections(occurrence),
                                getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                simRule.setCombinedRule(9);
                simRule.setSpliConbinedRule(occurrence.getID());
                xorSplits.add(simRule);
                simNode = simRule;
                break;

        }
        return simNode;
    }

    /**
     * create a internal object that represent a BPMN rule. It can be a ASimANDSplit, ASimXORSplit,
     * ASimXOREventSplit, ASimORSplit, ASimANDJoin, ASimXORJoin, ASimORJoin.
     * @param occurrence
     * @param method
     * @return a internal object that represent a BPMN rule
     */
    private ASimNode createRuleBPMN(IObjOcc occurrence, IMethodInstance method)
    {
        // Builds a BPMN gateway. Several rule type values share a class, and values not listed in
        // the switch yield null.
        ASimNode simNode = null;

        // check is it a split
        boolean singleInput = ASimMetaModelHelperBPMN.isSplitRule(occurrence);

        // create ASimRule object based on the rule type
        int ruleType = ASimMetaModelHelperBPMN.getBPMNRuleType(occurrence, getLanguage(), method);
        IOID modelID = occurrence.getModel().getID();

        ASimRule simRule;
        switch (ruleType)
        {
            case -1:
            // The value -1 is handled like 3, so it also gives an XOR split or join.
            case 3:

                if (singleInput)
                {
                    simRule = new ASimXORSplit(modelID, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                                    getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    xorSplits.add(simRule);
                }
                else
                {
                    simRule = new ASimXORJoin(modelID, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                                    getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    xorJoins.add(simRule);
                }

                simNode = simRule;

                break;

            case 1:

                if (singleInput)
                {
                    simRule = new ASimANDSplit(modelID, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                                    getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    andSplits.add(simRule);
                }
                else
                {
                    simRule = new ASimANDJoin(modelID, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                                    getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    andJoins.add(simRule);
                }

                simNode = simRule;

                break;

            case 2:
            // Value 11 is handled like 2 and builds an OR split or join.
            case 11:

                if (singleInput)
                {

                    simRule = new ASimORSplit(modelID, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                                    getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    orSplits.add(simRule);
                }
                else
                {
                    simRule = new ASimORJoin(modelID, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                                    getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    orJoins.add(simRule);
                }

                simNode = simRule;

                break;

            case 10:

                if (singleInput)
                {
                    // Value 10 builds an event-based XOR split, which is still filed in xorSplits;
                    // its join form is an ordinary XOR join.
                    simRule = new ASimXOREventSplit(modelID, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                                    getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    xorSplits.add(simRule);
                }
                else
                {
                    simRule = new ASimXORJoin(modelID, occurrence.getID(),
                                    ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                                    getIncomingConnections(occurrence),
                                    getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                    xorJoins.add(simRule);
                }

                simNode = simRule;

                break;

            case 6:
                // Value 6 always builds a combined XOR split, tagged like the EPC combined rules
                // so a join can be paired later.
                simRule = new ASimXORSplit(modelID, occurrence.getID(),
                                ASimMetaModelHelperCommon.getOccName(occurrence, getLanguage()),
                                getIncomingConnections(occurrence),
                                getOutgoingConnections(occurrence), getDefinitionId(occurrence));
                simRule.setCombinedRule(6);
                simRule.setSpliConbinedRule(occurrence.getID());
                xorSplits.add(simRule);
                simNode = simRule;
                break;

            default:

                break;

        }
        return simNode;
    }

    /**
     * retrieve all RCM attributes of the connections
     * @param cxnOcc
     * @return all connection attributes
     * @throws ASimAttributeNotMaintainedException
     */
    private ASimUserAttribute[] getConnectionAttributes(IObjOcc cxnOcc)
                    throws ASimAttributeNotMaintainedException
    {
        // $JL-COLLECTIONS$
        ArrayList modelAndConAttributesList = new ArrayList();
        ASimUserAttribute[] _arrayOfExtendedAttributes = new ASimUserAttribute[0];
        ASimUserAttribute simUserAttribute = null;

        // get quantity attributes for connections

        String attrConstNumberOfCapResUnits = ASimMetaModelHelperCommon
                        .getAttributeValueAsString(cxnOcc, ASimMethodWrapperCommon
                                        .getCapacityResourceFunctionIsConsumedByQuantity(), getLanguage());

        if (attrConstNumberOfCapResUnits != null && attrConstNumberOfCapResUnits.length() > 0)
        {
            long seconds = getSeconds(attrConstNumberOfCapResUnits);
            if (seconds != -1)
            {
                String value = String.valueOf(seconds);
                simUserAttribute = new ASimUserAttribute(String
                                .valueOf(1203),
                                value);
                modelAndConAttributesList.add(simUserAttribute);
            }
        }

        String attrDynNumberOfCapResUnits = ASimMetaModelHelperCommon
                        .getAttributeValueAsString(cxnOcc, ASimMethodWrapperCommon
                                        .getCapacityResourceFunctionIsUsedByQuantity(), getLanguage());

        if (attrDynNumberOfCapResUnits != null && attrDynNumberOfCapResUnits.length() > 0)
        {
            long seconds = getSeconds(attrDynNumberOfCapResUnits);
            if (seconds != -1)
            {
                String value = String.valueOf(seconds);
                simUserAttribute = new ASimUserAttribute(String
                                .valueOf(1203),
                                value);
                modelAndConAttributesList.add(simUserAttribute);
            }
        }

        String attrNumberOfProducedCapResUnits = ASimMetaModelHelperCommon
                        .getAttributeValueAsString(cxnOcc,
                                        ASimMethodWrapperCommon
                                                        .getCapacityResourceFunctionProducesQuantity(),
                                        getLanguage());

        if (attrNumberOfProducedCapResUnits != null
                        && attrNumberOfProducedCapResUnits.length() > 0)
        {

            long seconds = getSeconds(attrNumberOfProducedCapResUnits);
            if (seconds != -1)
            {
                String value = String.valueOf(seconds);
                simUserAttribute = new ASimUserAttribute(String
                                .valueOf(1203),
                                value);
                modelAndConAttributesList.add(simUserAttribute);
            }
        }

        String attrNumberOfRequiredEmployees = ASimMetaModelHelperCommon
                        .getAttributeValueAsString(cxnOcc, ASimMethodWrapperCommon
                                        .getConnectionHumanResourceFunctionCarriesOutNumberOfRequiredEmployees(),
                                        getLanguage());

        if (attrNumberOfRequiredEmployees != null && attrNumberOfRequiredEmployees.length() > 0)
        {

            long seconds = getSeconds(attrNumberOfRequiredEmployees);
            if (seconds != -1)
            {
                String value = String.valueOf(seconds);
                simUserAttribute = new ASimUserAttribute(String
                                .valueOf(580),
                                value);
                modelAndConAttributesList.add(simUserAttribute);
            }
        }

        String attrNumberOfEmployeesInWork = ASimMetaModelHelperCommon
                        .getAttributeValueAsString(cxnOcc, ASimMethodWrapperCommon
                                        .getConnectionHumanResourceFunctionContributesToNumberOfRequiredEmployees(),
                                        getLanguage());

        if (attrNumberOfEmployeesInWork != null && attrNumberOfEmployeesInWork.length() > 0)
        {

            long seconds = getSeconds(attrNumberOfEmployeesInWork);
            if (seconds != -1)
            {
                String value = String.valueOf(seconds);
                simUserAttribute = new ASimUserAttribute(String
                                .valueOf(55),
                                value);
                modelAndConAttributesList.add(simUserAttribute);
            }
        }

        _arrayOfExtendedAttributes = (ASimUserAttribute[])modelAndConAttributesList
                        .toArray(_arrayOfExtendedAttributes);

        return _arrayOfExtendedAttributes;
    }

    /**
     * Returns the database maintenance language from the ARIS context. Without a context it
     * returns null, and every helper call in this class then receives a null language. The value
     * is looked up again on each call.
     */
    private ILanguage getLanguage()
    {
        ILanguage dbMmaintenanceLanguage = null;

        if (arisObjectsCache.getArisContext() != null)
        {

            dbMmaintenanceLanguage = arisObjectsCache.getArisContext().getDbMaintainanceLanguage();
        }

        return dbMmaintenanceLanguage;
    }

    /**
     * Emits nodes grouped by category in this fixed order: start events, intermediate events,
     * tasks, subprocesses, the six gateway sets, then end events. The order inside each set
     * follows HashSet iteration and is not defined.
     */
    public void writeXML(ISimModelXMLWriter xmlWriter)
    {
        writeSet(xmlWriter, startEvents);
        writeSet(xmlWriter, intermediateEvents);
        writeSet(xmlWriter, tasks);
        writeSet(xmlWriter, subprocesses);
        writeSet(xmlWriter, xorSplits);
        writeSet(xmlWriter, xorJoins);
        writeSet(xmlWriter, orSplits);
        writeSet(xmlWriter, orJoins);
        writeSet(xmlWriter, andSplits);
        writeSet(xmlWriter, andJoins);
        writeSet(xmlWriter, endEvents);
    }

    /**
     * writes all objects of set to xml
     * @param xmlWriter - writer to write xml data to
     * @param set - set to be written
     */
    private void writeSet(ISimModelXMLWriter xmlWriter, Set set)
    {
        // Each member is cast to ASimProcessElement, so every object added to a category set must
        // be one; each element gets its own empty list.
        for (Iterator iter = set.iterator(); iter.hasNext();)
        {
            ASimProcessElement element = (ASimProcessElement)iter.next();

            element.writeXML(xmlWriter, new ArrayList());
        }
    }

    /**
     * retrieve attributes of the event
     *
     * @param occurrence
     * @return
     */
    private ASimUserAttribute[] getEventAttributes(IObjOcc occurrence)
    {
        // $JL-COLLECTIONS$
        ArrayList modelAndConAttributesList = new ArrayList();
        // Collects event attributes in a fixed order: at most one frequency, then commit resource,
        // comparison operator and comparison value, then the logical and numeric comparison
        // values, priority and probability. A missing or empty value adds nothing.
        ASimUserAttribute[] _arrayOfExtendedAttributes = new ASimUserAttribute[0];
        ASimUserAttribute simUserAttribute = null;

        // get frequency attributes for the event

        getFrequency(occurrence, modelAndConAttributesList);

        // Each of the next three reads has its own try block, so one attribute that is not
        // maintained skips only that entry and the others are still read. These three never
        // consult experiment factors.
        try
        {
            String attrArisEconomicsEventCommitResource = ASimMetaModelHelperCommon
                            .getAttributeValueAsString(occurrence, ASimMethodWrapperCommon
                                            .getEventCommitResource(), getLanguage());

            if (attrArisEconomicsEventCommitResource != null
                            && attrArisEconomicsEventCommitResource.length() > 0)
            {

                simUserAttribute = new ASimUserAttribute(String
                                .valueOf(1388),
                                attrArisEconomicsEventCommitResource);
                modelAndConAttributesList.add(simUserAttribute);
            }
        }
        catch (ASimAttributeNotMaintainedException e)
        {
            // not mandatory, therefore ignored
        }


        try
        {
            String attrArisEconomicsEventComparisonOperator = ASimMetaModelHelperCommon
                            .getAttributeValueAsString(occurrence, ASimMethodWrapperCommon
                                            .getEventComparisionOperator(), getLanguage());

            if (attrArisEconomicsEventComparisonOperator != null
                            && attrArisEconomicsEventComparisonOperator.length() > 0)
            {
                simUserAttribute = new ASimUserAttribute(String
                                .valueOf(497),
                                attrArisEconomicsEventComparisonOperator);
                modelAndConAttributesList.add(simUserAttribute);
            }
        }
        catch (ASimAttributeNotMaintainedException e)
        {
            // not mandatory, therefore ignored
        }

        try
        {
            String attrArisEconomicsEventComparisonValue = ASimMetaModelHelperCommon
                            .getAttributeValueAsString(occurrence, ASimMethodWrapperCommon
                                            .getEventComparisionValue(), getLanguage());

            if (attrArisEconomicsEventComparisonValue != null
                            && attrArisEconomicsEventComparisonValue.length() > 0)
            {

                simUserAttribute = new ASimUserAttribute(String
                                .valueOf(498),
                                attrArisEconomicsEventComparisonValue);
                modelAndConAttributesList.add(simUserAttribute);
            }
        }
        catch (ASimAttributeNotMaintainedException e)
        {
            // not mandatory, therefore ignored
        }

        //$JL-EXC$
        String attrArisEconomicsEventComparisonValueLogical = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getEventComparisionValueLogical(), true);
        // This and the following three values go through the experiment-aware helper, which
        // returns null instead of throwing, so no try block is needed.
        if (attrArisEconomicsEventComparisonValueLogical != null && attrArisEconomicsEventComparisonValueLogical.length() > 0)
        {
            simUserAttribute = new ASimUserAttribute(String
                            .valueOf(1125),
                            attrArisEconomicsEventComparisonValueLogical);
            modelAndConAttributesList.add(simUserAttribute);
        }

        String attrArisEconomicsEventComparisonValueNumeric = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getEventComparisionValueNumeric(), true);
        if (attrArisEconomicsEventComparisonValueNumeric != null && attrArisEconomicsEventComparisonValueNumeric.length() > 0)
        {
            simUserAttribute = new ASimUserAttribute(String
                            .valueOf(1126),
                            attrArisEconomicsEventComparisonValueNumeric);
            modelAndConAttributesList.add(simUserAttribute);
        }

        String attrArisEconomicsEventPriority = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getPriority(), true);
        if (attrArisEconomicsEventPriority != null && attrArisEconomicsEventPriority.length() > 0)
        {
            simUserAttribute = new ASimUserAttribute(
                            String.valueOf(1119),
                            attrArisEconomicsEventPriority);
            modelAndConAttributesList.add(simUserAttribute);
        }

        // Probability is read with experiment support, so an experiment factor value replaces the
        // modelled probability.
        String attrArisEconomicsEventProbability = getAttributeAsStringCheckingForExperiments(
                    occurrence, ASimMethodWrapperCommon.getProbability(), true);
        if (attrArisEconomicsEventProbability != null && attrArisEconomicsEventProbability.length() > 0)
        {
            simUserAttribute = new ASimUserAttribute(
                            String.valueOf(199),
                            attrArisEconomicsEventProbability);
            modelAndConAttributesList.add(simUserAttribute);
        }

        // Converting into the presized empty array yields an array of exact length, which is empty
        // when nothing was found; the constructor choice in the create methods depends on this.
        _arrayOfExtendedAttributes = (ASimUserAttribute[])modelAndConAttributesList
                        .toArray(_arrayOfExtendedAttributes);

        return _arrayOfExtendedAttributes;
    }

    /**
     * Reads one attribute as a string. When experimentSupport is true and an experiment
     * configuration exists, a non-null factor value wins. Otherwise, or when the factor is null,
     * the model attribute is read in the current language. An attribute that is not maintained
     * gives null.
     */
    private String getAttributeAsStringCheckingForExperiments(IObjOcc occurrence, int attributeId,
                    boolean experimentSupport)
    {
        try
        {
            // Passing false skips the experiment lookup entirely, so such attributes always come
            // from the model.
            if (arisObjectsCache.getExperimentConfiguration() != null && experimentSupport)
            {
                String value = arisObjectsCache.getExperimentConfiguration()
                                .getFactorValue(occurrence, attributeId);
                if (value != null)
                {
                    return value;
                }
            }

            // Reached when there is no configuration, support is off or the factor is null; this
            // read may throw the not-maintained exception caught below.
            return ASimMetaModelHelperCommon
                            .getAttributeValueAsString(occurrence, attributeId, getLanguage());
        }
        catch (ASimAttributeNotMaintainedException e)
        {
            return null;
        }
    }
    /**
     * @param occurrence
     * @param modelAndConAttributesList
     */
    private void getFrequency(IObjOcc occurrence, ArrayList modelAndConAttributesList)
    {
        // Adds at most one frequency attribute, trying daily (key 20), weekly (22), monthly (19)
        // and annually (21) in that order, and the first non-empty value wins. Example: daily
        // empty, weekly "5" and monthly "2" add only key 22 with "5". All four values are still
        // read, each through the experiment-aware helper.
        boolean frequecyFound = false;

        String value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getEventDailyFrequency(), true);
        // The frequecyFound test is what blocks later periods once one was taken; the first test
        // is always satisfied.
        if(value != null && value.length() > 0 && frequecyFound == false)
        {
            frequecyFound = true;
            modelAndConAttributesList.add(new ASimUserAttribute(String
                            .valueOf(20), value));
        }

        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getEventWeeklyFrequency(), true);
        if (value != null && value.length() > 0 && frequecyFound == false)
        {
            frequecyFound = true;
            modelAndConAttributesList.add(new ASimUserAttribute(String
                            .valueOf(22),
                            value));
        }

        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getEventMonthlyFrequency(), true);
        if (value != null && value.length() > 0 && frequecyFound == false)
        {
            frequecyFound = true;
            modelAndConAttributesList.add(new ASimUserAttribute(String
                            .valueOf(19),
                            value));
        }

        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getEventAnnuallyFrequency(), true);
        if (value != null && value.length() > 0 && frequecyFound == false)
        {
            frequecyFound = true;
            modelAndConAttributesList.add(new ASimUserAttribute(String
                            .valueOf(21),
                            value));
        }
    }

    /**
     * retrieve attributes of the task
     *
     * @param occurrence
     * @return
     */
    private ASimUserAttribute[] getTaskAttributes(IObjOcc occurrence)
    {
        //$JL-COLLECTIONS$
        ArrayList modelAndConAttributesList = new ArrayList();
        // Collects task attributes: the frequency first, then orientation, process to be
        // processed, resource allocation, probability, interruptable and the cost factors. Each
        // entry is added only when its value is non-null and non-empty.
        ASimUserAttribute[] _arrayOfExtendedAttributes = new ASimUserAttribute[0];
        ASimUserAttribute simUserAttribute = null;

        // get frequency attributes for task

        getFrequency(occurrence, modelAndConAttributesList);

        //$JL-EXC$
        String attrOrientationNecessary = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionOrientationNeecssary(), false);
        // Orientation, resource allocation and all cost factors are read with experiment support
        // off, while process to be processed, probability and interruptable may be replaced by
        // experiment factors.
        if (attrOrientationNecessary != null && attrOrientationNecessary.length() > 0)
        {

            simUserAttribute = new ASimUserAttribute(String
                            .valueOf(578),
                            attrOrientationNecessary);
            modelAndConAttributesList.add(simUserAttribute);
        }

        String attrProcessToBeProcessed = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionProcessToBeProcessed(), true);
        if (attrProcessToBeProcessed != null && attrProcessToBeProcessed.length() > 0)
        {
            simUserAttribute = new ASimUserAttribute(String
                            .valueOf(1299),
                            attrProcessToBeProcessed);
            modelAndConAttributesList.add(simUserAttribute);
        }

        String attrResourceAllocation = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionResourseAllocation(), false);
        if (attrResourceAllocation != null && attrResourceAllocation.length() > 0)
        {

            simUserAttribute = new ASimUserAttribute(String
                            .valueOf(1298),
                            attrResourceAllocation);
            modelAndConAttributesList.add(simUserAttribute);
        }

        String value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getProbability(), true);
        if (value != null && value.length() > 0)
        {
            modelAndConAttributesList.add(new ASimUserAttribute(
                            String.valueOf(199),
                            value));
        }

        // The interruptable value is kept here as a user attribute string, separately from the
        // setInterruptible call made by the task creators.
        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionInterruptable(), true);
        if (value != null && value.length() > 0)
        {
            modelAndConAttributesList.add(new ASimUserAttribute(String
                            .valueOf(1297),
                            value));
        }

        /*
         * In here we have cost factors
         */
        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionAvgTotalCosts(), false);
        // Each cost factor is passed on as the raw attribute string under its own key, without
        // conversion; an empty string counts as not set.
        if (value != null && value.length() > 0)
        {
            modelAndConAttributesList.add(new ASimUserAttribute(
                            String.valueOf(65),
                            value));
        }

        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionAvgMaterialCosts(), false);
        if (value != null && value.length() > 0)
        {
            modelAndConAttributesList.add(new ASimUserAttribute(String
                            .valueOf(58),
                            value));
        }

        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionAvgPersonnelCosts(), false);
        if (value != null && value.length() > 0)
        {
            modelAndConAttributesList.add(new ASimUserAttribute(String
                            .valueOf(59),
                            value));
        }

        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionAvgOperatingSuppliesCosts(), false);
        if (value != null && value.length() > 0)
        {
            modelAndConAttributesList.add(new ASimUserAttribute(String
                            .valueOf(60),
                            value));
        }

        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionAvgEnergyCosts(), false);
        if (value != null && value.length() > 0)
        {
            modelAndConAttributesList.add(new ASimUserAttribute(String
                            .valueOf(61),
                            value));
        }

        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionAvgVariousOverheadCosts(), false);
        if (value != null && value.length() > 0)
        {
            modelAndConAttributesList.add(new ASimUserAttribute(
                            String.valueOf(64),
                            value));
        }

        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionAvgCostsForDepreciationRepairMaintenance(), false);
        if (value != null && value.length() > 0)
        {
            modelAndConAttributesList.add(new ASimUserAttribute(String
                            .valueOf(66),
                            value));
        }

        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionAvgImputedInterest(), false);
        if (value != null && value.length() > 0)
        {
            modelAndConAttributesList.add(new ASimUserAttribute(
                            String.valueOf(63),
                            value));
        }

        value = getAttributeAsStringCheckingForExperiments(occurrence, ASimMethodWrapperCommon.getFunctionAvgOtherCosts(), false);
        if (value != null && value.length() > 0)
        {
            modelAndConAttributesList.add(new ASimUserAttribute(
                            String.valueOf(57),
                            value));
        }

        // An empty list gives an empty array, which makes createTaskEPC use the constructor
        // without attributes.
        _arrayOfExtendedAttributes = (ASimUserAttribute[])modelAndConAttributesList
                        .toArray(_arrayOfExtendedAttributes);

        return _arrayOfExtendedAttributes;
    }

    /**
     *
     * @param occurrence
     * @param modelAndConAttributesList
     * @param attributeTypeNums
     * @param simAttributenum
     */
    private void addTimeAttribute(IObjOcc occurrence, ArrayList modelAndConAttributesList,
                    int[] attributeTypeNums, int simAttributenum)
    {
        for (int i = 0; i < attributeTypeNums.length; i++)
        {
            IAttrDef attrDef = occurrence.getDefinition().getAttr(attributeTypeNums[i],
                            getLanguage());

            if (attrDef instanceof IAttrTextAndLongDef)
            {
                createTimeAttribute(((IAttrTextAndLongDef)attrDef).getText(),
                                modelAndConAttributesList, attrDef.getTypeNum(), simAttributenum);
            }
        }
    }

    /**
     *
     * @param attrValue
     * @param modelAndConAttributesList
     * @param attributeTypeNum
     * @param simAttributenum
     */
    private void createTimeAttribute(String attrValue, ArrayList modelAndConAttributesList,
                    int attributeTypeNum, int simAttributenum)
    {
        if (attributeTypeNum == ASimMethodWrapperEPC.getConstAttribType())
        {

            createConstTimeAttribute(attrValue, modelAndConAttributesList, simAttributenum);
        }
        else if (attributeTypeNum == ASimMethodWrapperEPC.getEqualDistAttribType())
        {

            createConstTimeAttribute(attrValue, modelAndConAttributesList, simAttributenum);
        }
        else if (attributeTypeNum == ASimMethodWrapperEPC.getNormDistAttribType())
        {

            createConstTimeAttribute(attrValue, modelAndConAttributesList, simAttributenum);
        }
        else if (attributeTypeNum == ASimMethodWrapperEPC.getLogNormDistAttribType())
        {

            createConstTimeAttribute(attrValue, modelAndConAttributesList, simAttributenum);
        }
        else if (attributeTypeNum == ASimMethodWrapperEPC.getExpDistAttribType())
        {

            createConstTimeAttribute(attrValue, modelAndConAttributesList, simAttributenum);
        }
        else if (attributeTypeNum == ASimMethodWrapperEPC.getErlangDistAttribType())
        {

            createConstTimeAttribute(attrValue, modelAndConAttributesList, simAttributenum);
        }
        else if (attributeTypeNum == ASimMethodWrapperEPC.getTriangDistAttribType())
        {

            createConstTimeAttribute(attrValue, modelAndConAttributesList, simAttributenum);
        }
    }

    private void createConstTimeAttribute(String attrValue, ArrayList modelAndConAttributesList,
                    int simAttributenum)
    {
        ASimUserAttribute simUserAttribute = null;

        long seconds = getSeconds(attrValue);
        if (seconds != -1)
        {
            String value = String.valueOf(seconds);
            simUserAttribute = new ASimUserAttribute(String.valueOf(simAttributenum), value);
            modelAndConAttributesList.add(simUserAttribute);
        }
    }

    public long getSeconds(String attrValue)
    {
        // Public delegate to the common helper's conversion of an attribute string to seconds.
        return ASimMetaModelHelperCommon.getSeconds(attrValue);
    }

    private List getIncomingConnections(IObjOcc occurrence)
    {
        // Connection lists come from the common helper for both notations and are passed straight
        // into node constructors.
        return ASimMetaModelHelperCommon.getIncomingConnections(occurrence);
    }

    private List getOutgoingConnections(IObjOcc occurrence)
    {
        return ASimMetaModelHelperCommon.getOutgoingConnections(occurrence);
    }

    private IOID getDefinitionId(IObjOcc occ)
    {
        // The definition ID is stored on each node next to its occurrence ID; all occurrences of
        // one definition share it.
        return occ.getDefinition().getID();
    }

    /**
     * Builds an AND split that stands in for another object, names it from the given name and
     * files it both in andSplits and in the map under id. A later getNode for that id returns this
     * dummy instead of building a node.
     */
    public void createDummyAndSplitForEventDiagram(IOID id, IOID modelID, String name,
                    List inputConnections, List outputConnections, IOID definitionID)
    {
        ASimANDSplit simANDSplit = new ASimANDSplit(modelID, id, "DummyANDSplit from " + name,
                        inputConnections, outputConnections, definitionID);
        andSplits.add(simANDSplit);
        put(id, simANDSplit);
    }

    /**
     * Builds the dummy join paired with a combined-rule split, chosen by the code createRuleEPC or
     * createRuleBPMN stored on that split: 4 and 5 give an XOR join, 6 and 7 an OR join, 8 and 9
     * an AND join. It uses the split's model ID, so join and split share a model.
     */
    public void createJoinForCombinedRule(ASimNode simNode, IOID id, String name,
                    List inputConnections, List outputConnections, IOID definitionID)
                    throws AAOMException
    {
        ASimRule simRuleJoin = null;
        switch(simNode.getCombinedRule())
        {
            case 4:
            case 5:
                simRuleJoin = new ASimXORJoin(simNode.getModelId(), id, "Dummy join for " + name,
                                inputConnections, outputConnections, definitionID);
                xorSplits.add(simRuleJoin);
                break;

            case 6:
            case 7:
                simRuleJoin = new ASimORJoin(simNode.getModelId(), id, "Dummy join for " + name,
                                inputConnections, outputConnections, definitionID);
                orSplits.add(simRuleJoin);
                break;

            case 8:
            case 9:
                simRuleJoin = new ASimANDJoin(simNode.getModelId(), id, "Dummy join for " + name,
                                inputConnections, outputConnections, definitionID);
                andSplits.add(simRuleJoin);
                break;
        }
        // Any other code, including a node without a combined rule, leaves simRuleJoin null, and
        // nothing is stored in the map.
        if(simRuleJoin != null)
        {
            put(id, simRuleJoin);
        }
    }

    /**
     * Returns true if the passed simNode is a start event
     *
     * @param simNode
     * @return
     */
    public boolean isStartEvent(ASimNode simNode)
    {
        // Membership in startEvents decides first. Otherwise the node still counts as a start
        // event when any incoming connection of its occurrence satisfies comesFromProcIFOnly. The
        // occurrence is read from the cache by the node ID, so that ID must resolve to an object
        // occurrence there.
        if (startEvents.contains(simNode))
        {
            return true;
        }
        else
        {
            IObjOcc objOcc = arisObjectsCache.getObjOccForId(simNode.getID());
            ICxnOcc[] inputCxnOccs = objOcc.getIncomingCxns();

            // Having no incoming connections means the loop does not run and the result is false.
            for (int i = 0; i < inputCxnOccs.length; i++)
            {
                if (ASimMetaModelHelperEPC.comesFromProcIFOnly(inputCxnOccs[i]))
                {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Returns true if the passed simNode is an end event
     *
     * @param simNode
     * @return
     */
    public boolean isEndEvent(ASimNode simNode)
    {
        // Same pattern as isStartEvent, but on outgoing connections with leadsToProcIFOnly. Each
        // connection gets a fresh visited set, so the checks of different connections do not share
        // state.
        if (endEvents.contains(simNode))
        {
            return true;
        }

        IObjOcc objOcc = arisObjectsCache.getObjOccForId(simNode.getID());
        ICxnOcc[] outputCxnOccs = objOcc.getOutgoingCxns();

        for (int i = 0; i < outputCxnOccs.length; i++)
        {
            if (ASimMetaModelHelperEPC.leadsToProcIFOnly(outputCxnOccs[i], new HashSet()))
            {
                return true;
            }
        }
        return false;
    }


    /**
     * Adds the dummy object to the right collection
     *
     * @param simDummyObject
     * @param objectKind
     */
    void addDummyObject(ASimNode simDummyObject, int objectKind)
    {
        // Files a dummy node by kind: 1 start, 2 end, 3 XOR split, 4 XOR join, 5 OR split, 6 OR
        // join, 7 AND split, 8 AND join. Other kinds are ignored, and the node is not put into the
        // ID map here.
        switch (objectKind)
        {
            case 1:
                startEvents.add(simDummyObject);
                break;

            case 2:
                endEvents.add(simDummyObject);
                break;

            case 3:
                xorSplits.add(simDummyObject);
                break;

            case 4:
                xorJoins.add(simDummyObject);
                break;

            case 5:
                orSplits.add(simDummyObject);
                break;

            case 6:
                orJoins.add(simDummyObject);
                break;

            case 7:
                andSplits.add(simDummyObject);
                break;

            case 8:
                andJoins.add(simDummyObject);
                break;
        }
    }

    /**
     * adds the subprocess to the others
     *
     * @param simSubprocess
     */
    public void addToSubProcess(ASimSubprocessEPC simSubprocess)
    {
        // EPC subprocesses join the same set as BPMN subprocess nodes and are written in the
        // subprocess block of writeXML; they are not added to the ID map.
        subprocesses.add(simSubprocess);
    }

    /**
     * remove all nodes, that are not used in the context of the model and that were used only to create connections.
     * @param setOfUnusedObjects include
     *      - all the lost nodes (nodes, that have no connections)
     *      - all dummy nodes, with no connections inside the model (but they are not lost, as they have connections to subprocesses)
     */
    public void removeUnusedObjectsInTheModel(Set setOfUnusedObjects)
    {
        // Removes each given object from the category set of the first type it matches; continue
        // stops further checks, so an object matching several types leaves only the first matching
        // set. Only the sets named below are pruned, and nodesMap keeps its entries. Objects of
        // other types are passed over.
        for (Iterator iterator = setOfUnusedObjects.iterator(); iterator.hasNext();)
        {
            Object unusedObjectKey = iterator.next();
            if(unusedObjectKey instanceof ASimORJoin)
            {
                orJoins.remove(unusedObjectKey);
                continue;
            }
            if(unusedObjectKey instanceof ASimORSplit)
            {
                orSplits.remove(unusedObjectKey);
                continue;
            }
            if(unusedObjectKey instanceof ASimXORJoin)
            {
                xorJoins.remove(unusedObjectKey);
                continue;
            }
            if(unusedObjectKey instanceof ASimXORSplit)
            {
                xorSplits.remove(unusedObjectKey);
                continue;
            }
            if(unusedObjectKey instanceof ASimANDJoin)
            {
                andJoins.remove(unusedObjectKey);
                continue;
            }
            if(unusedObjectKey instanceof ASimANDSplit)
            {
                andSplits.remove(unusedObjectKey);
                continue;
            }
            if(unusedObjectKey instanceof ASimTaskBase)
            {
                tasks.remove(unusedObjectKey);
                continue;
            }
            // The start event test comes before the general event test, so a start event that is
            // also an ASimEvent is removed from startEvents and not from intermediateEvents.
            if(unusedObjectKey instanceof ASimStartEvent)
            {
                startEvents.remove(unusedObjectKey);
                continue;
            }
            if(unusedObjectKey instanceof ASimEvent)
            {
                intermediateEvents.remove(unusedObjectKey);
                continue;
            }
            if(unusedObjectKey instanceof ASimEndEvent)
            {
                endEvents.remove(unusedObjectKey);
                continue;
            }
        }
    }
}
