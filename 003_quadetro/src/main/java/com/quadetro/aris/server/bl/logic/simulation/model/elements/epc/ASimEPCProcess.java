/*
 * Turns one EPC model into a simulation process graph. The constructor fetches the model and hands
 * each start-event occurrence to the inherited buildSimulationBranch. From there, processNode,
 * followConnection, connectTarget and connectNodes recurse through the model, adding nodes and
 * sequence flows. On the way they handle combined rules, event diagrams, symbols with assigned
 * EPCs, ERM attributes on tasks, routing attributes on events, and definitions shared by several
 * occurrences. The inherited isAlreadyProcessed flag carries state from connectNodes to
 * connectTarget. Helper connections collected during the walk are removed once the graph is
 * complete, and writeXML emits the finished process.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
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
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimDummyObjectUtils;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimEndEvent;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimEvent;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimNode;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcess;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcessElement;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimResources;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSchedules;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSequenceFlow;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSequenceFlows;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimStartEvent;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimTaskBase;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.attributes.ASimERMAttributeAttributes;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.attributes.ASimRoutingAttribute;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * EPC-specific process: all traversal state lives in this object and in the inherited nodes,
 * sequenceFlows and allocation collections, so one instance serves exactly one model build.
 */
public class ASimEPCProcess extends ASimProcess {
	private ASimERMAttributes ermAttributes;
	/**
	 * Holds the ASimAssignment objects created for symbols whose assigned EPC is replaced by a
	 * subprocess; filled only by manageTaskAssignmentSymbol.
	 */
	private Set assignedModels = new HashSet();
	/**
	 * Nodes lying between an assignment symbol and its surrounding events; they stay in nodes
	 * during the build and are only removed when writeXML runs.
	 */
	private Set objectsToBeRemovedInXML = new HashSet();
	/**
	 * Filled with ASimFlowObject entries by the combined-rule and event-diagram helpers during the
	 * walk; read once by the constructor after buildProcess.
	 */
	private List redundantConnections = new ArrayList();
	/**
	 * Collects the definition IDs of ERM attributes feeding events; this class only adds to it.
	 */
	private List ERMAttributesInCurrentProcess = new ArrayList();
	/**
	 * Optional; the links are written only when a caller has set them.
	 */
	private ASimProcessLinks processLinks;

	public ASimEPCProcess (IOID modelId, final ILanguage l, final ASimArisObjectCache arisObjectCache, final String processIdentifier,
						   ASimResources resources, ASimSchedules schedules, ASimERMAttributes ermAttributes)
				throws ServerException, AAOMException {

		super(modelId, l, arisObjectCache, processIdentifier, resources, schedules);
		// Must be assigned before buildProcess, because handleERMAttributes dereferences it while
		// the graph is being walked.
		this.ermAttributes = ermAttributes;
		IModel m = arisObjectCache.getModel(modelId);
		buildProcess (m);
		// Runs only after the whole model is built, so every flow a helper connection refers to
		// already exists and can be matched.
		if (redundantConnections.size()>0)
			removeRedundantConnections(redundantConnections, sequenceFlows);
        // Empty hook here, called last so an override sees the finished graph with redundant flows
        // already gone.
        finaleCheck();
	}

	/**
	 * Returns the live set, so callers see assignments added by later processing and can modify
	 * it.
	 */
	public Set getAssignedModels() {
		return assignedModels;
	}

	protected void buildProcess(IModel m) throws ServerException, AAOMException {
		// Each start event seeds its own branch; nodes reached from several branches are
		// deduplicated by the processed-key checks further down.
		List startEvents = ASimMetaModelHelperEPC.findStartEvents(m);
		for (Iterator iterator = startEvents.iterator(); iterator.hasNext();)
			buildSimulationBranch ((IObjOcc) iterator.next());
	}

    protected void finaleCheck() throws ServerException, AAOMException {
    }

	/**
	 * Connections rejected by isCxnAllowed are skipped without error, so no flow or recursion is
	 * created for them.
	 */
	protected void followConnection(ASimNode currentElement, ICxnOcc aCxnOcc) throws ServerException, AAOMException {

		IObjOcc targetOccurrence = aCxnOcc.getTarget();
		if (ASimMetaModelHelperEPC.isCxnAllowed(aCxnOcc, targetOccurrence))
			connectTarget(targetOccurrence.getID(), currentElement, aCxnOcc);
	}
	
