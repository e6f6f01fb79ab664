package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.utils.text.ATextHelper;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A simulation correspondent to a call arc
 */
public class ASimAssignment {
	/** reference to the call arc in the parent model */
	private final IAssignmentCarrier assignmentCarrier;

	/**
	 * Stays null until linkAssignedProcess finds a sim process for the assigned model, and also
	 * stays null when that model never got one, such as a model skipped for lacking start events.
	 */
	private ASimProcess subProcess = null;
	/**
	 * List of ARIS Occurrence IDs of events preceding the carrier node in the local model
	 */
	private List leadingEventsList = new ArrayList();
	/**
	 * List of ARIS Occurrence IDs of events following the carrier node in the local model
	 */
	private List trailingEventsList = new ArrayList();

	/**
	 * access to the current ARIS database context
	 */
	private final IArisAccess arisAccess;

	/**
	 * ID of ARIS model assigned to the carrier of this assignment
	 */
	private final IOID assignedModelId;

	/**
	 * Used only to look up the localized bundle for warning texts.
	 */
	private long dbSessionId;

	/**
	 * c'tor, store reference to calarc and ARIS model and database access
	 */
	public ASimAssignment(IAssignmentCarrier _assignmentCarrier, IOID _assignedModelId,
			IArisAccess _arisAccess, long dbSessionId) {
		this.assignmentCarrier = _assignmentCarrier;
		this.arisAccess = _arisAccess;
		this.assignedModelId = _assignedModelId;
		this.dbSessionId = dbSessionId;
	}

	public ASimProcess getSubProcess() {
		return this.subProcess;
	}

	/**
	 * find sim model corresponding to the assigned ARIS model<br>
	 * and attach the start events of the sub model to the leading events of the parent model
	 * 
	 * @throws NameAlreadyExistException
	 * @throws ServerException
	 * @throws AMiniSimMethodicalException
	 */
	public void linkAssignedProcess() throws NameAlreadyExistException, ServerException,
			AMiniSimMethodicalException {
		// The map holds only models already added to the simulation, so this must run after every
		// model has been instantiated, or the sub process is not found.
		Object obj = assignmentCarrier.getContainingProcess().getContainingModel()
				.getArisModsToSimPocsMap().get(this.assignedModelId);
		// The cast is reached only for non-null values; an unknown model ID leaves subProcess
		// null.
		this.subProcess = (obj == null) ? null : (ASimProcess) obj;

		// Without a sub process, nothing is linked and the leading events stay unused.
		if (this.subProcess != null) {
			/*
			 * Sub model corresponding to this assignment has been found - establish connection
			 * between leading Events in parent assignmentCarrier model and start events of sub model
			 */
			connectInput();
		}
	}

	/**
	 * @return value of leadingEventsList
	 */
	public List getLeadingEventsList() {
		return leadingEventsList;
	}

	/**
	 * runtime type save retrieval of IObjOcc from DB
	 * 
	 * @param _objOccId
	 * @param _modelId
	 * @return IObjOcc
	 * @throws ServerException
	 */
	private IObjOcc getObjOcc(IOID _objOccId, IOID _modelId) throws ServerException {
		return (IObjOcc) this.arisAccess.getObjOccForId(_objOccId, _modelId);
	}

	private ASimProcess getContainingProcess() {
		return assignmentCarrier.getContainingProcess();
	}

	/**
	 * collects the events leading to the carrier node in the parent model
	 * 
	 * @throws NameAlreadyExistException
	 * @throws AMiniSimMethodicalException
	 * @throws ServerException
	 */
	public void storeParentProcessEmbedding() throws NameAlreadyExistException,
			AMiniSimMethodicalException, ServerException {
		// hook up to the starters
		processPathsToLeadingEvents();
	}

