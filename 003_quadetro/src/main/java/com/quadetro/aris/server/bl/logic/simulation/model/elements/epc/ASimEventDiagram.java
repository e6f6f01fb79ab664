package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimNode;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimNodes;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSequenceFlows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Event diagrams have some specials when they come together with EPCs. They
 * need to be supported when in an EPC to simulate.
 * 
 */
public class ASimEventDiagram {

  /**
   * Flows from the dummy node to each target of the event diagram's outgoing connections. They are
   * kept so that enstablishNewConnections can create them again.
   */
  List connectionsNeededForED = new ArrayList();

  // id of the dummy node created for the event diagram
  IOID dummyIOID;

  /**
   * Inserts a dummy node with a split after nodeEvent, then adds the flow from the event to the
   * dummy and flows from the dummy to each diagram target. Each direct event-to-target pair is
   * recorded in allNewConnections under its original connection id. Does nothing when the diagram
   * has no valid outgoing connections.
   */
  public void execute(ASimArisObjectCache arisObjectsCache, ASimNode nodeEvent, IObjOcc edObjOcc, ILanguage langName, ASimNodes simNodes, ASimSequenceFlows simSeqFlows, List allNewConnections)
      throws AAOMException, ServerException {
    ICxnOcc[] edOutgoingConnections = ASimMetaModelHelperEPC.getValidOutgoingConnectiosForEventDiagram(edObjOcc);

    // if no connections coming from the ED to other objects is to be
    // found this method can end
    if (edOutgoingConnections.length > 0) {
      /*
       * first, add dummy and split to simModel
       */
      this.dummyIOID = arisObjectsCache.generateDummyIOID(nodeEvent.getID().toString(), "start");
      String friendlyName = ASimMetaModelHelperEPC.getOccName(edObjOcc, langName);

      // the event is the only source of the dummy
      List srcNodes = new ArrayList();
      srcNodes.add(nodeEvent);

      // The dummy takes over the outgoing targets of the event, and the event becomes its only
      // source.
      simNodes.createDummyAndSplitForEventDiagram(dummyIOID, nodeEvent.getID(), friendlyName, srcNodes, nodeEvent.getOutgoingTarget(), this.dummyIOID);
      IOID connectionId = null;

      // add connection ED to simModel
      connectionId = arisObjectsCache.generateDummyIOID(nodeEvent.getID().toString(), "cnx");
      simSeqFlows.createFlow(nodeEvent.getModelId(), connectionId, ASimMetaModelHelperEPC.getFriendlyNameForSequenceFlow(nodeEvent.getFriendlyName(), simNodes.getNode(this.dummyIOID)
          .getFriendlyName()), nodeEvent, simNodes.getNode(this.dummyIOID));

      ASimFlowObject connectObject = null;

      // build flows to simModel
      for (int j = 0; j < edOutgoingConnections.length; j++) {
        ICxnOcc objOccCnx = edOutgoingConnections[j];

        // to connect dummy with the target of the ED connection
        connectObject = new ASimFlowObject(this.dummyIOID, objOccCnx.getTarget().getID(), arisObjectsCache.generateDummyIOID(objOccCnx.getID().toString(), "EDCnx" + j));
        this.connectionsNeededForED.add(connectObject);

        allNewConnections.add(new ASimFlowObject(nodeEvent.getID(), objOccCnx.getTarget().getID(), objOccCnx.getID()));
      }

      // add flow from dummy to ResultObject
      for (Iterator iner = this.connectionsNeededForED.iterator(); iner.hasNext();) {
        ASimFlowObject existingConnectObject = (ASimFlowObject) iner.next();

        simSeqFlows.createFlow(simNodes.getNode(this.dummyIOID).getModelId(), existingConnectObject.getConnectionId(), ASimMetaModelHelperEPC.getFriendlyNameForSequenceFlow(simNodes.getNode(
            existingConnectObject.getSource()).getFriendlyName(), simNodes.getNode(existingConnectObject.getTarget()).getFriendlyName()), simNodes.getNode(existingConnectObject.getSource()),
            simNodes.getNode(existingConnectObject.getTarget()));
      }
    }
  }

  /**
   * Creates the stored dummy flows again with their stored ids. It needs dummyIOID from a prior
   * execute call, and it does nothing if execute found no connections.
   */
  public void enstablishNewConnections(ASimSequenceFlows simSeqFlows, ASimNodes simNodes) throws AAOMException, ServerException {

    for (Iterator iner = this.connectionsNeededForED.iterator(); iner.hasNext();) {
      ASimFlowObject existingConnectObject = (ASimFlowObject) iner.next();

      simSeqFlows.createFlow(simNodes.getNode(this.dummyIOID).getModelId(), existingConnectObject.getConnectionId(), ASimMetaModelHelperEPC.getFriendlyNameForSequenceFlow(simNodes.getNode(
          existingConnectObject.getSource()).getFriendlyName(), simNodes.getNode(existingConnectObject.getTarget()).getFriendlyName()), simNodes.getNode(existingConnectObject.getSource()), simNodes
          .getNode(existingConnectObject.getTarget()));
    }

  }
}