	/**
	 * Replaces a node that carries a combined rule with a dummy join and rewires its connections.
	 * A processed key made from the node ID makes a second visit a no-op. A ServerException's
	 * message is used as a resource key, formatted with the node's friendly name in the session
	 * locale, and rethrown with the original code and cause.
	 */
	private void handleCombinedRule(ASimNode node) throws AAOMException,
			ServerException {
		try {
			if (!isAlreadyProcessed(ASimMethodWrapperCommon
					.convertIOIDtoString(node.getID()))) {
				// Valid incoming connections are read from the original occurrence before the join
				// is created, so the rewiring works on the model's own connections.
				ICxnOcc[] validIncomingCxns = ASimMetaModelHelperEPC
						.getValidIncomingConnections(getObjOcc(node),
								getObjOcc(node).getIncomingCxns());
				IOID join = ASimDummyObjectUtils.createJoinForCombinedRule(
						arisObjectCache, nodes, node, getObjOcc(node),
						language);
				ASimDummyObjectUtils.handleConnectionsForCombinedRules(
						arisObjectCache, node, sequenceFlows, nodes, join,
						validIncomingCxns, redundantConnections);
				// Marked processed only after the join and rewiring succeed; a failure leaves the
				// node unmarked.
				storeObjectAlreadyProcessed(ASimMethodWrapperCommon
						.convertIOIDtoString(node.getID()));
			}
		} catch (ServerException se) {
			ADbSession adbsession = ADbSession.getDbSession(arisObjectCache
					.getSessionId());
			IResourceBundle asimresourcebundle = ASimulationResourceBundle
					.getInstance(adbsession.getSession().getLocale());
			String sMsg = se.m_sErrorMessage;
			throw AServerExceptionFactory.createServerException(
					ATextHelper.FormatString(
							asimresourcebundle.getString(sMsg), node
									.getFriendlyName()), se.m_shErrorCode, se);
		}
	}

	private void handleEventDiagrams(ASimNode eventNode) throws AAOMException,
			ServerException {
		// The diagram is executed first, then every outgoing target of the event is processed
		// recursively, and only afterwards are the new connections established, so the targets
		// already exist as nodes.
		ASimEventDiagram eventDiagram = new ASimEventDiagram();
		eventDiagram.execute(arisObjectCache, eventNode, getObjOcc(eventNode),
				language, nodes, sequenceFlows, redundantConnections);
		List eventTargets = eventNode.getOutgoingTarget();
		for (Iterator modelsIt = eventTargets.iterator(); modelsIt.hasNext();) {
			IOID eventTarget = (IOID) modelsIt.next();
			processNode(nodes.getNode(eventTarget));
		}

		eventDiagram.enstablishNewConnections(sequenceFlows, nodes);
	}

	public ASimERMAttributes getErmAttributes() {
		return ermAttributes;
	}

	/**
	 * For each helper connection, the first flow whose source and target IDs both match is chosen.
	 * For example, with a helper A→B and two flows f1 and f2 both A→B, only f1 is removed. A
	 * helper without a match is skipped. The parameters shadow the fields of the same names.
	 */
	private void removeRedundantConnections(List redundantConnections,
			ASimSequenceFlows sequenceFlows) {
		Iterator it = redundantConnections.iterator();
		ArrayList toRemove = new ArrayList();
		while (it.hasNext()) {
			ASimFlowObject singleHelpCxn = (ASimFlowObject) it.next();
			ASimSequenceFlow realFlow = null;
			// Matches are collected first and removed in a second loop, so the values collection
			// is not changed while it is being iterated.
			Collection values = sequenceFlows.values();
			for (Iterator iterator = values.iterator(); iterator.hasNext();) {
				ASimSequenceFlow singleFlow = (ASimSequenceFlow) iterator
						.next();
				if (singleFlow.getSrcObj().getID().equals(
						singleHelpCxn.getSource())
						&& singleFlow.getTrgObj().getID().equals(
								singleHelpCxn.getTarget())) {
					realFlow = singleFlow;
					break;
				}
			}
			if (realFlow != null)
				toRemove.add(realFlow);
		}
		for (Iterator iterator = toRemove.iterator(); iterator.hasNext();) {
			ASimSequenceFlow sf = (ASimSequenceFlow) iterator.next();
			// Flows are removed by the string form of their own ID, the same key form used for
			// lookups in handleResourseCapacityAndERMRouting.
			sequenceFlows.remove(ASimMethodWrapperCommon
					.convertIOIDtoString(sf.getID()));

		}
	}

