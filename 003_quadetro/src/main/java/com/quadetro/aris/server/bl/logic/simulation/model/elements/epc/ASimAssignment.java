package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimEndEvent;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimNode;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcess;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSequenceFlow;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimStartEvent;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Links a parent process to an assigned child process for simulation. Previous events of the
 * parent are linked to child start events that share their definition. Child end events are linked
 * to next events of the parent, and the parent flows around the carrier node are removed.
 */
public class ASimAssignment extends ASimAssignmentBase {
  private IOID childModelId;
  private List previousEvents;
  private List nextEvents;
  private IOID modelId;
  private ASimNode assignmentCarrierNode;
  private long sessionId;
  private List processConnectors = new ArrayList();

  /**
   * Creates an ASimAssignment object
   * 
   * @param previousEvents
   *          list of ids of the events in the parent model which correspond
   *          to the possibilities of entering the assigned process
   */
  public ASimAssignment(IOID modelId, IOID childModelId, List previousEvents, List nextEvents, ASimNode assignmentCarrierNode, long sessionId) {
    super();
    this.childModelId = childModelId;
    this.previousEvents = previousEvents;
    this.nextEvents = nextEvents;
    this.modelId = modelId;
    this.assignmentCarrierNode = assignmentCarrierNode;
    this.sessionId = sessionId;
  }

  public IOID getChildModelId() {
    return childModelId;
  }

  public IOID getModelId() {
    return modelId;
  }

  /**
   * Creates the new ASimProcessLink objects as a result of a assigned process.
   * The old ASimSequenceFlow(s) around the assignment carrier are removed.
   * 
   * @param process
   *          the parent process
   * @param childProcess
   *          the assigned process
   * @param arisObjectsCache
   *          cache
   * @param processLinks
   *          map with existing process links
   * @return the given process links with the new ones added.
   * @throws AAOMException
   * @throws ServerException
   */
  @Override
  public ASimProcessLinks enstablishProcessLinksAndRemoveUnnecessarySequenceFlowsOrOldProcessLinks(ASimProcess process, ASimProcess childProcess, ASimArisObjectCache arisObjectsCache,
      ASimProcessLinks processLinks) throws AAOMException, ServerException {
    // allNewConnections gathers parent flows to remove; newProcLinks gathers links that are added
    // to processLinks only after both directions succeed.
    List allNewConnections = new ArrayList();
    List newProcLinks = new ArrayList();
    try {
      // link the previous events of the parent model to the matching start
      // events of the assigned process
      handleAssignmentFromParentToChild(arisObjectsCache, process, childProcess, allNewConnections, newProcLinks);

      // link the matching end events of the assigned process to the next
      // events of the parent model
      handleAssignmentFromChildToParent(arisObjectsCache, process, childProcess, allNewConnections, newProcLinks);
    }
    catch (AOIDCreationException e) {
      // this should never occur
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, "cannot be", e); //$NON-NLS-1$
    }
    // Runs after both directions, so flows collected on either side of the carrier are removed
    // together. If verifyAssignment throws, nothing is removed and processLinks stays unchanged.
    removeUnnecessaryConnections(allNewConnections, process, childProcess);

    enstablishProcessLinks(processLinks, newProcLinks);

