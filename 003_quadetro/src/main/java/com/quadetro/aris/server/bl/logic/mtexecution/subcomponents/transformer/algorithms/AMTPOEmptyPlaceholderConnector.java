/*
 * Handles a pattern node that is a placeholder, or carries the empty-placeholder symbol, by
 * attaching a consolidated graph in its place. One of two paths is taken. The first links the node
 * to an already known target node through a newly created filler node, leaving the placeholder in
 * place. The second swaps the placeholder out of the target structure for the consolidated graph's
 * nodes. Both paths use the base info shared with the other connectors, that is its target node
 * list, node ID counter, last object and validator. Both then spread the placeholder's
 * PLACE_HOLDER_NODE property onto every consolidated node.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AGraphCloner;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.helper.AMTConsolidatedGraph;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTPOEmptyPlaceholderConnector extends AMTPOReplacers {

    public AMTPOEmptyPlaceholderConnector(AMTPOBaseConnectingInfo aBaseInfo) {
        super(aBaseInfo);
    }

    /**
     * Returns true when the node was handled as a placeholder and false with nothing changed
     * otherwise. The node must be an IPatternGraphNode, because it is cast without a check.
     */
    public boolean connectEmptyPlaceholder(IGraphNode aNodeToConnect, ArrayList<IGraphNode> aSourceNodes, AMTConsolidatedGraph aCosolidatedGraph, HashMap<IGraphNode,IGraph> aConsolidatedMap, boolean aAddNodesOnTargetElse) {
            // evtl. aktuellen Platzhalter ersetzen
        if (((IPatternGraphNode) aNodeToConnect).isPlaceholder() || aNodeToConnect.getSymbolApiName().equals("NODE_EMPTY_PLACE_HOLDER1")) {
            // aAddNodesOnTargetElse selects linking to an existing target node over replacing the
            // placeholder.
            if(aAddNodesOnTargetElse) {
                connectNodes(aNodeToConnect, aSourceNodes, aCosolidatedGraph);
            }else {
                replaceEmptyPlaceholder(aNodeToConnect, aConsolidatedMap, aCosolidatedGraph);
            }
            // apply the place-holder node of the connected node to all nodes of the consolidated graph
            if(aNodeToConnect.getProperty ("PLACE_HOLDER_NODE") != null){
                // Every consolidated node gets the same PLACE_HOLDER_NODE, overwriting any value
                // it had before.
                IGraphNode qNewSibling = (IGraphNode) aNodeToConnect.getProperty ("PLACE_HOLDER_NODE");
                for(IGraphNode qFragmentNode: aCosolidatedGraph.getGraphNodes()){
                    qFragmentNode.setProperty ("PLACE_HOLDER_NODE", qNewSibling);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The consolidated graph's first and last nodes take the placeholder's position before the
     * placeholder leaves the target list, its container and its parent.
     */
    private void replaceEmptyPlaceholder (IGraphNode aNodeToConnect, HashMap<IGraphNode,IGraph> aConsolidatedMap, AMTConsolidatedGraph aCosolidatedGraph) {
        // aktuellen Knoten entfernen
        replaceIt(aNodeToConnect, aCosolidatedGraph.getFirstNode(), aCosolidatedGraph.getLastNode());
        mBaseInfo.getTargetNodes().remove(aNodeToConnect);

        // With no consolidated map, the consolidated graph's nodes are added to the target list
        // directly. Otherwise processReplacement works from the graph mapped to this placeholder.
        if(aConsolidatedMap == null || aConsolidatedMap.isEmpty())
        {
            // erstmal einfach die Knoten des generierten Fragments uebernehmen
            mBaseInfo.addTargetNodes(aCosolidatedGraph.getGraphNodes());
            // The placeholder is removed a second time in case the consolidated nodes just added
            // include it again.
            mBaseInfo.getTargetNodes().remove(aNodeToConnect);
        }else {
            processReplacement(aConsolidatedMap.get(aNodeToConnect), aNodeToConnect, aCosolidatedGraph, true);
        }
        connectNodesWithContainer (aNodeToConnect, aCosolidatedGraph.getGraphNodes());
        if(aNodeToConnect.getParentNode() != null){
            aNodeToConnect.getParentNode().removeChildNode(aNodeToConnect);
        }
        // The last object moves to the consolidated graph's last node only when that node exists
        // and has no successors, so it stays at the end of the chain.
        if(((aCosolidatedGraph.getLastNode() != null) && (aCosolidatedGraph.getLastNode().getAllSuccessorNodes().isEmpty()))){
            mBaseInfo.setLastObject(aCosolidatedGraph.getLastNode());
        }
    }


    // wenn es schon bekannte Auffaengerknoten gibt, diese verbinden
    private void connectNodes(IGraphNode aNodeToConnect, ArrayList<IGraphNode> aSourceNodes, AMTConsolidatedGraph aCosolidatedGraph) {
        // Candidates are the target nodes cloned from the same node as the consolidated graph's
        // first node.
        for (IGraphNode qTargetNode: getGraphNodesById(mBaseInfo.getTargetNodes(), aCosolidatedGraph.getFirstNode().getProperty("CLONED_NODE_ID"))) {
            // Targets already in aSourceNodes are skipped. Each connected target is added to that
            // list, so the same target is not linked twice across calls that share the list.
            if (!aSourceNodes.contains(qTargetNode)) {
                // Both nodes must be outside any container, or they must share the same container.
                if (!(isInContainer(qTargetNode) || isInContainer(aNodeToConnect)) || isInTheSameContainer(aNodeToConnect, qTargetNode)){
                    // Only the direct two-step link is checked here, so the source-list ID
                    // comparison cannot suppress the connection.
                    if(!mBaseInfo.getValidator().areConnectedNodes (aNodeToConnect, qTargetNode, true)) {
                        // A new pattern node with a freshly increased node ID acts as the filler
                        // between the placeholder and the target.
                        IPatternGraphNode qFiller = AGraphCloner.createPatternNode(2, null, mBaseInfo.increaseNodeID(), null, true, false, false, false, -2, false);
                        aSourceNodes.add(qTargetNode);
                        connectingNodes(aNodeToConnect, qFiller, qTargetNode);
                        mBaseInfo.addTargetNode(qFiller);
                        // update last reference
                        if ((aCosolidatedGraph.getLastNode() != null) && (aCosolidatedGraph.getLastNode().getAllSuccessorNodes().isEmpty())) {
                            mBaseInfo.setLastObject(aCosolidatedGraph.getLastNode());
                        }
                        // The loop stops after the first link is made, so each call connects at
                        // most one target.
                        break;
                    }
                }
            }
        }
    }
}