	/*
	 * 1) The symbol has an assignment to an EPC 2) The model is part of the
	 * simulation process
	 */
	private boolean manageTaskAssignmentSymbol(ASimNode node)
			throws AAOMException, ServerException {
		// The processed key here is node.getID().toString(), not the convertIOIDtoString form used
		// elsewhere. On success the method registers the EPC as a dependency and assigned model,
		// adds a subprocess with a dummy ID, and gathers the events just before and after the
		// symbol.
		boolean nodeRemoved = false;
		if (!isAlreadyProcessed(node.getID().toString())) {
			IModel[] models = ((IObjDef) arisObjectCache.getObjOccForId(
					node.getID()).getDefinition()).getAssignedModels();
			List sourceParm = new ArrayList();
			List targetParm = new ArrayList();
			if (isAssignmentStrategyValidForSimulation(models)) {
				// Index 0 cannot fail here, because a valid strategy guarantees the list holds
				// exactly one model.
				IModel epcModel = getEPCAssignedModel(models).get(0);
				arisObjectCache.addProcessDependency(getID(), epcModel.getID());
				arisObjectCache.addAssignedModel(epcModel.getID());
				String modelName = ASimMetaModelHelperEPC.getArisModelName(
						epcModel, language);
				ASimSubprocessEPC subproc = new ASimSubprocessEPC(
						node.getModelId(), arisObjectCache
								.generateDummyIOID(node.getID().toString(),
										null), epcModel.getID(), modelName);
				nodes.addToSubProcess(subproc);
				IOID modelToExplode = epcModel.getID();
				// If the neighbour is not an event, the recursive walk collects the nearest events
				// and marks every non-event on the way for removal in the XML.
				ASimNode incomingNode = getPreviuosElement(node
						.getIncomingSource());
				if (isEvent(incomingNode))
					sourceParm.add(incomingNode.getID());
				else
					findStartEventDefsForChild(sourceParm, incomingNode);
				ASimNode outgoingNode = getNextElement(node.getOutgoingTarget());
				if (isEvent(outgoingNode))
					targetParm.add(outgoingNode.getID());
				else
					findEndEventDefsForChild(targetParm, outgoingNode);
				ASimAssignment simAssignment = new ASimAssignment(modelId,
						modelToExplode, sourceParm, targetParm, node,
						arisObjectCache.getSessionId());
				assignedModels.add(simAssignment);
				// A true result tells processNode to drop this node after its outgoing connections
				// have been followed.
				nodeRemoved = true;
			}
			// Marked processed whether or not the strategy was valid, so a symbol that was
			// rejected is not checked again.
			storeObjectAlreadyProcessed(node.getID().toString());
		}
		return nodeRemoved;
	}

	/**
	 * Accepts exactly one assigned model that is in the simulation set, or exactly two models
	 * where exactly one is EPC-typed and that one is in the set. Example: an EPC X plus a non-EPC
	 * Y, with X to be simulated, gives true; two EPCs give a filtered size of 2 and so false.
	 * Zero, three or more models give false.
	 */
	private boolean isAssignmentStrategyValidForSimulation(IModel[] models) {
		if (models.length == 1
				&& arisObjectCache.containsModelToSimulate(models[0].getID()))
			return true;
		if (models.length == 2
				&& getEPCAssignedModel(models).size() == 1
				&& arisObjectCache.containsModelToSimulate((getEPCAssignedModel(
						models).get(0)).getID()))
			return true;
		return false;
	}	
	
	private List<IModel> getEPCAssignedModel(IModel[] assignedModels){
		List<IModel> epcAssignedModel = new ArrayList<IModel>();
		// A single assigned model is returned without any EPC type check; only longer arrays are
		// filtered by type.
		if(assignedModels.length==1)
			epcAssignedModel.add(assignedModels[0]);
		else{
			for (IModel iModel : assignedModels) {
				if(ASimMethodWrapperEPC.isEPCModel(iModel.getTypeNum()))
					epcAssignedModel.add(iModel);
			}			
		}	
		return epcAssignedModel;
	}

	/**
	 * Walks backwards from a non-event node. Each visited node is added to
	 * objectsToBeRemovedInXML. Event predecessors are added to sourceParm, and other predecessors
	 * are searched recursively. The list is not deduplicated, so an event reached along two paths
	 * appears twice.
	 */
	private void findStartEventDefsForChild(List sourceParm, ASimNode child)
			throws AAOMException, ServerException {
		objectsToBeRemovedInXML.add(child);
		ASimNode sourceNode = null;
		List sourceDefs = child.getIncomingSource();
		for (Iterator iterator = sourceDefs.iterator(); iterator.hasNext();) {
			IObjDef sourceDef = null;
			IOID incomingNodeId = (IOID) iterator.next();
			// Incoming IDs that are not in nodes are ignored rather than followed.
			if (nodes.getNode(incomingNodeId) != null) {
				sourceNode = nodes.getNode(incomingNodeId);
				if (isEvent(sourceNode))
					sourceParm.add(sourceNode.getID());
				else
					findStartEventDefsForChild(sourceParm, sourceNode);
			}
		}

	}

