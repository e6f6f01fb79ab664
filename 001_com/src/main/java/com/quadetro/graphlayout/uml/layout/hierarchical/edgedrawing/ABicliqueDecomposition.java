package com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing;

import com.quadetro.graphlayout.uml.graph.algorithms.AConnectedComponentsQuery;
import com.quadetro.graphlayout.uml.graph.base.AGraph;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IEdgeType;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayeredLayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.ILayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class creates a decomposition of the edges of a bilayer into
 * bicliques: subgraphs in which all upper nodes have edges to the same
 * lower nodes. 
 * 
 * <p>
 * The edges are grouped by edge type and by connected component; within
 * each group, bicliques are extracted greedily, each one via a min cut
 * computation in a network built from the remaining edges.
 */
public class ABicliqueDecomposition {
    
    /** The upper layer of the bilayer. */
    private ILayer m_upperLayer;
    
    /** This object is used for edge type access. */
    private ALayeredLayoutGraph m_layeredGraph;
    
    /** The computed list of extracted bicliques. */
    private LinkedList<ABilayerSubgraph> m_listMaximalCompleteSubgraphs;

    /**
     * Constructs and fully computes the biclique decomposition of the edges
     * leaving the given upper layer.
     * 
     * @param upperLowerLayer the upper layer of the bilayer
     * @param layeredGraph for edge type access
     */
    public ABicliqueDecomposition(
            ILayer upperLowerLayer, ILayer unused, ALayeredLayoutGraph layeredGraph) {
        // The second layer argument is never read. The lower side of every edge comes from the
        // upper layer's edges to lower nodes.
        m_upperLayer = upperLowerLayer;
        m_layeredGraph = layeredGraph;
        m_listMaximalCompleteSubgraphs = new LinkedList();
        // The list is only filled by computeBicliqueDecomposition, so the decomposition must
        // finish before sorting.
        computeBicliqueDecomposition();
        sortMaximalCompleteSubgraphs();
    }

    /**
     * Returns the computed biclique decomposition with largest bicliques first. 
     */
    public ABilayerSubgraph[] getDecompositionUnits() {
        // Each call returns a new array in the sorted order.
        return m_listMaximalCompleteSubgraphs.toArray(new ABilayerSubgraph[0]);
    }
    
    /**
     * Sorts by descending size, then by descending edge count.
     * 
     * @see #getDecompositionUnits()
     */
    private void sortMaximalCompleteSubgraphs() {
        // Collections.sort is stable. Bicliques of equal size and edge count keep their extraction
        // order, which follows the edge type array and the component order.
        Collections.sort(
                m_listMaximalCompleteSubgraphs,
                new Comparator<ABilayerSubgraph>() {
                    public int compare(
                            ABilayerSubgraph b1, ABilayerSubgraph b2) {
                        // For example, sizes 4 and 6 put the size-6 biclique first. With equal
                        // sizes, 5 edges come before 3 edges.
                        if (b1 == b2) return 0;
                        if (b1.size() < b2.size()) return 1;
                        if (b1.size() > b2.size()) return -1;
                        if (b1.edgeCount() < b2.edgeCount()) return 1;
                        if (b1.edgeCount() > b2.edgeCount()) return -1;
                        return 0;
                    }
                });
    }
    
    /**
     * Key method for the biclique decomposition computation.
     */
    private void computeBicliqueDecomposition() {
        // Each edge type is decomposed on its own, so no biclique mixes edge types.
        IEdgeType[] allEdgeTypes = allEdgeTypesInBilayer();
        for (int i = 0; i < allEdgeTypes.length; i++)
            computeBicliqueDecomposition(allEdgeTypes[i]);
    }

    /**
     * Computes the biclique decomposition for the edges of the given type.
     */
    private void computeBicliqueDecomposition(IEdgeType edgeType) {

        // A biclique with at least one edge is connected, so working per component loses no
        // biclique and keeps each network small.
        ArrayList connComps = getConnectedComponents(getAllEdgesInBiLayer(edgeType));
        
        for (int i = 0; i < connComps.size(); i++)
            computeBicliqueDecompositionOfConnectedComponent((ArrayList) connComps.get(i));
    }
    
