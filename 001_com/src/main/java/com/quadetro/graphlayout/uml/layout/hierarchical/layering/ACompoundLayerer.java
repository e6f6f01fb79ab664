/*
 * Assigns each node of a layout graph a compound layer ID, a path of indices that names a layer
 * nested inside outer layers. It orients edges with a downward relation, builds an acyclic derived
 * graph, and reads a layer ID for every derived node. Those IDs are collected into a tree of
 * layering nodes, where each tree level is one nesting depth and a layer's index is its position
 * among its parent's children. Lane dummy nodes and then empty layers are removed, which compacts
 * the indices, and each original node finally takes the ID of its derived node.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.uml.graph.base.AGraph;
import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;
import com.quadetro.graphlayout.uml.layout.hierarchical.ACompoundLayerID;
import com.quadetro.graphlayout.uml.layout.hierarchical.ICompoundLayerID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ACompoundLayerer
{
    public ICompoundLayerAssignment assignLayers(IGraphLayout p_layout)
    {
        //
        //  first find a downward relation to orientate the edges
        //
        IDownwardRelation relDownward = new ADownwardRelation(p_layout);

        //
        //  create an acyclic derived graph
        //
        AAcyclicDerivedGraphComputation dgComp = new AAcyclicDerivedGraphComputation(p_layout, relDownward);

        IGraph dgAcyclic = dgComp.getDerivedGraph();
        IDownwardRelation relDownwardAcyclic = dgComp.getDerivedDownwardRelation();
        // The IDs read from this assignment are only the starting point; the final IDs come from
        // the layering built below, after pruning.
        ICompoundLayerAssignment cldAcyclic = new ACompoundLayerAssignmentOfDerivedGraph(dgAcyclic, relDownwardAcyclic);

        //
        //  the layering is computed on the derived graph and then copied back to the nodes
        //  of the original graph
        //
        AFlexibleCompoundLayering layering = createFlexibleCompoundLayering(dgAcyclic, cldAcyclic);
        // Must run before removeEmptyLayers, because a layer that held only lane dummy nodes
        // becomes empty only here. Pruning it then shifts the later layers down, e.g. layers [0],
        // [1], [2] where [1] held only dummies end as [0] and [1].
        removeLaneDummyNodesFromLayering(dgComp, layering);
        layering.removeEmptyLayers();

        // Runs over the nodes of the original graph only. getLayerID throws if an original node's
        // derived node is not in the layering, so no original node may map to a lane dummy node.
        return createCompoundLayerAssignmentFromDerivedGraphCompoundLayerAssignment(p_layout, dgComp, layering);
    }

    private void removeLaneDummyNodesFromLayering(AAcyclicDerivedGraphComputation p_dgComp, AFlexibleCompoundLayering p_layering)
    {
        // Iterates the same derived node set that createFlexibleCompoundLayering added, so each
        // node removed here is present and removeNode does not throw.
        IGraph graph = p_dgComp.getDerivedGraph();
        Iterator iter = graph.nodeIterator();
        INode node;
        while (iter.hasNext()) {
            node = (INode) iter.next();
            if (p_dgComp.isLaneDummyNode(node)) {
                p_layering.removeNode(node);
            }
        }
    }

    private AFlexibleCompoundLayering createFlexibleCompoundLayering(IGraph p_graph, ICompoundLayerAssignment p_layerAssignment)
    {
        AFlexibleCompoundLayering layering = new AFlexibleCompoundLayering();

        Iterator iter = p_graph.nodeIterator();
        INode node;
        while (iter.hasNext()) {
            node = (INode) iter.next();
            // Each derived node is added exactly once; addNode throws on a duplicate node and on
            // an empty ID.
            layering.addNode(node, p_layerAssignment.getCompoundLayerID(node));
        }

        return layering;
    }

    private ICompoundLayerAssignment createCompoundLayerAssignmentFromDerivedGraphCompoundLayerAssignment
        (IGraph p_graph, AAcyclicDerivedGraphComputation p_dgComp, AFlexibleCompoundLayering p_layeringDerivedGraph)
    {
        ICompoundLayerAssignment layerAssignment = new ACompoundLayerAssignment();

        Iterator iter = p_graph.nodeIterator();
        INode n;
        while (iter.hasNext()) {
            n = (INode) iter.next();
            // The ID is read after pruning, so it already reflects the compacted indices.
            ICompoundLayerID hid = p_layeringDerivedGraph.getLayerID(p_dgComp.getDerivedNode(n));
            layerAssignment.setCompoundLayerID(n, new ACompoundLayerID(hid.toArray()));
        }

        return layerAssignment;
    }


    /**
     * A graph-like structure used to collect an arbitrary number of nodes per compound layer and a compound layer id too.
     */
    private static class AFlexibleCompoundLayering
    {
        private static final String GRAPH_DATAPROVIDER_KEY = "AFlexibleCompoundLayering";

        /**
         * Tree of layering nodes whose edges run from parent to child. The root stands for no
         * layer, and every other node has exactly one predecessor, its parent, which getLayerID
         * and getIndex rely on.
         */
        private IGraph m_graph;
        private INode m_rootNode;
        /**
         * Maps each node in the layering to the layering node holding it, so a node sits in one
         * layer only.
         */
        private Map<INode, INode> m_mapNode2LayeringNode;

        AFlexibleCompoundLayering()
        {
            m_graph = new AGraph();
            m_rootNode = (INode) m_graph.createNode("TODO");

            m_mapNode2LayeringNode = new HashMap<INode, INode>();

            // The provider keeps the set of nodes for each layering node and creates an empty set
            // on first access, so getNodeSet never yields null.
            m_graph.registerDataProvider(GRAPH_DATAPROVIDER_KEY, new AFlexibleCompoundLayeringDataProvider());
        }

        public void addNode(INode p_node, ICompoundLayerID p_hlid)
        {
            if (m_mapNode2LayeringNode.containsKey(p_node)) {
                throw new IllegalArgumentException("node already contained in layering");
            }

            // Walks the tree along the ID's path, creating the layer and any missing siblings
            // before it on demand.
            INode layeringNode = getLayeringNode(p_hlid);
            Set<INode> setOfNodes = getNodeSet(layeringNode);
            setOfNodes.add(p_node);
            m_mapNode2LayeringNode.put(p_node, layeringNode);
        }

        public void removeNode(INode p_node)
        {
            INode layeringNode = m_mapNode2LayeringNode.get(p_node);
            if (layeringNode == null) {
                throw new IllegalArgumentException("node not contained in layering");
            }

            Set<INode> setOfNodes = getNodeSet(layeringNode);
            // The layering node stays in the tree even when its set becomes empty;
            // removeEmptyLayers prunes it later.
            setOfNodes.remove(p_node);
            m_mapNode2LayeringNode.remove(p_node);
        }

        public void removeEmptyLayers()
        {
            // Empty layers are collected into a list before any removal, so nothing is removed
            // while the graph's node iterator is running.
            List<INode> list = findEmptyLayeringNodes();
            for (INode layeringNode : list) {
                // A node is listed when its whole subtree is empty, so its descendants are listed
                // and removed in the same loop. Removing a layer shifts the index of every later
                // sibling down by one.
                m_graph.removeNode(layeringNode);
            }
        }

        public ICompoundLayerID getLayerID(INode p_node)
        {
            INode layeringNode = m_mapNode2LayeringNode.get(p_node);
            if (layeringNode == null) {
                throw new IllegalArgumentException("node not found in compound layering: " + p_node);
            }

            // Builds the path from the bottom up by prepending each level's index until the root
            // is reached. For example, the second child of the root's first child yields [0, 1].
            LinkedList<Integer> list = new LinkedList<Integer>();
            INode nodeTmp = layeringNode;
            while (nodeTmp != m_rootNode) {
                int index = getIndex(nodeTmp);
                list.addFirst(new Integer(index));

                nodeTmp = getParentLayeringNode(nodeTmp);
            }

            int[] ia = new int[list.size()];
            int i = 0;
            for (int val : list) {
                ia[i++] = val;
            }
            return new ACompoundLayerID(ia);
        }

        private List<INode> findEmptyLayeringNodes()
        {
            List<INode> list = new ArrayList<INode>();
            Iterator iterNodes = m_graph.nodeIterator();
            while (iterNodes.hasNext()) {
                INode node = (INode) iterNodes.next();
                // The root is skipped, so the tree keeps it even when no node remains.
                if (node != m_rootNode && isSubtreeEmpty(node)) {
                    list.add(node);
                }
            }
            return list;
        }

        /**
         * Recursive: a layer counts as empty only if neither it nor any layer beneath it holds a
         * node.
         */
        private boolean isSubtreeEmpty(INode p_layeringNode)
        {
            if (getNodeSet(p_layeringNode).size() != 0) {
                return false;
            }
            Iterator iter = p_layeringNode.getSucessorNodes();
            while (iter.hasNext()) {
                if (!isSubtreeEmpty((INode) iter.next())) {
                    return false;
                }
            }
            return true;
        }

        private Set<INode> getNodeSet(INode p_layeringNode)
        {
            return (Set<INode>) m_graph.getDataProvider(GRAPH_DATAPROVIDER_KEY).getObject(p_layeringNode);
        }

        /**
         * The index is the zero-based position of the node in its parent's successor iteration; it
         * throws if the parent does not list the node. It is never called for the root, whose
         * parent is null.
         */
        private int getIndex(INode p_layeringNode)
        {
            INode parent = getParentLayeringNode(p_layeringNode);
            int index = 0;
            Iterator iter = parent.getSucessorNodes();
            while (iter.hasNext()) {
                if (((INode) iter.next()) == p_layeringNode) {
                    return index;
                }
                ++index;
            }

            throw new IllegalArgumentException("node not found in compound layering: " + p_layeringNode);
        }

        /**
         * Returns the single predecessor, or null for the root, which has none.
         */
        private INode getParentLayeringNode(INode p_layeringNode)
        {
            Iterator iter = p_layeringNode.getPredecessorNodes();
            if (iter.hasNext()) {
                return (INode) iter.next();
            } else {
                return null;
            }
        }

        private INode getLayeringNode(ICompoundLayerID p_hlid)
        {
            int[] path = p_hlid.toArray();
            // An empty path would name the root itself, which holds no nodes of its own.
            if (path.length == 0) {
                throw new IllegalArgumentException("invalid compound layering path");
            }

            INode layeringNode = getLayeringRootNode();
            for (int i = 0; i < path.length; i++) {
                layeringNode = getLayeringNode(layeringNode, path[i]);
            }

            return layeringNode;
        }

        /**
         * Ensures the parent has at least pathIndex + 1 children, then returns the child at
         * pathIndex. For example, with 2 children and pathIndex 4, three children are appended and
         * the loop stops after the fifth.
         */
        private INode getLayeringNode(INode p_layeringNode, int pathIndex)
        {
            int outDegree = p_layeringNode.getOutDegree();
            if (pathIndex >= outDegree) {
                addLayeringNodes(p_layeringNode, pathIndex - outDegree + 1);
            }

            INode result = null;
            int count = 0;
            Iterator iter = p_layeringNode.getSucessorNodes();
            while (iter.hasNext() && count <= pathIndex) {
                result = (INode) iter.next();
                ++count;
            }
            return result;
        }

        private void addLayeringNodes(INode p_layeringNode, int countLeft)
        {
            for (int i = 0; i < countLeft; i++) {
                INode layeringNodeTmp = (INode) m_graph.createNode("TODO");
                m_graph.newEdge(p_layeringNode, layeringNodeTmp, true);
            }
        }

        private INode getLayeringRootNode()
        {
            return m_rootNode;
        }
    }


    /**
     * Stores one Set per layout element; only the object accessors are supported, and the numeric
     * ones throw.
     */
    private static class AFlexibleCompoundLayeringDataProvider implements IDataProvider
    {
        private Map<ILayoutElement, Set<Object>> m_mapLayeringNode2NodeSet;

        AFlexibleCompoundLayeringDataProvider()
        {
            m_mapLayeringNode2NodeSet = new HashMap<ILayoutElement, Set<Object>>();
        }

        public double getDouble(ILayoutElement p_element)
        {
            throw new UnsupportedOperationException();
        }

        public void setDouble(ILayoutElement p_element, double p_value)
        {
            throw new UnsupportedOperationException();
        }

        public int getInt(ILayoutElement p_element)
        {
            throw new UnsupportedOperationException();
        }

        public void setInt(ILayoutElement p_element, int p_value)
        {
            throw new UnsupportedOperationException();
        }

        public Object getObject(ILayoutElement p_element)
        {
            // Creates and remembers an empty set on first access, so repeated calls return the
            // same set, which callers then change in place.
            Set<Object> set = m_mapLayeringNode2NodeSet.get(p_element);
            if (set == null) {
                set = new HashSet<Object>();
                m_mapLayeringNode2NodeSet.put(p_element, set);
            }
            return set;
        }

        public void setObject(ILayoutElement p_element, Object p_object)
        {
            // Accepts only Set values, the same type getObject hands out.
            if (!(p_object instanceof Set)) {
                throw new IllegalArgumentException("object is not a java.util.Set");
            }
            Set<Object> set = (Set<Object>) p_object;
            m_mapLayeringNode2NodeSet.put(p_element, set);
        }
    }
}