	/**
	 * Forward counterpart of findStartEventDefsForChild: it collects successor events into
	 * targetParm and marks every non-event visited for removal in the XML.
	 */
	private void findEndEventDefsForChild(List targetParm, ASimNode child)
			throws AAOMException, ServerException {
		objectsToBeRemovedInXML.add(child);
		ASimNode targetNode = null;
		List targetDefs = child.getOutgoingTarget();
		for (Iterator iterator = targetDefs.iterator(); iterator.hasNext();) {
			IObjDef eventDef = null;
			IOID outgoingNodeId = (IOID) iterator.next();
			if (nodes.getNode(outgoingNodeId) != null) {
				targetNode = nodes.getNode(outgoingNodeId);
				if (isEvent(targetNode))
					targetParm.add(targetNode.getID());
				else
					findEndEventDefsForChild(targetParm, targetNode);
			}
		}
	}

	/**
	 * A null argument yields false, because instanceof is false for null.
	 */
	private boolean isEvent(ASimNode eventNode) {
		if (eventNode instanceof ASimStartEvent
				|| eventNode instanceof ASimEvent
				|| eventNode instanceof ASimEndEvent)
			return true;
		return false;
	}

	/**
	 * Returns the last ID in list order that resolves to a node, not the first. It returns null
	 * for an empty list or when no ID is known to nodes.
	 */
	private ASimNode getPreviuosElement(List incomingNodes)
			throws AAOMException, ServerException {
		ASimNode incomingNode = null;
		IObjDef incomingDef = null;
		for (Iterator iterator = incomingNodes.iterator(); iterator.hasNext();) {
			IOID incomingNodeIOID = (IOID) iterator.next();
			if (nodes.getNode(incomingNodeIOID) != null) {
				incomingNode = nodes.getNode(incomingNodeIOID);
			}
		}
		return incomingNode;
	}	

	/**
	 * Same rule as getPreviuosElement: the last resolvable outgoing node wins, and the result is
	 * null when none resolves.
	 */
	private ASimNode getNextElement(List outgoingNodes) throws AAOMException,
			ServerException {
		ASimNode outgoingNode = null;
		IObjDef outgoingDef = null;
		for (Iterator iterator = outgoingNodes.iterator(); iterator.hasNext();) {
			IOID incomingNodeIOID = (IOID) iterator.next();
			if (nodes.getNode(incomingNodeIOID) != null) {
				outgoingNode = nodes.getNode(incomingNodeIOID);
			}
		}
		return outgoingNode;
	}

	protected void connectTarget(IOID targetOccurrenceIOID, ASimNode currentNode, ICxnOcc aCxnOcc)
		throws AAOMException, ServerException {

		// An ID that is not in nodes makes this call a no-op.
		ASimNode node = nodes.getNode(targetOccurrenceIOID);
		if (node != null) {
			connectNodes(currentNode, aCxnOcc, node);
			// Reads the flag that connectNodes has just set. An already connected pair does not
			// reprocess the target, which stops endless recursion on cycles.
			if (!isAlreadyProcessed)
				processNode(node);
		}
	}