	/**
	 * find predecessors of the carrier node (events only) and put their occurrence IDs into list
	 * 
	 * @throws ServerException
	 */
	private void processPathsToLeadingEvents() throws ServerException {
		// Fills leadingEventsList, which connectInput reads, so this must run before
		// linkAssignedProcess.
		stepBack(getObjOcc(getAssignmentCarrier().getCarrierNode().getArisObjOccId(),
				getAssignmentCarrier().getCarrierNode().getArisModelId()));
	}

	/**
	 * 
	 * find successors of starting object occurence (events only) puts found object occurrence IDs
	 * (found at the end of the path, if those are events) into list
	 * 
	 * @throws ServerException
	 * @throws AMiniSimMethodicalException
	 * 
	 */
	private void processPathsToTrailingEvents() throws AMiniSimMethodicalException, ServerException {
		stepForward(getObjOcc(getAssignmentCarrier().getCarrierNode().getArisObjOccId(),
				getAssignmentCarrier().getCarrierNode().getArisModelId()));
	}

	/**
	 * find predecessors of starting object occurence (events only) puts found object occurrence IDs
	 * (found at the end of the path, if those are events) into list
	 * 
	 * @param occ
	 *            ObjOcc to get predecessors of
	 */
	private void stepBack(IObjOcc occ) {
		// Events end a branch and are recorded; any other node is passed through recursively.
		// Example: function F <- rule R <- events E1, E2 gives [E1, E2]. An event reached by two
		// paths is added twice.
		IObjOcc[] predecessors = findPredecessors(occ);
		for (int ix = 0; ix < predecessors.length; ix++) {
			IObjOcc candidate = predecessors[ix];
			if (AMiniSimSettings.isEvent(candidate.getDefinition().getTypeNum())) {
				this.leadingEventsList.add(candidate.getID());
			} else {
				this.stepBack(candidate);
			}
		}
	}

	/**
	 * find successors of starting object occurence (events only) puts found object occurrence IDs
	 * (found at the end of the path, if those are events) into list
	 * 
	 * @param occ
	 *            ObjOcc to get successors of
	 * @throws ServerException
	 * @throws AMiniSimMethodicalException
	 */
	private void stepForward(IObjOcc occ) throws AMiniSimMethodicalException, ServerException {
		// Mirrors stepBack in the forward direction and fills trailingEventsList.
		IObjOcc[] followers = AMiniSimInstance.findSuccessors(occ);
		for (int ix = 0; ix < followers.length; ix++) {
			IObjOcc candidate = followers[ix];
			if (AMiniSimSettings.isEvent(candidate.getDefinition().getTypeNum())) {
				this.trailingEventsList.add(candidate.getID());
			} else {
				this.stepForward(candidate);
			}
		}
	}

	/**
	 * Steps throug connectivity semantics and returns predecessors
	 * 
	 * @param occ
	 * 
	 * @return Object occurences found by traversing connectivity.
	 */
	IObjOcc[] findPredecessors(IObjOcc occ) {
		// Keeps a source only if its connection type passes both the incoming filter and the
		// relevance check for the source's type. Returns an empty array when none qualify.
		List result = new ArrayList();
		ICxnOcc[] incomingCxns = AMiniSimInstance.filterAllowedIncomingConnectionTypes(occ, occ
				.getIncomingCxns());
		for (int ix = 0; ix < incomingCxns.length; ix++) {
			if (AMiniSimSettings.isRelevantOutboundCxnTypeForSrcNode(incomingCxns[ix].getDefinition()
					.getTypeNum(), incomingCxns[ix].getSource().getDefinition().getTypeNum())) {
				// only relevant connection types lead to 'real' event predecessors
				result.add(incomingCxns[ix].getSource());
			}
		}
		IObjOcc[] input = new IObjOcc[result.size()];
		result.toArray(input);
		return input;
	}

