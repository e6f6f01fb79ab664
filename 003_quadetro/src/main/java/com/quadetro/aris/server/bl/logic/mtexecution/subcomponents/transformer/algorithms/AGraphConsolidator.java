package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.algorithms;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IIdentificator;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.ACompositor;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class provides the consolidation of graphs.
 * It performs these steps:
 * (1) Merge properties and attributes for all supplied graphs. It is assumed that all properties are equivalent (it is not intended or useful
 * to consolidate two graphs related to different source items) and only attributes are additive. 
 * (2) Merge nodes where the identificator is not empty. In this case the identificator (and not the item GUID) is used as primary key. These nodes
 * basically should be the ones which are published separately or assigned graphs. 
 * For convenience all nodes which are not considered for consolidation will added to the consolidated graph as well. 
 */
public class AGraphConsolidator {

    /**
     * Consolidates the supplied graphs into the first one.
     *  
     * @param graphs list of graphs to consolidate.
     * @param skipRootNodes true: root nodes will not be marked as root nodes during consolidation. 
     * @return the consolidated graph or null if no graphs are supplied
     */
    public static IGraph consolidateGraphs(ArrayList<IGraph> graphs, boolean skipRootNodes) {

        // A null or empty list yields null. Otherwise graph 0 becomes the result and is changed in
        // place; the other graphs only give up their content.
        if (graphs == null || graphs.size() == 0) {
            return null;
        }

        // merge properties first ...
        IGraph targetGraph = mergePropertiesAndAttributes(graphs.get(0), graphs);

        // merge nodes without identificator (hint: root nodes should be published separately and have an
        // identificator...
        targetGraph = processNodesWithoutIdentificator(targetGraph, graphs, skipRootNodes);

        // merge it now
        targetGraph = processNodesWithIdentificator(targetGraph, graphs, skipRootNodes);

        return targetGraph;
    }

    /**
     * Attributes of every later graph are copied into graph 0. With a single graph nothing is
     * copied.
     */
    private static IGraph mergePropertiesAndAttributes(IGraph parentGraph, ArrayList<IGraph> graphs) {

        // start with 1. we use 0 as basis
        for (int ii = 1; ii < graphs.size(); ii++) {

            IGraph child = graphs.get(ii);
            ACompositor.copyAttributes(child, parentGraph);

        }

        return parentGraph;
    }

    /**
     * Nodes with a non-empty identificator are grouped by that value across all graphs, graph 0
     * included. Each group is collapsed into one node. Example: id "123" occurs in graph 0 and
     * graph 2, so the group has two nodes and the one from graph 0 absorbs the other.
     */
    private static IGraph processNodesWithIdentificator(IGraph parentGraph, ArrayList<IGraph> graphs,
            boolean skipRootNodes) {

        // create a map with nodes (ID -> node list)
        HashMap<String, ArrayList<IGraphNode>> mapIdNodes = createMapIDToGraphNodeList(graphs);

        Set<String> keys = mapIdNodes.keySet();

        for (String key : keys) {

            ArrayList<IGraphNode> nodes = mapIdNodes.get(key);

            // The surviving node is the first in the list, which comes from the earliest graph
            // holding this identificator. If that is graph 0, the removal below takes it out and
            // the add puts it straight back.
            IGraphNode mergedNode = AGraphNodeConsolidator.consolidateGraphNodes(nodes);

            // we have to remove the corresponding node from parentGraph
            IGraphNode existingNode = getNodeWithIdentificator(parentGraph.getAllGraphNodes(), key);
            if (existingNode != null) {
                // Only the first target node carrying this identificator is removed. The lookup
                // never matches an empty key, and map keys are never empty.
                parentGraph.removeNode(getNodeGUID(existingNode), existingNode);
            }

            // merge result
            parentGraph.addNode(getNodeGUID(mergedNode), mergedNode);

            // only root nodes ...
            if (!parentGraph.getAllRootNodes().contains(mergedNode) && !skipRootNodes) {
                parentGraph.getAllRootNodes().add(mergedNode);
            }

            // we use the assigned graphs from nodes in our target graph
            parentGraph.getAllAssignedGraphs().addAll(mergedNode.getAllAssignedGraphs());
        }

        return parentGraph;
    }