    /**
     * Order matters. The shared-definition check runs once per occurrence ID, tasks are validated
     * and given their ERM attributes, the node-type handling runs, and routing and resource
     * allocations are set. Only then are outgoing connections followed, and a replaced assignment
     * task is dropped last.
     */
    protected void processNode(ASimNode node) throws ServerException, AAOMException {
        ASimNode n = null;
		boolean isTask = false;
        final IOID nodeID = node.getID();
        if(!occurrencesInDefinitions.contains(nodeID))
            checkForDefinitions(node);

		if (node  instanceof ASimTaskBase) {
			// A task with no outgoing target aborts the build with error code 4011, formatted with
			// the task's name and the process's name.
			if (node.getOutgoingTarget().size() == 0) {
				throw AServerExceptionFactory.createServerException(
						ATextHelper.FormatString(ASimulationResourceBundle
								.getInstance(
										ADbSession.getDbSession(
												arisObjectCache.getSessionId())
												.getSession().getLocale())
								.getString(
										"PROCESS_FUNCTION_WITHOUT_OUTGOING_CNX.ERR"),
								node.getFriendlyName(),
										getFriendlyName()),
						4011);

			}
			handleERMAttributes(node);
		}
        // The branches are exclusive: start event, end event, assignment carrier with models, then
        // combined rule, where -1 means no combined rule.
        if (node instanceof ASimStartEvent) {
			n = node;
			getStartEvents().add(n);
			if (ASimMetaModelHelperEPC.isStartEventOfEventDiagram(getObjOcc(node)))
				handleEventDiagrams(node);
		} else if (node instanceof ASimEndEvent) {
			n = node;
			getEndEvents().add(n);
		}else if ((node instanceof IAssignmentCarrier)
				&& ((IAssignmentCarrier) node).hasAssignedModels(arisObjectCache))
			isTask = manageTaskAssignmentSymbol(node);
		else if(node.getCombinedRule() != -1)
		    handleCombinedRule(node);
		// Runs for every event type, including start and end events, based on the definition's
		// type number.
		if (ASimMethodWrapperEPC.isEvent(getObjOcc(node).getDefinition().getTypeNum()))
			handleResourseCapacityAndERMRouting(getObjOcc(node));

		resourceAllocations.createResourceAllocations(getObjOcc(node),
					arisObjectCache, scheduleAllocations, "EPC");

		ICxnOcc outgoingConnections[] = ASimMetaModelHelperEPC.getValidOutgoingCxns(getObjOcc(node));
		for (int i = 0; i < outgoingConnections.length; i++) {
			ICxnOcc aCxnOcc = outgoingConnections[i];
			// Self-loop connections are never turned into flows or followed.
			if(!aCxnOcc.getSource().equals(aCxnOcc.getTarget()))
				followConnection(node, aCxnOcc);
		}
		
		// isTask is true only when manageTaskAssignmentSymbol replaced the node by a subprocess.
		// The node is removed after its successors have been reached through it.
		if(isTask && node instanceof ASimTask){
			Set<ASimNode> nodeObjectsToBeRemoved = new HashSet<ASimNode>();
			nodeObjectsToBeRemoved.add(node);
			nodes.removeUnusedObjectsInTheModel(nodeObjectsToBeRemoved);
		}
	}

	/**
	 * For each outgoing connection whose connection and target types are relevant for ERM and
	 * whose target is an ERM attribute, this looks up the attribute and parses its ERM type as an
	 * int. That type is used to build the attribute set. The collected list replaces the task's
	 * list even when it is empty. The node must be an ASimTask for the final cast.
	 */
	private void handleERMAttributes(ASimNode node) throws ServerException,
			AAOMException {
		ICxnOcc outGoings[] = getObjOcc(node).getOutgoingCxns();
		List ermAttirbuteAttributes = new ArrayList();
		for (int i = 0; i < outGoings.length; i++) {
			IObjOcc targetObj = outGoings[i].getTarget();
			if (ASimMethodWrapperEPC.isRelevantForERM(
					outGoings[i].getDefinition().getTypeNum(), targetObj
							.getDefinition().getTypeNum())
					&& ASimMetaModelHelperEPC.isERMAttr(targetObj
							.getDefinition().getTypeNum())) {
				ASimERMAttribute asimERMAttribute = ermAttributes
						.getERMAttribute(targetObj.getDefinition().getID(),
								targetObj.getID(), targetObj.getModel().getID());
				int ermType = Integer
						.parseInt(asimERMAttribute.getErmType());
				ASimERMAttributeAttributes attributes = null;
				try {
					attributes = ASimMetaModelHelperEPC.setErmAttributes(
							outGoings[i], language, ermType);
				} catch (ServerException e) {
					ADbSession adbsession = ADbSession
							.getDbSession(arisObjectCache.getSessionId());
					IResourceBundle asimresourcebundle = ASimulationResourceBundle
							.getInstance(adbsession.getSession().getLocale());
					// Error code 4013 is formatted with three values: the attribute type name
					// mapped from the ERM type, the task name and the target occurrence name.
					// Other codes get only the last two.
					if (e.m_shErrorCode == 4013) {
						int adsDataType = ASimMethodWrapperEPC
								.getAttributeMappedForERMDataType(ermType);
						String attrName = arisObjectCache.getMethod()
								.getIAttributeMethod().getAttrTypeName(adsDataType);
						String sMsg = e.m_sErrorMessage;
						throw AServerExceptionFactory.createServerException(
								ATextHelper.FormatString(asimresourcebundle
										.getString(sMsg),
										new String[] {
												attrName,
												node.getFriendlyName(),
												ASimMetaModelHelperCommon
														.getOccName(targetObj,
																language) }),
								e.m_shErrorCode, e);
					} else {
						String sMsg = e.m_sErrorMessage;
						throw AServerExceptionFactory.createServerException(
								ATextHelper.FormatString(
										asimresourcebundle.getString(sMsg),
										node.getFriendlyName(),
										ASimMetaModelHelperCommon.getOccName(
												targetObj, language)),
								e.m_shErrorCode, e);
					}
				}
				// The ERM id comes from the looked-up ERM attribute's own ID, not from the target
				// definition's ID.
				attributes.setErmId(ASimMethodWrapperCommon
						.convertIOIDtoString(asimERMAttribute.getID()));
				ermAttirbuteAttributes.add(attributes);
			}
		}
		((ASimTask) node).setErmAttributeList(ermAttirbuteAttributes);
	}

