package com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing;

import com.quadetro.graphlayout.uml.graph.base.AGraph;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Creates a copy of a network, including capacities and flows, and keeps
 * the mappings between original and copied nodes and edges in both
 * directions.
 */
class ABilayerNetworkCopier {
    
    /** The copy of the network made in {@link #ABilayerNetworkCopier(ISTNetwork)}. */
    private ISTNetwork m_network;
    
    /** Map original nodes to the nodes of the copied network. */
    private final Map<INode, INode> m_mapOrigNode2CopyNode = new HashMap();
    
    /** Map original edges to the edges of the copied network. */
    private final Map<IEdge, IEdge> m_mapOrigEdge2CopyEdge = new HashMap();
    
    /** Map copied nodes back to their original partners. */
    private final Map<INode, INode> m_mapCopyNode2OrigNode = new HashMap();

    /** Map copied edges back to their original partners. */
    private final Map<IEdge, IEdge> m_mapCopyEdge2OrigEdge = new HashMap();
    
    /**
     * Constructs a copy of the given network.
     */
    ABilayerNetworkCopier(ISTNetwork origNetwork) {
        // The whole copy is made here, so the four maps are complete before any getter is called.
        m_network = copy(origNetwork);
    }
    
    /**
     * Returns the copied network; use {@link #getCopyEdge(IEdge)} and
     * {@link #getCopyNode(INode)} to access the nodes and edges in this
     * network. For the inverse mapping, call 
     * {@link #getOrigNode(INode)} and {@link #getOrigEdge(IEdge)}.
     */
    ISTNetwork getCopy() {
        return m_network;
    }
    
    INode getCopyNode(INode origNode) {
        // Returns null for a node that did not come from the copied network.
        return m_mapOrigNode2CopyNode.get(origNode);
    }
    
    INode getOrigNode(INode copyNode) {
        return m_mapCopyNode2OrigNode.get(copyNode);
    }
    
    IEdge getCopyEdge(IEdge origEdge) {
        return m_mapOrigEdge2CopyEdge.get(origEdge);
    }
    
    IEdge getOrigEdge(IEdge copyEdge) {
        return m_mapCopyEdge2OrigEdge.get(copyEdge);
    }
    
    /**
     * Copies the given network and fills the node and edge maps.
     */
    private ISTNetwork copy(ISTNetwork origNetwork) {
        // Nodes are copied before edges because copyEdges looks up endpoint copies. The network is
        // built after both so that the S and T copies already exist.
        AGraph newGraph = new AGraph();
        copyNodes(origNetwork, newGraph);
        copyEdges(origNetwork, newGraph);
        
        // The terminals of the copy are the copies of the original S and T.
        ASTNetwork copiedNetwork = new ASTNetwork(
                m_mapOrigNode2CopyNode.get(origNetwork.getS()),
                m_mapOrigNode2CopyNode.get(origNetwork.getT()),
                newGraph);
        // Capacities and flows are set on the network object, keyed by the edge map from
        // copyEdges, so they must come after it.
        copyCapacities(origNetwork, copiedNetwork);
        copyFlows(origNetwork, copiedNetwork);
        return copiedNetwork;
    }

    /**
     * Create new nodes and update the node maps.
     */
    private void copyNodes(ISTNetwork origNetwork, AGraph newGraph) {
        Iterator<INode> origNodes = (Iterator) origNetwork.nodeIterator();
        while (origNodes.hasNext()) {
            INode origNode = origNodes.next();
            INode correspondingNewNode = newGraph.newNode();
            m_mapOrigNode2CopyNode.put(origNode, correspondingNewNode);
            m_mapCopyNode2OrigNode.put(correspondingNewNode, origNode);
        }
    }

    /**
     * Copy each edge and update the edge maps.
     */
    private void copyEdges(ISTNetwork origNetwork, AGraph newGraph) {
        Iterator<IEdge> origEdges = (Iterator) origNetwork.edgeIterator();
        while (origEdges.hasNext()) {
            IEdge origEdge = origEdges.next();
            
            // Each copy edge keeps the direction of its original.
            IEdge correspondingNewEdge = newGraph.newEdge(
                    m_mapOrigNode2CopyNode.get(origEdge.Source()),
                    m_mapOrigNode2CopyNode.get(origEdge.Target()),
                    true);
            m_mapOrigEdge2CopyEdge.put(origEdge, correspondingNewEdge);
            m_mapCopyEdge2OrigEdge.put(correspondingNewEdge, origEdge);
        }
    }

    private void copyCapacities(
            ISTNetwork origNetwork, ASTNetwork copiedNetwork) {
        Iterator<IEdge> origEdges = (Iterator) origNetwork.edgeIterator();
        while (origEdges.hasNext()) {
            IEdge origEdge = origEdges.next();
            copiedNetwork.setCapacity(
                    m_mapOrigEdge2CopyEdge.get(origEdge), 
                    origNetwork.getCapacity(origEdge));
        }        
    }
    
    private void copyFlows(ISTNetwork origNetwork, ASTNetwork copiedNetwork) {
        Iterator<IEdge> origEdges = (Iterator) origNetwork.edgeIterator();
        while (origEdges.hasNext()) {
            IEdge origEdge = origEdges.next();
            copiedNetwork.setFlow(
                    m_mapOrigEdge2CopyEdge.get(origEdge), 
                    origNetwork.getFlow(origEdge));
        }        
    }
}