    /**
     * Returns the list (array list) of connected components as list of edges.
     */
    private ArrayList<ArrayList<IEdge>> getConnectedComponents(List<IEdge> edgeCollection) {
        // Component numbers refer to nodes of the copied graph, so each original edge needs its
        // copy to find its component.
        Map<IEdge, IEdge> mapOrigEdge2NewEdge = new HashMap(edgeCollection.size());
        IGraph newGraph = buildGraphRestrictedToEdgeList(edgeCollection, mapOrigEdge2NewEdge);
        AConnectedComponentsQuery components = new AConnectedComponentsQuery(newGraph);

        int componentCount = components.getCount();
        ArrayList res = new ArrayList();
        for (int i = 0; i < componentCount; i++) {
            res.add(new ArrayList<IEdge>());
        }
        
        // Both ends of an edge lie in the same component, so the copied source alone chooses the
        // list.
        Iterator<IEdge> edgeCollIt = edgeCollection.iterator();
        while (edgeCollIt.hasNext()) {
            IEdge nextEdge = edgeCollIt.next();
            IEdge newEdge = mapOrigEdge2NewEdge.get(nextEdge);
            ((ArrayList<IEdge>) res.get(components.getComponent(newEdge.Source())))
                    .add(nextEdge);
        }
        
        return res;
    }
    
    /**
     * Constructs and returns a new graph (consisting only of the given edges 
     * and their adjacent nodes) and fills the given map with the mapping of
     * the original edges to the copied ones.
     */
    private IGraph buildGraphRestrictedToEdgeList(
            List<IEdge> edgeCollection,
            Map<IEdge, IEdge> mapOrigEdge2NewEdge) {
        // Connectivity is measured only over the given edges. Edges of other types between the
        // same nodes would otherwise merge components.
        IGraph newGraph = new AGraph();
        Map<INode, INode> mapOrigNode2NewNode = new HashMap(edgeCollection.size());
        Iterator<IEdge> edgeCollIt = edgeCollection.iterator();
        while (edgeCollIt.hasNext()) {
            IEdge nextEdge = edgeCollIt.next();
            
            // Each original node gets exactly one copy, so edges sharing an endpoint stay
            // connected in the new graph.
            INode newSource = mapOrigNode2NewNode.get(nextEdge.Source());
            if (newSource == null) {
                newSource = newGraph.newNode();
                mapOrigNode2NewNode.put(nextEdge.Source(), newSource);
            }
            INode newTarget = mapOrigNode2NewNode.get(nextEdge.Target());
            if (newTarget == null) {
                newTarget = newGraph.newNode();
                mapOrigNode2NewNode.put(nextEdge.Target(), newTarget);
            }
            IEdge connectingEdge = newGraph.newEdge(newSource, newTarget, true);
            mapOrigEdge2NewEdge.put(nextEdge, connectingEdge);
        }
        return newGraph;
    }
    
    /**
     * The algorithm terminates since each loop iteration either removes at
     * least one edge from <tt>edgesToSplit</tt> or returns.
     */
    private void computeBicliqueDecompositionOfConnectedComponent(List<IEdge> edgeCollection) {
        
        // This is a working set, so the caller's list is not changed. The same edge listed twice
        // is kept once.
        Set<IEdge> edgesToSplit = new HashSet(edgeCollection);
        while (! edgesToSplit.isEmpty()) {
            List<IEdge> newBiclique = findMaximalBiclique(edgesToSplit);
            // An empty result ends this component early. Edges still in edgesToSplit then belong
            // to no biclique.
            if (newBiclique.size() == 0)
                return;
            
            m_listMaximalCompleteSubgraphs.add(new ABilayerSubgraph(newBiclique));
            // The returned edges are the same objects held in edgesToSplit, so removal by equality
            // finds them.
            edgesToSplit.removeAll(newBiclique); 
        }
    }
    
    /**
     * Key method of the class: finds a maximal biclique in the given
     * collection of edges.
     *  
     *  @return a non-null list of edges
     */
    private List<IEdge> findMaximalBiclique(Collection<IEdge> edgeCollection) {
        // A remainder that is already complete is returned whole. In that case the network below
        // would have no upper/lower edges at all.
        if (isBiqlique(edgeCollection)) {
            return new ArrayList(edgeCollection);
        }
    
        Map<INode, INode> mapOrigNode2NetworkNode = new HashMap(edgeCollection.size() * 2);
        ASTNetwork network = buildNetwork(edgeCollection, mapOrigNode2NetworkNode);
        // Every missing upper/lower pair has capacity MAX_VALUE, while source and sink edges are
        // finite. A finite min cut therefore cuts only source and sink edges, removing upper and
        // lower nodes. The nodes left have no missing pair between them, so their original edges
        // form a biclique.
        IEdge[] minCutEdges = computeMinCut(network);
        Set<INode>independentNodeSet = extractMaxIndependentNodeSet(network, minCutEdges);
        return filterOrigEdges(edgeCollection, independentNodeSet, mapOrigNode2NetworkNode);
    }