	/**
	 * Scans incoming connections of an event for capacity resources and ERM attributes, collecting
	 * their definition IDs and connection positions in matching order. A routing attribute is
	 * built only when at least one source matched, and it is attached to the flow of the last
	 * allowed incoming connection.
	 */
	private void handleResourseCapacityAndERMRouting(IObjOcc targetOccurrence)
			throws ServerException, AAOMException {
		ICxnOcc incomings[] = targetOccurrence.getIncomingCxns();
		int counter = 0;
		ASimSequenceFlow aFlow = null;
		List ruleToRessourceIds = new LinkedList();
		List ruleToResourcePosition = new LinkedList();
		int capacityType = 0;
		for (int i = 0; i < incomings.length; i++) {
			IObjOcc srcObject = incomings[i].getSource();
			incomings[i].getDefinition();

			if (ASimMetaModelHelperEPC.isCxnAllowed(incomings[i], targetOccurrence))
				aFlow = (ASimSequenceFlow) sequenceFlows.get(ASimMethodWrapperCommon
						.convertIOIDtoString(incomings[i].getID()));

			if (ASimMetaModelHelperEPC.isCapacitylResource(srcObject
					.getDefinition().getTypeNum())) {
				ensureResourceAvailable(srcObject);
				// capacityType is overwritten by each matching source. Example: a resource then an
				// ERM attribute of type 3 ends with 3; an ERM attribute then a resource ends with
				// 1.
				capacityType = 1;
				counter++;
				ruleToRessourceIds.add(ASimMethodWrapperCommon
						.convertIOIDtoString(srcObject.getDefinition().getID()));
				ruleToResourcePosition.add(ASimMethodWrapperEPC
						.getPositionAttr(incomings[i], language));
			}

			if (ASimMetaModelHelperEPC.isERMAttr(srcObject.getDefinition()
					.getTypeNum())) {
				// Reset before parsing, so an ERM attribute without a maintained type leaves
				// capacityType at 0 through the empty catch.
				capacityType = 0;
				try {
					capacityType = Integer.parseInt(ASimMethodWrapperEPC
							.getERMType(srcObject, srcObject.getDefinition()
									.getTypeNum(), language));
				} catch (ASimAttributeNotMaintainedException e) {
				}
				counter++;
				ruleToRessourceIds.add(ASimMethodWrapperCommon
						.convertIOIDtoString(srcObject.getDefinition().getID()));
				ruleToResourcePosition.add(ASimMethodWrapperEPC
						.getPositionAttr(incomings[i], language));
				ERMAttributesInCurrentProcess.add(srcObject.getDefinition()
						.getID());
			}
		}

		if (counter > 0) {
			ASimRoutingAttribute routingAttribute = new ASimRoutingAttribute(
					arisObjectCache);

			try {
				routingAttribute.getRoutingAttributes(targetOccurrence,
					targetOccurrence.getDefinition().getTypeNum(), language, ruleToRessourceIds,
					ruleToResourcePosition, capacityType, getLocale());
			} catch (ServerException e) {
				// A routing failure is rethrown using the message as a resource key, formatted
				// with the process name and the event occurrence name.
				ADbSession adbsession = ADbSession.getDbSession(arisObjectCache
						.getSessionId());
				IResourceBundle asimresourcebundle = ASimulationResourceBundle
						.getInstance(adbsession.getSession().getLocale());
				String sMsg = e.m_sErrorMessage;
				throw AServerExceptionFactory.createServerException(
						ATextHelper.FormatString(asimresourcebundle
								.getString(sMsg), getFriendlyName(),
								ASimMetaModelHelperEPC.getOccName(
										targetOccurrence, language)),
						e.m_shErrorCode, e);
			}

			if (aFlow != null) {
				aFlow.setRoutingAttribute(routingAttribute);
				// Stored again under the flow's own ID string, so the map entry holds the flow
				// with the routing attached.
				sequenceFlows.put(ASimMethodWrapperCommon
						.convertIOIDtoString(aFlow.getID()), aFlow);
			}
		}
	}