    /**
     * This runs before the identificator pass. Every node with a null or empty identificator, from
     * any graph, ends up in graph 0.
     */
    private static IGraph processNodesWithoutIdentificator(IGraph parentGraph, ArrayList<IGraph> graphs,
            boolean skipRootNodes) {

        ArrayList<IGraphNode> nodes = getListOfContainedNodes(graphs, false, true);

        for (IGraphNode node : nodes) {

            // The lookup key is the item GUID string. Nodes without an item GUID share the NULL
            // GUID key.
            ArrayList<IGraphNode> nodesFromTarget = parentGraph.getGraphNodesByGUID(getNodeGUID(node).toString());

            // Nodes that already belong to graph 0 are found here and are not added a second time.
            if (nodesFromTarget == null || !nodesFromTarget.contains(node)) {
                parentGraph.addNode(getNodeGUID(node), node);
            }

            // only root nodes ...
            if (!parentGraph.getAllRootNodes().contains(node) && !skipRootNodes) {
                parentGraph.getAllRootNodes().add(node);
            }
        }

        return parentGraph;
    }

    // creates a map with: identificator value as key and the mapped list of nodes is collected
    private static HashMap<String, ArrayList<IGraphNode>> createMapIDToGraphNodeList(ArrayList<IGraph> graphs) {

        HashMap<String, ArrayList<IGraphNode>> result = new HashMap<String, ArrayList<IGraphNode>>();

        ArrayList<IGraphNode> nodes = getListOfContainedNodes(graphs, true, false);

        for (IGraphNode next : nodes) {

            String itemIDOfNode = next.getIdentificator().getValue();
            if (result.containsKey(itemIDOfNode)) {

                ArrayList<IGraphNode> tmp = result.get(itemIDOfNode);
                tmp.add(next);
            } else {

                ArrayList<IGraphNode> tmp = new ArrayList<IGraphNode>();
                tmp.add(next);
                result.put(itemIDOfNode, tmp);
            }
        }

        return result;
    }

    /**
     * forceItemID selects nodes with a non-empty identificator, and excludeItemID selects nodes
     * with a null or empty one. Both true returns every node; both false returns an empty list.
     */
    private static ArrayList<IGraphNode> getListOfContainedNodes(ArrayList<IGraph> graphs, boolean forceItemID,
            boolean excludeItemID) {

        ArrayList<IGraphNode> result = new ArrayList<IGraphNode>();

        for (IGraph nextGraph : graphs) {

            ArrayList<IGraphNode> nodes = nextGraph.getAllGraphNodes();

            for (IGraphNode nextNode : nodes) {

                IIdentificator identificator = nextNode.getIdentificator();
                // The null check must come first, because getValue is called on the identificator.
                if ((identificator == null) || (identificator.getValue().length() < 1)) {

                    if (excludeItemID) {
                        result.add(nextNode);
                    }

                    continue;
                }

                if (forceItemID) {
                    result.add(nextNode);
                }
            }
        }

        return result;
    }

    /**
     * Every node must implement IGraphNodeWithItem, or the cast throws. A missing item GUID
     * becomes the factory's NULL GUID, so addNode and removeNode always receive a key.
     */
    private static IGUID getNodeGUID(IGraphNode node) {

        IGUID nodeGUID = ((IGraphNodeWithItem) node).getItemGUID();

        if (nodeGUID == null) {
            nodeGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
        }

        return nodeGUID;
    }

    private static IGraphNode getNodeWithIdentificator(ArrayList<IGraphNode> nodes, String identificator) {
        IGraphNode result = null;
        
        for (IGraphNode nextNode : nodes) {
            if ((nextNode.getIdentificator() != null) && 
            		(nextNode.getIdentificator().getValue().length() > 0) && 
            		(nextNode.getIdentificator().getValue().equals(identificator))) {

                result = nextNode;
                break;
            }
        }
        return result;
    }
}