    /**
     * Returns whether the given collection of edges is connected in the sense
     * that each node from the upper layer is connected to each node from the
     * lower layer.
     */
    private boolean isBiqlique(Collection<IEdge> edgeCollection) {
        Set<INode> upperLayerNodes = new HashSet(edgeCollection.size());
        Set<INode> lowerLayerNodes = new HashSet(edgeCollection.size());
        Iterator<IEdge> iter = edgeCollection.iterator();
        while (iter.hasNext()) {
            IEdge nextEdge = (iter.next());
            upperLayerNodes.add(nextEdge.Source());
            lowerLayerNodes.add(nextEdge.Target());
        }
        // With at most one edge per upper/lower pair, equality means every pair is present. For
        // example, 2 upper and 3 lower nodes need exactly 6 edges. An empty collection also
        // passes, since 0 == 0 * 0.
        return edgeCollection.size() == 
               upperLayerNodes.size() * lowerLayerNodes.size();
    }
    
    /**
     * @param mapOrigNode2NetworkNode will be initialised with the
     *    mappings from original nodes to nodes of the newly built network.
     */
    private ASTNetwork buildNetwork(Collection<IEdge> bigraphEdges,
                                               Map<INode,INode> mapOrigNode2NetworkNode) {
        // S and T are created first, before any layer node exists.
        IGraph newGraph = new AGraph();
        INode newSource = newGraph.newNode();
        INode newSink = newGraph.newNode();
        ASTNetwork newNetwork = new ASTNetwork(newSource, newSink, newGraph);
                
        // The order matters. Source and sink capacities read node degrees, so the complement edges
        // must exist before them. Edges at S only add in-degree to upper nodes, and edges to T
        // only add out-degree to lower nodes, so the degrees read count complement edges alone.
        buildNetworkNodes(bigraphEdges, newNetwork, mapOrigNode2NetworkNode);
        buildBilayerNetworkEdges(bigraphEdges, newNetwork, mapOrigNode2NetworkNode);
        buildSourceToUpperLayerNetworkEdges(bigraphEdges, newNetwork, mapOrigNode2NetworkNode);
        buildSinkToLowerLayerNetworkEdges(bigraphEdges, newNetwork, mapOrigNode2NetworkNode);
        return newNetwork;
    }
            
    /**
     * Every distinct original endpoint gets one network node. The map filled here is read by all
     * later steps and by filterOrigEdges.
     */
    private void buildNetworkNodes(
            Collection<IEdge> bigraphEdges, 
            ASTNetwork newNetwork,
            Map<INode,INode> mapOrigNode2NetworkNode) {
        INode newNetworkNode;
        Iterator<IEdge> edgeIt = bigraphEdges.iterator();
        while (edgeIt.hasNext()) {
            IEdge nextEdge = edgeIt.next();
            if (! mapOrigNode2NetworkNode.containsKey(nextEdge.Source())) {
                newNetworkNode = newNetwork.newNode();
                mapOrigNode2NetworkNode.put(nextEdge.Source(), newNetworkNode);
            }
            if (! mapOrigNode2NetworkNode.containsKey(nextEdge.Target())) {
                newNetworkNode = newNetwork.newNode();
                mapOrigNode2NetworkNode.put(nextEdge.Target(), newNetworkNode);
            }
        }
    }