	public void writeXML(ISimModelXMLWriter writer, ArrayList attributes) {
		// Added before super.writeXML, so the superclass sees ModelSemantics in the list;
		// IsReferencedProcess is appended after it and only reaches the Process open tag.
		attributes.add(new ASimXMLHelper.ASimXMLAttr("ModelSemantics",
				"EPC"));
		super.writeXML(writer, attributes);
		if (isReferencedProcess())
			attributes.add(new ASimXMLHelper.ASimXMLAttr("IsReferencedProcess",
					"true"));
		ASimXMLHelper.writeOpenTag(writer.getWriter(),
				"Process", attributes);
		if(!objectsToBeRemovedInXML.isEmpty())
			nodes.removeUnusedObjectsInTheModel(objectsToBeRemovedInXML);
		// Child elements are written in a fixed order: nodes, flows, resource allocations,
		// schedule allocations, then the optional process links.
		nodes.writeXML(writer);
		sequenceFlows.writeXML(writer);
		resourceAllocations.writeXML(writer);
		scheduleAllocations.writeXML(writer);
		if(processLinks != null)
			processLinks.writeXML(writer);
		ASimXMLHelper.writeCloseTag(writer.getWriter(),
				"Process");
	}

	protected boolean isDecisionRule(IObjOcc objOcc) {
		return ASimMetaModelHelperEPC.isEPCDecisionRule(objOcc, language,
				arisObjectCache.getMethod());
	}

	/**
	 * The processed key joins the two occurrence ID strings, so a given source–target pair yields
	 * at most one flow. The flag set here tells connectTarget whether the pair was new.
	 */
	protected void connectNodes(ASimNode node, ICxnOcc aCxnOcc, ASimNode child)
			throws ServerException {
		IObjOcc nodeObjOcc = getObjOcc(node);
		IObjOcc childObjOcc = getObjOcc(child);

		String svgElementName = node.getFriendlyName();
		if (!isAlreadyProcessed(ASimMethodWrapperCommon.convertIOIDtoString(nodeObjOcc
				.getID())
				+ ASimMethodWrapperCommon.convertIOIDtoString(childObjOcc
						.getID()))) {
			isAlreadyProcessed = false;
			if (isDecisionRule(nodeObjOcc)) {
				double condition = 0;
				boolean proiorityAvailable = false;
				// A decision rule gets a flow with a condition when one is maintained;
				// ASimAttributeNotMaintainedException falls back to a flow without a condition.
				try {
					condition = ASimMetaModelHelperEPC.getCondition(aCxnOcc,
							getObjOcc(child), language, arisObjectCache);
					proiorityAvailable = true;
				} catch (ASimAttributeNotMaintainedException e) {
					proiorityAvailable = false;
				}
				if (proiorityAvailable) {
					sequenceFlows.createFlow(node.getModelId(), aCxnOcc
							.getID(),
							ASimMetaModelHelperCommon
									.getFriendlyNameForSequenceFlow(
											svgElementName, child
													.getFriendlyName()), node,
							child, condition);
				} else {
					sequenceFlows
							.createFlow(node.getModelId(), aCxnOcc.getID(),
									ASimMetaModelHelperCommon
											.getFriendlyNameForSequenceFlow(
													svgElementName, child
															.getFriendlyName()),
									node, child);
				}
			} else {
				sequenceFlows
						.createFlow(node.getModelId(), aCxnOcc.getID(),
										ASimMetaModelHelperCommon
												.getFriendlyNameForSequenceFlow(
														svgElementName, child
																.getFriendlyName()),
										node, child);
			}
			storeObjectAlreadyProcessed(ASimMethodWrapperCommon
					.convertIOIDtoString(nodeObjOcc.getID())
					+ ASimMethodWrapperCommon.convertIOIDtoString(childObjOcc
							.getID()));
		} else
			isAlreadyProcessed = true;
	}