	/**
	 * marks the start events of the sub process as linked to the carrier node
	 */
	private void connectInput() {
		/* attach leading sim objects to start events of subprocess */
		for (Iterator iter = leadingEventsList.iterator(); iter.hasNext();) {
			// Leading event IDs are resolved inside the parent process.
			ABaseSimObject preDecessor = getContainingProcess().getSimObjectForOcc((IOID) iter.next());
			// log warning message if the event is ambiguous
			this.checkForAmbiguity(preDecessor, true);
			// Entry points are matched by object definition, not occurrence, so every sub-model
			// occurrence of the same definition is linked. Each entry point must be an
			// ASimStartEvent, or the cast below fails.
			ABaseSimObject[] entryPoints = subProcess
					.getSimObjectsForDef(preDecessor.getArisObjDefId());
			// A dummy predecessor must be an ASimDummyObject for the cast below.
			if (preDecessor.isDummy()) {
				for (int ix = 0; ix < entryPoints.length; ix++) {
					this.createLinksFromDummyAncestors((ASimDummyObject) preDecessor,
							(ASimStartEvent) entryPoints[ix]);
					((ASimStartEvent) entryPoints[ix]).markAsLinkedExternally(
							(ASimSymbolObject) assignmentCarrier.getCarrierNode());
				}
			} else {
				for (int ix = 0; ix < entryPoints.length; ix++) {
					((ASimStartEvent) entryPoints[ix]).markAsLinkedExternally(
							(ASimSymbolObject) assignmentCarrier.getCarrierNode());
					if (!leadingEventsList.isEmpty()) {
					}
				}
			}
		}
		// make this assignment known to sub process
		subProcess.addAssignmentParent(this);
	}

	/**
	 * check if the definition of symbol has several occurrences in the sub model or the parent model
	 * 
	 * @param symbol
	 *            to be checked
	 * @param checkForStartEvent
	 *            flag if we look for start or end
	 */
	private void checkForAmbiguity(ABaseSimObject symbol, boolean checkForStartEvent) {
		// check for ambiguity in sub process
		boolean isAmbiguousInAssignedModel = subProcess.hasSeveralOccsInModel(symbol
				.getArisObjDefId());
		// Both models are checked independently, so one symbol can yield two warnings.
		boolean isAmbiguousInAssigningModel = getContainingProcess().hasSeveralOccsInModel(
				symbol.getArisObjDefId());
		// The flag picks the start or end message text; connectInput always passes true.
		if (isAmbiguousInAssignedModel) {
			// check type
			if (checkForStartEvent) {
				// add warning
				subProcess.addWarning(ATextHelper.FormatString(
                        ASimBundelHelper.getBundle(this.dbSessionId).getString("MINI_SIM.Warning.StartEvent.WRG"),
						symbol.toString(), getContainingProcess().toString()));
			} else {
				// it must be an end event
				subProcess.addWarning(ATextHelper.FormatString(
                        ASimBundelHelper.getBundle(this.dbSessionId).getString("MINI_SIM.Warning.EndEvent.WRG"),
						symbol.toString(), getContainingProcess().toString()));
			}
		}
		if (isAmbiguousInAssigningModel) {
			getContainingProcess().addWarning(ATextHelper.FormatString(
                    ASimBundelHelper.getBundle(this.dbSessionId).getString("MINI_SIM.Warning.Event.WRG"),
					symbol.toString(), subProcess.toString()));
		}
	}

	/**
	 * @param dumVar
	 * @param entryPoint
	 */
	private void createLinksFromDummyAncestors(ASimDummyObject dumVar, ASimStartEvent entryPoint) {
		ASimSymbolObject source;
		for (Iterator iter2 = dumVar.getAncestors().iterator(); iter2.hasNext();) {
			source = (ASimSymbolObject) iter2.next();
		}
		// Any ancestor of the dummy makes the sub process no longer top level.
		if (!dumVar.getAncestors().isEmpty()) {
			// register that model must not be treated as 'top level' any more
			subProcess.setTopLevel(false);
		}
	}

	/**
	 * @return IAssignmentCarrier assignmentCarrier
	 */
	public IAssignmentCarrier getAssignmentCarrier() {
		return this.assignmentCarrier;
	}
}