    private void buildBilayerNetworkEdges(
            Collection<IEdge> bigraphEdges, 
            ASTNetwork newNetwork,
            Map<INode,INode> mapOrigNode2NetworkNode) {
        // node pairs connected by an edge of the subgraph
        Set<ANodePair> existingEdges = new HashSet();
        
        // don't create network edges for already existing edges of subgraph
        Iterator<IEdge> iter = bigraphEdges.iterator();
        while (iter.hasNext()) {
            IEdge nextEdge = iter.next();
            INode newSource = mapOrigNode2NetworkNode.get(nextEdge.Source());
            INode newTarget = mapOrigNode2NetworkNode.get(nextEdge.Target());
            // The pairs use network nodes, because the complement loop below compares network
            // nodes.
            existingEdges.add(new ANodePair(newSource, newTarget));
        }
        
        // create network edges for all missing upper/lower node pairs
        INode[] upperLayerNodesInNetwork = getUpperLayerNetworkNodes(bigraphEdges, mapOrigNode2NetworkNode);
        INode[] lowerLayerNodesInNetwork = getLowerLayerNetworkNodes(bigraphEdges, mapOrigNode2NetworkNode);
        for (int l1=0; l1 < upperLayerNodesInNetwork.length; l1++) {
            INode upperNode = upperLayerNodesInNetwork[l1];
            
            for (int l2 = 0; l2 < lowerLayerNodesInNetwork.length; l2++) {
                INode lowerNode = lowerLayerNodesInNetwork[l2];
                
                ANodePair currentEdgeEndPoints = new ANodePair(upperNode, lowerNode);
                if (! existingEdges.contains(currentEdgeEndPoints)) {
                    // Only pairs absent from the subgraph get an edge, and it can never be cut.
                    // For example, with upper {a,b}, lower {x,y} and edges a-x, a-y, b-x, only b→y
                    // is created.
                    newNetwork.setCapacity(
                            newNetwork.newEdge(upperNode, lowerNode, true),
                            Integer.MAX_VALUE);
                }
            }
        }
    }
    
    private INode[] getUpperLayerNetworkNodes(
            Collection<IEdge> bigraphEdges,
            Map<INode,INode> mapOrigNode2NetworkNode) {
        // Edges are taken as pointing from the upper node to the lower node, so the sources form
        // the upper side.
        Set<INode> upperLayerNetworkNodesSet = new HashSet(bigraphEdges.size());
        // collect the network nodes of the edge sources
        Iterator<IEdge> iter = bigraphEdges.iterator();
        while (iter.hasNext()) {
            IEdge nextEdge = iter.next();
            INode networkNode = mapOrigNode2NetworkNode.get(nextEdge.Source());
            upperLayerNetworkNodesSet.add(networkNode);
        }
        return upperLayerNetworkNodesSet.toArray(
                new INode[upperLayerNetworkNodesSet.size()]);
    }
    
    private INode[] getLowerLayerNetworkNodes(
            Collection<IEdge> bigraphEdges,
            Map<INode,INode> mapOrigNode2NetworkNode) {
        Set<INode> lowerLayerNetworkNodesSet = new HashSet(bigraphEdges.size());
        // collect the network nodes of the edge targets
        Iterator<IEdge> iter = bigraphEdges.iterator();
        while (iter.hasNext()) {
            IEdge nextEdge = iter.next();
            INode networkNode = mapOrigNode2NetworkNode.get(nextEdge.Target());
            lowerLayerNetworkNodesSet.add(networkNode);
        }
        return lowerLayerNetworkNodesSet.toArray(
                new INode[lowerLayerNetworkNodesSet.size()]);
    }

    private void buildSourceToUpperLayerNetworkEdges(
            Collection<IEdge> bigraphEdges, 
            ASTNetwork newNetwork,
            Map<INode,INode> mapOrigNode2NetworkNode) {
        INode networkSource = newNetwork.getS();
        INode[] upperLayerNodesInNetwork = getUpperLayerNetworkNodes(bigraphEdges, mapOrigNode2NetworkNode);
        for (int cl1 = 0; cl1 < upperLayerNodesInNetwork.length; cl1++) {
            INode nextNetworkSourceNode = upperLayerNodesInNetwork[cl1];
            // The out-degree here counts only complement edges. The capacity is therefore the
            // number of lower nodes this upper node lacks; in the example above, b gets 1 and a
            // gets 0.
            newNetwork.setCapacity(
                    newNetwork.newEdge(networkSource, nextNetworkSourceNode, true),
                    nextNetworkSourceNode.getOutDegree());
        }
    }
    
    private void buildSinkToLowerLayerNetworkEdges(
            Collection<IEdge> bigraphEdges, 
            ASTNetwork newNetwork,
            Map<INode,INode> mapOrigNode2NetworkNode) {
        INode networkTarget = newNetwork.getT();
        INode[] lowerLayerNodesInNetwork = getLowerLayerNetworkNodes(bigraphEdges, mapOrigNode2NetworkNode);
        for (int cl = 0; cl < lowerLayerNodesInNetwork.length; cl++) {
            INode previousNetworkTargetNode = lowerLayerNodesInNetwork[cl];
            // The in-degree here counts only complement edges. In the example above, y gets 1 and
            // x gets 0.
            newNetwork.setCapacity(
                    newNetwork.newEdge(previousNetworkTargetNode, networkTarget, true),
                    previousNetworkTargetNode.getInDegree());
        }
    }