    /**
     * Runs only for a definition with more than one occurrence that needsToUseDefinition accepts.
     * Each occurrence is sorted into start, intermediate or end events, rules split by single or
     * multiple input and rule type, or free-floating symbols. Each non-empty group gets its own
     * definition with its own numeric kind code. Example: a start event plus a multiple-input rule
     * of type 1 gives two createDefinition calls.
     */
    public void checkForDefinitions(ASimProcessElement node) throws ServerException {

         IDefinition objDef = arisObjectCache.getObjOccForId(node.getID()).getDefinition();
         IOcc[] occs = objDef.getOccs();
         // Single-occurrence definitions return before anything is recorded in
         // occurrencesInDefinitions, so processNode calls this again on each visit.
         if(!(objDef.getOccs().length>1))
             return;
         if(!needsToUseDefinition(occs))
             return;
         List<IOID> startEvents = new ArrayList<IOID>();

         List<IOID> events = new ArrayList<IOID>();
         List<IOID> endEvents = new ArrayList<IOID>();

         List<IOID> singleExclRule = new ArrayList<IOID>();
         List<IOID> singleORRule = new ArrayList<IOID>();
         List<IOID> singleANDRule = new ArrayList<IOID>();

         List<IOID> multipleExclRule = new ArrayList<IOID>();
         List<IOID> multipleORRule = new ArrayList<IOID>();
         List<IOID> multipleANDRule = new ArrayList<IOID>();

         List<IOID> freeFloatingSymbols = new ArrayList<IOID>();

         for(int i = 0; i < occs.length; i++){
             IOcc occ = occs[i];
             IObjOcc obj = arisObjectCache.getObjOccForId(occ.getID());
             if(ASimMethodWrapperEPC.isEvent(occ.getDefinition().getTypeNum()))
                 if(ASimMetaModelHelperEPC.isStartEvent(obj))
                      startEvents.add(occs[i].getID());
                 else if(ASimMetaModelHelperEPC.isEndEvent(obj))
                      endEvents.add(occ.getID());
                                 else
                                    events.add(occ.getID());
             else if(ASimMethodWrapperEPC.isRuleType(occ.getDefinition().getTypeNum()))
                     {
                         // Rule type 1 goes to the AND lists, 2 to the OR lists and 3 to the
                         // exclusive lists; any other value is dropped from every group.
                         int ruleType = ASimMetaModelHelperEPC.getEPCRuleType(obj, getLanguage(), arisObjectCache.getMethod());
                         if(ASimMetaModelHelperEPC.isSingleInput(obj))
                         {
                             switch(ruleType){
                             case 1:
                                 singleANDRule.add(obj.getID());
                                 break;
                             case 2:
                                 singleORRule.add(obj.getID());
                                 break;
                             case 3:
                                 singleExclRule.add(obj.getID());
                                 break;
                             default:
                                 break;
                             }
                         }else{
                             switch(ruleType){
                             case 1:
                                 multipleANDRule.add(obj.getID());
                                 break;
                             case 2:
                                 multipleORRule.add(obj.getID());
                                 break;
                             case 3:
                                 multipleExclRule.add(obj.getID());
                                 break;
                             default:
                                 break;
                             }
                         }
                     }
                     else
                        freeFloatingSymbols.add(occ.getID());
             // Every occurrence is recorded, including rules with unknown types, so processNode
             // never repeats this check for a sibling occurrence.
             occurrencesInDefinitions.add(occ.getID());

         }
         if(startEvents.size()>0)
             definitions.createDefinition(modelId, objDef.getID(), node.getFriendlyName(), startEvents, 8);
         if(events.size()>0)
             definitions.createDefinition(modelId, objDef.getID(), node.getFriendlyName(), events, 9);
         if(endEvents.size()>0)
             definitions.createDefinition(modelId, objDef.getID(), node.getFriendlyName(), endEvents, 10);
         if(freeFloatingSymbols.size()>0)
             definitions.createDefinition(modelId, objDef.getID(), node.getFriendlyName(), freeFloatingSymbols, 20);
         if(multipleANDRule.size()>0)
             definitions.createDefinition(modelId, objDef.getID(), node.getFriendlyName(), multipleANDRule, 14);
         if(singleANDRule.size()>0)
             definitions.createDefinition(modelId, objDef.getID(), node.getFriendlyName(), singleANDRule, 11);
         if(multipleORRule.size()>0)
             definitions.createDefinition(modelId, objDef.getID(), node.getFriendlyName(), multipleORRule, 15);
         if(singleORRule.size()>0)
             definitions.createDefinition(modelId, objDef.getID(), node.getFriendlyName(), singleORRule, 12);
         if(multipleExclRule.size()>0)
             definitions.createDefinition(modelId, objDef.getID(), node.getFriendlyName(), multipleExclRule, 16);
         if(singleExclRule.size()>0)
             definitions.createDefinition(modelId, objDef.getID(), node.getFriendlyName(), singleExclRule, 13);
   }

    public void setProcessLinks(ASimProcessLinks processLinks) {
        this.processLinks = processLinks;
    }
}