    return processLinks;
  }

  /**
   * Every id in previousEvents must name a node of the parent process. Each one must match a child
   * start event by definition id, or the assignment fails. An empty previousEvents list fails as
   * well.
   */
  private void handleAssignmentFromParentToChild(ASimArisObjectCache arisObjectsCache, ASimProcess parentProcess, ASimProcess childProcess, List allNewConnections, List newProcLinks)
      throws ServerException, AAOMException, AOIDCreationException {
    int REACHABLE_THROUGH_BOTH_WAYS_SCORE = 0;
    boolean correspondingEventToParentFound = false;
    int nbrOfCorrespondingEventToParentFound = 0;
    for (IOID eventId : (List<IOID>) previousEvents) {
      ASimNode eventFromParent = parentProcess.getNodes().getNode(eventId);
      for (ASimNode eventFromChild : (Collection<ASimNode>) childProcess.getNodes().values()) {
        ASimNode eventInChild = childProcess.getNodes().getNode(eventFromChild.getID());
        if (eventFromChild.getDefinitionId().equals(eventFromParent.getDefinitionId())) {
          /*
           * check for start event and add a process link to it.
           */
          if (eventInChild instanceof ASimStartEvent) {
            REACHABLE_THROUGH_BOTH_WAYS_SCORE += 2;
            nbrOfCorrespondingEventToParentFound++;

            /*
             * add to process connector.
             */
            processConnectors.add(eventFromChild);
            correspondingEventToParentFound = true;
            ((ASimStartEvent) eventInChild).setProcessConnector(true);

            /*
             * check for ambiguity
             */
            checkForAmbiguity(childProcess, eventFromChild, true);

            // The link id is derived from the child start event id with the suffix "ProcLink". The
            // source is the parent event and the target the child start event.
            newProcLinks.add(new ASimProcessLink(assignmentCarrierNode.getModelId(), arisObjectsCache.generateDummyIOID(eventFromChild.getID().toString(),
                "ProcLink"), getFriendlyNameForSequenceFlowBetweenProcs(eventFromParent, eventFromChild), eventFromParent, // source //$NON-NLS-1$
                eventFromChild, // target
                parentProcess.getID(), arisObjectsCache.generateDummyIOID(assignmentCarrierNode.getID().toString(), null))); //$NON-NLS-1$
            // Only the first matching start event is linked for each previous event;
            // checkForAmbiguity warns when others exist.
            break;
          }
        }
      }
    }
    if (correspondingEventToParentFound) {
      // True only if every previous event found a start event. For example, 2 matches for 3
      // previous events fails the whole assignment.
      correspondingEventToParentFound = nbrOfCorrespondingEventToParentFound == previousEvents.size();
    }
    // Only collects the incoming flows of the carrier; they are removed later by the caller.
    removeConnectionsBeforeAssignmentCarrierInParentProcess(assignmentCarrierNode, allNewConnections, parentProcess);
    verifyAssignment(correspondingEventToParentFound, parentProcess, childProcess);
  }

  /**
   * Unlike the entry side, a single end event matching any next event is enough to pass
   * verification. An empty nextEvents list still fails.
   */
  private void handleAssignmentFromChildToParent(ASimArisObjectCache arisObjectsCache, ASimProcess parentProcess, ASimProcess childProcess, List allNewConnections, List newProcLinks)
      throws ServerException, AAOMException, AOIDCreationException {
    int REACHABLE_THROUGH_BOTH_WAYS_SCORE = 1;
    boolean correspondingEventToChildFound = false;
    for (IOID eventId : (List<IOID>) nextEvents) {
      ASimNode eventFromParent = parentProcess.getNodes().getNode(eventId);
      for (ASimNode eventFromChild : (Collection<ASimNode>) childProcess.getNodes().values()) {

        ASimNode eventInChild = childProcess.getNodes().getNode(eventFromChild.getID());
        if (eventFromChild.getDefinitionId().equals(eventFromParent.getDefinitionId())) {
          /*
           * check for end event
           */
          if (eventInChild instanceof ASimEndEvent) {
            REACHABLE_THROUGH_BOTH_WAYS_SCORE += 2;

            /*
             * add to process connectors.
             */
            processConnectors.add(eventFromChild);
            correspondingEventToChildFound = true;
            ((ASimEndEvent) eventInChild).setProcessConnector(true);

            /*
             * check for ambiguity
             */
            checkForAmbiguity(childProcess, eventFromChild, false);

            // Direction is reversed here: the child end event is the source and the parent event
            // the target.
            newProcLinks.add(new ASimProcessLink(assignmentCarrierNode.getModelId(), arisObjectsCache.generateDummyIOID(eventFromChild.getModelId().toString(),
                "ProcLink"), getFriendlyNameForSequenceFlowBetweenProcs(eventFromParent, eventFromChild), eventFromChild, // source //$NON-NLS-1$
                eventFromParent, // target
                arisObjectsCache.generateDummyIOID(assignmentCarrierNode.getID().toString(), null), parentProcess.getID())); //$NON-NLS-1$
            break;

          }
        }
      }
    }
    removeConnectionsAfterAssignmentCarrierInParentProcess(assignmentCarrierNode, allNewConnections, parentProcess);
    verifyAssignment(correspondingEventToChildFound, parentProcess, childProcess);
  }

  /**
   * Throws ServerException 4010 with a localized message naming both processes. The message uses
   * the locale of the session given to the constructor.
   */
  private void verifyAssignment(boolean correspondingEventToChildFound, ASimProcess process, ASimProcess childProcess) throws ServerException {
    if (!correspondingEventToChildFound) {
      IResourceBundle bundle = ASimulationResourceBundle.getInstance(ADbSession.getDbSession(sessionId).getSession().getLocale());
      throw AServerExceptionFactory.createServerException(ATextHelper.FormatString(bundle.getString("PROCESS_ASSIGNMENT_NO_MATCH_EVENT.ERR"), process.getFriendlyName(), //$NON-NLS-1$
          childProcess.getFriendlyName()), 4010);
    }
  }

  /**
   * Counts all child nodes with the same definition, including eventFromChild itself, so any count
   * above 1 means a duplicate. It then adds three warnings: code 4001 for a start or 4002 for an
   * end, the node name, and the child process name.
   */
  private void checkForAmbiguity(ASimProcess childProcess, ASimNode eventFromChild, boolean isStart) throws ServerException {
    int nbrOfStartEvents = 0;
    String warningMessage = null;
    for (ASimNode childEvent : (Collection<ASimNode>) childProcess.getNodes().values()) {
      if (childEvent.getDefinitionId().equals(eventFromChild.getDefinitionId())) {
        nbrOfStartEvents++;
      }
    }
    if (nbrOfStartEvents > 1) {
      addWarning(String.valueOf(isStart ? 4001 : 4002), childProcess.getFriendlyName());
      addWarning("Node: " + eventFromChild.getFriendlyName(), childProcess.getFriendlyName()); //$NON-NLS-1$
      addWarning(childProcess.getFriendlyName(), childProcess.getFriendlyName());
    }
  }

  /**
   * Marks the need for removing assignment connections existing in parent
   * process from previous events to a assignment carrier.
   * 
   * NOTE: the method is called recursively
   * 
   * @param assignmentCarrier
   *          the assignment carrier
   * @param allNewConnections
   *          list for keeping assignment connections
   * @param parentProcess
   *          the parent model
   * @throws AAOMException
   *           can be caused by previous methods
   * @throws ServerException
   *           can be caused by previous methods
   */
  private void removeConnectionsBeforeAssignmentCarrierInParentProcess(ASimNode assignmentCarrier, List allNewConnections, ASimProcess parentProcess) throws AAOMException, ServerException {
    List fromList = assignmentCarrier.getIncomingSource();
    Iterator sequenceFlowsIter = parentProcess.getSequenceFlows().values().iterator();
    while (sequenceFlowsIter.hasNext()) {
      // prepare
      Iterator fromListIter = fromList.iterator();
      ASimSequenceFlow seq = (ASimSequenceFlow) sequenceFlowsIter.next();

      // for all connections object occurrences
      while (fromListIter.hasNext()) {
        IOID id = (IOID) fromListIter.next();
        // The contains check collects each flow once and ends the recursion on cycles.
        if (seq.getSrcObj().getID().equals(id) && seq.getTrgObj().getID().equals(assignmentCarrier.getID()) && !allNewConnections.contains(seq)) {
          allNewConnections.add(seq);
          // Recursion stops at the previous events. Any other predecessor is an intermediate node,
          // whose own incoming flows are collected too.
          if (!this.previousEvents.contains(id)) {
            removeConnectionsBeforeAssignmentCarrierInParentProcess(parentProcess.getNodes().getNode(id), allNewConnections, parentProcess);
          }
        }
      }
    }
  }

  /**
   * Marks the need for removing assignment connections existing in parent
   * process from a assignment carrier to following events.
   * 
   * NOTE: the method is called recursively
   * 
   * @param assignmentCarrier
   *          assignment carrier
   * @param allNewConnections
   *          list for keeping assignment connections
   * @param parentProcess
   *          model
   * @throws AAOMException
   *           can be caused by previous methods
   * @throws ServerException
   *           can be caused by previous methods
   */
  private void removeConnectionsAfterAssignmentCarrierInParentProcess(ASimNode assignmentCarrier, List allNewConnections, ASimProcess parentProcess) throws AAOMException, ServerException {
    List toList = assignmentCarrier.getOutgoingTarget();
    Iterator sequenceFlowsIter = parentProcess.getSequenceFlows().values().iterator();
    while (sequenceFlowsIter.hasNext()) {
      Iterator toListIter = toList.iterator();
      ASimSequenceFlow seq = (ASimSequenceFlow) sequenceFlowsIter.next();
      while (toListIter.hasNext()) {
        IOID id = (IOID) toListIter.next();
        if (seq.getSrcObj().getID().equals(assignmentCarrier.getID()) && seq.getTrgObj().getID().equals(id) && !allNewConnections.contains(seq)) {
          allNewConnections.add(seq);
          // Recursion stops at the next events. Any other successor is an intermediate node, whose
          // own outgoing flows are collected too.
          if (!this.nextEvents.contains(id)) {
            removeConnectionsAfterAssignmentCarrierInParentProcess(parentProcess.getNodes().getNode(id), allNewConnections, parentProcess);
          }
        }
      }
    }
  }

  /**
   * @return Returns the processConnectors.
   */
  public List getProcessConnectors() {
    // Returns the internal list, not a copy.
    return this.processConnectors;
  }

}