    private IEdge[] computeMinCut(ISTNetwork network) {
        ANetworkMinCut flow = new ANetworkMinCut(network);
        // The swap below writes into this array. If the cut holds only source edges, every removed
        // node is an upper node; the swap moves one removal to a lower node so that its upper node
        // survives.
        IEdge[] mincutEdges = flow.getMinCutEdges();
        // if mincutEdges only consists of edges incident to S, then find some
        // special edge.
        if (areAllEdgesIncidentToS(network, mincutEdges))
            replaceSomeEdgeIncidentToSWithEdgeIncidentToT(network, mincutEdges);
        return mincutEdges;
    }
    
    /**
     * An empty array also yields true.
     */
    private boolean areAllEdgesIncidentToS(ISTNetwork network, IEdge[] edgeArray) {
        for (int i = 0; i < edgeArray.length; i++) {
            IEdge nextEdge = edgeArray[i];
            if (nextEdge.Source() != network.getS())
                return false;
        }
        return true;
    }
    
    /**
     * Only the first matching entry is replaced. When no suitable edge exists, the cut stays
     * unchanged.
     */
    private void replaceSomeEdgeIncidentToSWithEdgeIncidentToT(ISTNetwork network, IEdge[] mincutEdges) {
        IEdge[] exchangeEdges = findReplacementEdge(network, mincutEdges);
        if (exchangeEdges != null) {
            IEdge edgeToDelete = exchangeEdges[0];
            IEdge edgeToAdd = exchangeEdges[1];
            for (int i = 0; i < mincutEdges.length; i++) {
                if (mincutEdges[i] == edgeToDelete) {
                    mincutEdges[i] = edgeToAdd;
                    return;
                }
            }
        }
    }
    
    private IEdge[] findReplacementEdge(ISTNetwork network, IEdge[] mincutEdges) {
        for (int cl = 0; cl < mincutEdges.length; cl++) {
            IEdge currentEdge = mincutEdges[cl];
            if (currentEdge.Source() == network.getS()) {
                // we have an edge (S,n) from the source to an upper node
                INode targetNode = currentEdge.Target();
                // The swap is taken only for an upper node u with exactly one missing partner l,
                // where l misses only u. Then (S,u) and (l,T) both have capacity 1, and cutting
                // (l,T) still blocks the single path S→u→l→T. The cut keeps its value while u
                // stays in the result.
                if (targetNode.getOutDegree() == 1) {
                    // the node has only one out edge
                    INode nextTargetNode = ((IEdge) targetNode.getOutEdges().next()).Target();
                    if (nextTargetNode.getInDegree() == 1) {
                        // the node has only one in edge
                        IEdge[] result = new IEdge[2];
                        // first element is the edge (S,n) to delete
                        result[0] = currentEdge;
                        // second element is the out edge of the lower node to add to the result
                        result[1] = (IEdge) nextTargetNode.getOutEdges().next();
                        return result;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * This method returns an independent node set in the given network.
     * Thereby it excludes <b>all</b> nodes that are incident to one of the
     * mincut edges, i.e. cut-nodes.
     */
    private Set<INode> extractMaxIndependentNodeSet(ASTNetwork network, IEdge[] mincutEdges) {
        // first of all, collect all cutnodes, as otherwise the set is dependent:
        // both sides of the edge may not be in the final set.
        Set<INode> cutnodeSet = new HashSet(mincutEdges.length + 2 );
        // S and T end up here as endpoints of cut edges. They map to no original node, so their
        // inclusion does not affect the result.
        for (int i = 0; i < mincutEdges.length; i++) {
            IEdge mincutEdge = mincutEdges[i];
            cutnodeSet.add(mincutEdge.Source());
            cutnodeSet.add(mincutEdge.Target());
        }
        
        Set<INode> independentSet = new HashSet(mincutEdges.length);
        Iterator<INode> nodeIt = (Iterator) network.nodeIterator();
        while (nodeIt.hasNext()) {
            INode nextNode = nodeIt.next();
            if (! cutnodeSet.contains(nextNode))
                independentSet.add(nextNode);
        }
        return independentSet;
    }
    
    /**
     * Re-map the nodes from the network to original edges. Thereby, only 
     * those edges are returned whose both end nodes are independent 
     * nodes (nodes from the given independentSet).
     */
    private List<IEdge> filterOrigEdges(
            Collection<IEdge> bilayerEdges, 
            Set<INode> independentSet, 
            Map<INode,INode> mapOrigNode2NetworkNode) {
        List<IEdge> extractedEdges = new ArrayList(bilayerEdges.size());
        Iterator<IEdge> edgeIt = bilayerEdges.iterator();
        while (edgeIt.hasNext()) {
            IEdge nextOrigEdge = edgeIt.next();
            INode sourceNetworkNode = mapOrigNode2NetworkNode.get(nextOrigEdge.Source());
            INode targetNetworkNode = mapOrigNode2NetworkNode.get(nextOrigEdge.Target());
            // Requiring both ends keeps only edges among surviving nodes. Since no complement edge
            // joins two survivors, these edges form a biclique.
            if (independentSet.contains(sourceNetworkNode) &&
                independentSet.contains(targetNetworkNode))
                extractedEdges.add(nextOrigEdge);
        }
        return extractedEdges;
    }
    
    /**
     * Returns the distinct edge types of the edges between the upper and the
     * lower layer.
     */
    private IEdgeType[] allEdgeTypesInBilayer() {
        // The set drops repeated types, and the array follows the set's iteration order.
        Set<IEdgeType> resultSet = new HashSet();
        Iterator<IEdge> iter = getEdgesBetweenLayers().iterator();
        while (iter.hasNext()) {
            IEdge edge = iter.next();
            resultSet.add(
                   (m_layeredGraph.getLayoutGraph().getEdgeLayout(edge).getEdgeType()));
        }
        return resultSet.toArray(new IEdgeType[0]);
    }

    private LinkedList<IEdge> getEdgesBetweenLayers() {
        LinkedList<IEdge> edgesBetweenLayers = new LinkedList();
        // All bilayer edges are reached from upper-layer nodes, and the lower nodes are implied by
        // the edge targets.
        INode[] upperLayerNodesArray = m_upperLayer.toArray();
        for (int cl = 0; cl < upperLayerNodesArray.length; cl++) {
            edgesBetweenLayers.addAll(
                    getEdgesToLowerLayer(upperLayerNodesArray[cl]));
        }
        return edgesBetweenLayers;
    }

    private LinkedList<IEdge> getEdgesToLowerLayer(INode node) {
        LinkedList<IEdge> edgesToLowerLayer = new LinkedList();
        for (Iterator<IEdge> iter2 = m_upperLayer.getEdgesToLowerNodes(node);
        iter2.hasNext();)
        edgesToLowerLayer.add(iter2.next());
        return edgesToLowerLayer;
    }

    private List<IEdge> getAllEdgesInBiLayer(IEdgeType edgeType) {
        List<IEdge> edgesOfOneCraftInLayer = new ArrayList();
        Iterator<IEdge> bilayerEdgeIter = getEdgesBetweenLayers().iterator();
        while (bilayerEdgeIter.hasNext()) {
            IEdge nextEdge = bilayerEdgeIter.next();
            // Types are matched with equals, consistent with the HashSet used in
            // allEdgeTypesInBilayer.
            if (m_layeredGraph.getLayoutGraph().getEdgeLayout(nextEdge).getEdgeType().equals(edgeType))
                edgesOfOneCraftInLayer.add(nextEdge);
        }
        return edgesOfOneCraftInLayer;
    }
    
    /**
     * Represents a pair of nodes, usable as key in a set or hash map.
     * 
     * <p>
     * Node order is irrelevant for equality and hash code. However, the
     * toString() method creates output by the order given in the constructor.
     */
    private static class ANodePair {
        private INode m_node1;
        private INode m_node2;
        
        ANodePair(INode node1, INode node2) {
            m_node1 = node1;
            m_node2 = node2;
        }
        
        public int hashCode() {
            // The sum does not depend on order, matching equals: (a,b) and (b,a) hash alike.
            return m_node1.hashCode() + m_node2.hashCode();
        }
        
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (null == obj)
                return false;
            if (! (obj instanceof ANodePair))
                return false;
            
            ANodePair pair = (ANodePair) obj;
            // Nodes are compared by identity, in either order.
            return (m_node1 == pair.m_node1 && m_node2 == pair.m_node2) ||
                   (m_node1 == pair.m_node2 && m_node2 == pair.m_node1);
        }
        
        public String toString() {
            return new StringBuffer(20)
                .append("(")
                .append(m_node1)
                .append(", ")
                .append(m_node2)
                .append(')')
                .toString();
        }
    }
}
